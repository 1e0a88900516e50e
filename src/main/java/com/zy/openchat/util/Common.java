/*
 * Small shared helpers: an MD5 hex digest, phone-number display, a lockout-time text built from
 * string resources, and a null-safe collection check.
 */
package com.zy.openchat.util;

import android.text.TextUtils;

import com.zy.openchat.App;
import com.ja.openchat.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;

public class Common {

    /**
     * 32 位小写十六进制 MD5，null 按空串处理
     */
    public static String MD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // Masking with 0xff gives 0..255, and %02x keeps leading zeros, so the 16 digest
                // bytes make exactly 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so the exception is rethrown unchecked rather
            // than declared to callers.
            throw new IllegalStateException(e);
        }
    }

    /**
     * TDLib 的手机号不带 '+'，显示时补上；空号码显示为空串
     */
    public static String formatPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // For example "12345" becomes "+12345"; a number that already starts with '+' is returned
        // as it is.
        return phone.startsWith("+") ? phone : "+" + phone;
    }

    /**
     * 密码错误冷却时间的文字，例如 3600 -> "1小时"，5400 -> "1小时30分钟"，45 -> "45秒"
     */
    public static String getPasswordFloodIntervalStr(int seconds) {
        int hours = seconds / 3600;
        // 5400 gives hours 1, minutes 1800 / 60 = 30 and seconds 0, so only the hour and minute
        // texts are joined.
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (hours > 0) sb.append(App.getInstanse().getString(R.string.time_hours, hours));
        if (minutes > 0) sb.append(App.getInstanse().getString(R.string.time_minutes, minutes));
        // The seconds text is also added when nothing else was, so 0 still yields a seconds text
        // instead of an empty string.
        if (secs > 0 || sb.length() == 0) sb.append(App.getInstanse().getString(R.string.time_seconds, secs));
        return sb.toString();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
