/*
 * Holds app-wide settings: preference key names, small option codes, server addresses and UI
 * limits. It also has helpers for debug-only logging and for per-user storage directories. The
 * directory helpers build paths under the app's internal files directory and read the current
 * user's id on every call, so their results follow whichever user is signed in. Several limits are
 * non-final statics and can be changed at runtime.
 */
package com.zy.openchat;

import com.blankj.utilcode.util.LogUtils;
import com.zy.openchat.core.model.user.UserInfo;

import java.io.File;

public class Constants {

    /**
     * Set once, when the class is first loaded, from getAesPassword.
     */
    public static final String AesPassword = getAesPassword();

    public static final String SPU_FOR_AUTO_SAVE_IMAGE = "spu_auto_save_image";
    public static final String SPU_FOR_AUTO_SAVE_EDIT_IMAGE = "spu_auto_save_edit_image";
    public static final String SPU_FOR_AUTO_PLAY_GIF = "spu_auto_play_gif";

    public static final String SPU_FOR_CACHE_SAVE_TIME = "spu_cache_save_time";
    public static final String SPU_FOR_MAX_CACHE_OCCUPY = "spu_max_cache_occupy";
    public static final String SPU_FOR_CACHE_LAST_CLEAN_TIME = "spu_cache_last_clean_time";
    public static final String SPU_FOR_ENTER_KEY_FOR_SEND = "spu_enter_key_for_send";

    /**
     * Not final, so any code can change it at runtime, and readers see the latest value.
     */
    public static int MEDIA_MAX_WIDTH = 600;

    /**
     * Retention options, coded 0 to 3 from the shortest period to no limit.
     */
    public static final int CACHE_FOR_3_DAYS = 0;
    public static final int CACHE_FOR_1_WEEK = 1;
    public static final int CACHE_FOR_1_MONTH = 2;
    public static final int CACHE_FOR_PERMANENT = 3;

    public static final int NETWORK_FOR_IMAGE = 0;
    public static final int NETWORK_FOR_VIDEO = 1;
    public static final int NETWORK_FOR_FILE = 2;

    public static final String SPU_FOR_USE_MOBILE_NETWORK = "spu_use_mobile_network";
    public static final String SPU_FOR_USE_WIFI_NETWORK = "spu_use_wifi_network";

    public static final String SPU_FOR_NOTIFICATION_SHOW = "spu_notification_show";
    public static final String SPU_FOR_NOTIFICATION_VIBRATE = "spu_notification_vibrate";
    public static final String SPU_FOR_NOTIFICATION_VOICE = "spu_notification_voice";

    public static final String KHostAddress = "000000000000000000000"; //线路1
    public static final String KHostShareAddress = "https://host.example/user/share"; //分享地址
    public static final String KHostPrivacyAddress = "http://www.baidu.com"; //隐私协议
    public static final String KHostUserAgreementAddress = "http://www.baidu.com"; //用户协议


    /**
     * 自己的 高德地图 key
     */
    public static final String GdWebMapAppId = "000000000000000000000";
    public static final String KHostEReport = "000000000000000000000";
    public final static int Notify_User_Name_Type = 666;
    public final static String DEFAULT_RED_PACKET_TITLE = "恭喜发财, 大吉大利";

    public final static int PAGE_COUNT = 20;
    public static final int MAX_CIRCLE_IMAGE_COUNT = 9;
    public static final String GROUP_NOTICE_PREFIX = "@所有人 ";
    public static final int MAX_GROUP_MEMBER_SHOW_COUNT = 15;
    public static final String DM_TEXT = "dm";
    /**
     * Must stay equal to DM_TEXT.length(), which is 2 for "dm".
     */
    public static final int DM_TEXT_LENGTH = 2;
    public static final String GROUP_SHARE_LINK_PRE_TEXT = "t.me/joinchat/";
    public static final int CIRCLE_TOPIC_MAX_WORD_COUNT = 10;
    /**
     * Measured in seconds, going by the name. Like the recall limits below, it is non-final, so it
     * can be adjusted at runtime.
     */
    public static int DEFAULT_MAX_AUDIO_RECORD_TIME_SECOND = 60;


    /**
     * 消息撤回时间限制
     */
    public static int RECALL_TIME_LIMIT = 60;

    /**
     * 消息重新编辑
     */
    public static int RECALL_REEDIT_TIME_LIMIT = 60;

    /**
     * Logs only when App.isAppDebugMode returns true for the application instance; otherwise the
     * message is dropped. Logd follows the same rule.
     */
    public static void Loge(String tag, String message) {
        if (App.isAppDebugMode(App.getInstanse())) {
            LogUtils.e(tag, message);
        }
    }

    public static void Logd(String tag, String message) {
        if (App.isAppDebugMode(App.getInstanse())) {
            LogUtils.d(tag, message);
        }
    }

    /**
     * The result ends with a separator so file names can be appended directly, for example
     * <filesDir>/users/.
     */
    public static String authUserRootPath() {
        return App.getInstanse().getFilesDir().getAbsolutePath() + File.separator + "users" + File.separator;
    }

    public static String userImagePath() {
        // Reads UserInfo.getUserInfo().id on each call, so a current user must exist. For id 42
        // this gives <filesDir>/files/42/images/. The directory is only named here, not created.
        return App.getInstanse().getFilesDir().getAbsolutePath() + File.separator + "files" + File.separator + UserInfo.getUserInfo().id + File.separator + "images" + File.separator;
    }


    /**
     * Same layout as userImagePath with an audios leaf, for example <filesDir>/files/42/audios/.
     */
    public static String userAudioPath() {
        return App.getInstanse().getFilesDir().getAbsolutePath() + File.separator + "files" + File.separator + UserInfo.getUserInfo().id + File.separator + "audios" + File.separator;
    }

    public static String userVideoPath() {
        return App.getInstanse().getFilesDir().getAbsolutePath() + File.separator + "files" + File.separator + UserInfo.getUserInfo().id + File.separator + "videos" + File.separator;
    }

    /**
     * The leaf is also named files, so the tree becomes files/<id>/files/.
     */
    public static String userFilePath() {
        return App.getInstanse().getFilesDir().getAbsolutePath() + File.separator + "files" + File.separator + UserInfo.getUserInfo().id + File.separator + "files" + File.separator;
    }

    private static String getAesPassword() {
        return "AES_PASSWORD_PLACEHOLDER";
    }
}
