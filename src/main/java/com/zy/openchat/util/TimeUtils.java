package com.zy.openchat.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /** A message or call time (milliseconds) as year/month/day hour:minute in the device's time zone. */
    public static String getMsgFormatTimeYYMMDDHHMM(long millis) {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
