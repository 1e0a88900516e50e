/*
 * Keeps two process-wide configs behind synchronized static accessors. The logged-in one is
 * created lazily with field defaults on first read and replaced through setAppConfigInfo. The
 * pre-login one is returned exactly as stored.
 */
package com.zy.openchat.core.model.config;

/**
 * 服务端下发的应用配置。登录后的配置在 TelegramManager 取到后存入，未取到时为默认值；
 * 免登录配置（登录、注册页使用）未载入时为 null。
 */
public class AppConfigInfo {
    public boolean phone_code_login;
    /** 密码错误过多后的等待时长（秒） */
    public int password_flood_interval = 60 * 60;
    public boolean register_need_phone_code;
    public boolean register_need_inviter;
    public boolean permitModifyUserName;
    public boolean onlyWhiteAddFriend;

    private static AppConfigInfo appConfigInfo;
    private static AppConfigInfo withoutLoginConfigInfo;

    public static synchronized AppConfigInfo getAppConfigInfo() {
        if (appConfigInfo == null) {
            appConfigInfo = new AppConfigInfo();
        }
        return appConfigInfo;
    }

    public static synchronized AppConfigInfo getAppWithoutLoginConfigInfo() {
        return withoutLoginConfigInfo;
    }

    /**
     * Passing null makes the next getAppConfigInfo call build a fresh default instance.
     */
    public static synchronized void setAppConfigInfo(AppConfigInfo info) {
        appConfigInfo = info;
    }
}
