/*
 * Holds the signed-in account's fields and joins its location parts into one string for display.
 */
package com.zy.openchat.core.model.user;

import android.text.TextUtils;

/**
 * 当前登录用户在服务端的账户信息
 */
public class UserMyInfo {
    public boolean hasPassword;
    public String country;
    public String province;
    public String city;

    /** 国家、省份、城市以空格相连，空的部分略去 */
    public String getAddress() {
        StringBuilder sb = new StringBuilder();
        for (String s : new String[]{country, province, city}) {
            if (!TextUtils.isEmpty(s)) {
                // The space goes only between kept parts: country "A", province null and city "C"
                // give "A C".
                if (sb.length() > 0) sb.append(' ');
                sb.append(s);
            }
        }
        return sb.toString();
    }
}
