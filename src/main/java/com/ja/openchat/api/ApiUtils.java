package com.ja.openchat.api;

import com.ja.openchat.R;
import com.zy.openchat.App;

public class ApiUtils {
    /**
     * 应用 HTTP 接口的根地址：取系统属性 openchat.api.url，未设置时取字符串资源 api_url
     * （BuildConfig 中的地址已隐去）
     */
    public static final String URL = System.getProperty("openchat.api.url",
            App.getInstanse().getString(R.string.api_url));
}
