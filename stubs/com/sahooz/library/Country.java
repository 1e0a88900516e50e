// Stand-in for the country picker's Country: calling code (code, and codeStr "+code" that the
// register screen shows), display name, region locale and flag drawable; fromJson reads the JSON
// that CountryPickFragment returns as its result (toJson writes it).
package com.sahooz.library;

import org.json.JSONException;
import org.json.JSONObject;

public class Country {
    public int code;
    public String codeStr;
    public String name;
    public String locale;
    public int flag;

    public Country(int code, String name, String locale, int flag) {
        this.code = code;
        this.codeStr = "+" + code;
        this.name = name;
        this.locale = locale;
        this.flag = flag;
    }

    public String toJson() {
        try {
            return new JSONObject().put("code", code).put("name", name).put("locale", locale).put("flag", flag).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The country in json, or null when json is not a country object. */
    public static Country fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            return new Country(o.getInt("code"), o.getString("name"), o.optString("locale"), o.optInt("flag"));
        } catch (JSONException e) {
            return null;
        }
    }
}
