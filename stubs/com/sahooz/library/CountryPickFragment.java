// Stand-in for the country picker's CountryPickFragment, opened in ContainerActivity for a result:
// lists the countries of res/raw/stub_countries.json (names in the screen's language, with "+code");
// a tap sets RESULT_OK with the chosen country's JSON (extra "country", read back by Country.fromJson)
// and closes the screen.
package com.sahooz.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ja.openchat.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CountryPickFragment extends Fragment {
    public static final String KEY_COUNTRY = "country";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        for (final Country country : loadCountries()) {
            TextView row = new TextView(getContext());
            row.setText(country.name + "  " + country.codeStr);
            row.setTextSize(16);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> pick(country));
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.setBackgroundColor(0xFFFFFFFF);
        scroll.addView(list);
        return scroll;
    }

    private void pick(Country country) {
        Activity activity = requireActivity();
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(KEY_COUNTRY, country.toJson()));
        activity.finish();
    }

    private List<Country> loadCountries() {
        boolean zh = "zh".equals(getResources().getConfiguration().locale.getLanguage());
        List<Country> countries = new ArrayList<>();
        try (InputStream in = getResources().openRawResource(R.raw.stub_countries)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int r; (r = in.read(buf)) > 0; ) {
                out.write(buf, 0, r);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // Every country gets flag 0 here, so no flag image is set and each row shows only
                // the name and "+code", unlike the library's picker, which shows a flag beside
                // each country.
                countries.add(new Country(o.getInt("code"), o.getString(zh ? "zh" : "en"), o.getString("locale"), 0));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("country data file unreadable", e);
        }
        return countries;
    }
}
