// Stand-in for MVVMHabit's MultiLanguageUtil: the app language choice (0 English, 1 Chinese,
// 2 the system's), kept in SharedPreferences and applied to the app's configuration
// (BaseActivity applies it to each screen too).
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

public class MultiLanguageUtil {
    public static final int LANGUAGE_ENGLISH = 0;
    public static final int LANGUAGE_CHINESE = 1;
    public static final int LANGUAGE_SYSTEM = 2;
    private static final String PREFS = "stub_multi_language";
    private static final String KEY = "language_id";
    private static MultiLanguageUtil instance;

    private MultiLanguageUtil() {
    }

    public static synchronized MultiLanguageUtil getInstance() {
        if (instance == null) {
            instance = new MultiLanguageUtil();
            instance.applyLanguage(Utils.getApp());
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public int getLanguageId() {
        return prefs().getInt(KEY, LANGUAGE_SYSTEM);
    }

    public void updateLanguage(int languageId) {
        prefs().edit().putInt(KEY, languageId).apply();
        applyLanguage(Utils.getApp());
    }

    public Locale getLanguageLocale() {
        switch (getLanguageId()) {
            case LANGUAGE_ENGLISH:
                return Locale.ENGLISH;
            case LANGUAGE_CHINESE:
                return Locale.SIMPLIFIED_CHINESE;
            default:
                return Resources.getSystem().getConfiguration().locale;
        }
    }

    /** Sets the chosen locale on the context's resources (the app's, or a screen's). */
    @SuppressWarnings("deprecation")
    public void applyLanguage(Context context) {
        Locale locale = getLanguageLocale();
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
