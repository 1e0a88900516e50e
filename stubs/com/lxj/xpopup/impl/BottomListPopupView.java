// Stand-in for XPopup's BottomListPopupView (built by XPopup.Builder.asBottomList): a bottom popup with
// an optional title (id stub_popup_title) and one row per item (in the list stub_popup_list); a tapped
// row reports its position and text to the OnSelectListener, then the popup dismisses if autoDismiss.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ja.openchat.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        // Rows go into a plain LinearLayout that does not scroll, so rows below the window's edge
        // cannot be reached here. XPopup's bottom list scrolls its items.
        LinearLayout list = new LinearLayout(getContext());
        list.setId(R.id.stub_popup_list);
        list.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(title)) {
            list.addView(row(title, pad));
            list.getChildAt(0).setId(R.id.stub_popup_title);
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = row(data[i], pad);
            item.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                if (autoDismiss) {
                    dismiss();
                }
            });
            list.addView(item);
        }
        contentContainer.addView(list);
    }

    private TextView row(CharSequence text, int pad) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(0xFF333333);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
