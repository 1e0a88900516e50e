/*
 * Models a TDLib user and keeps one static current-user instance shared by callers. Lookups by id
 * check that instance first, then TelegramManager's TgData user map. Transient fields are
 * local-only and survive copyFrom, but resetCurrent swaps in a blank object, dropping them along
 * with the profile.
 */
package com.zy.openchat.core.model.user;

import android.text.TextUtils;

import com.zy.openchat.core.manager.TelegramManager;

/**
 * TDLib 的用户（user）。getUserInfo() 是当前登录用户，登录前也存在（登录页在其上记下登录方式）。
 */
public class UserInfo {
    public long id;
    public String first_name;
    public String last_name;
    public String username;
    public String phone_number;
    public boolean is_contact;
    public boolean is_mutual_contact;
    public ProfilePhoto profile_photo;

    /** 本地状态，不来自服务端 */
    public transient boolean isPasswordLoginType;
    public transient boolean isPasswordRegisterType;
    public transient String data_directory;

    private static UserInfo current = new UserInfo();

    public static UserInfo getUserInfo() {
        return current;
    }

    /** 已知的用户（当前用户或缓存中的联系人），未知时为 null */
    public static UserInfo getUserInfo(long userId) {
        // The id != 0 guard stops the blank pre-login user, whose id is 0, from matching a lookup
        // for id 0.
        if (userId != 0 && userId == current.id) {
            return current;
        }
        return TelegramManager.getTelegramManager().getTgData().contactInfo(userId);
    }

    public static String userDisplayName(long userId) {
        UserInfo user = getUserInfo(userId);
        // Unknown users show as their numeric id, so 12345 becomes "12345".
        return user != null ? user.displayName() : String.valueOf(userId);
    }

    /** 换成新的空白当前用户（初始化与退出登录时） */
    public static void resetCurrent() {
        // Replaces the object rather than clearing it, so references held to the old current user
        // keep its data.
        current = new UserInfo();
    }

    /** 以服务端的数据更新本对象，本地状态保留 */
    public void copyFrom(UserInfo u) {
        id = u.id;
        first_name = u.first_name;
        last_name = u.last_name;
        username = u.username;
        phone_number = u.phone_number;
        is_contact = u.is_contact;
        is_mutual_contact = u.is_mutual_contact;
        profile_photo = u.profile_photo;
    }

    public String displayName() {
        // Null parts become empty and trim removes the joining space, so a first name of only
        // "Ann" gives "Ann". A blank result falls through to username, then phone, then id.
        String name = ((first_name == null ? "" : first_name) + " " + (last_name == null ? "" : last_name)).trim();
        if (!TextUtils.isEmpty(name)) return name;
        if (!TextUtils.isEmpty(username)) return username;
        if (!TextUtils.isEmpty(phone_number)) return phone_number;
        return String.valueOf(id);
    }

    /** 只能给好友（或自己）发消息 */
    public boolean canSendMsg() {
        return is_contact || (id != 0 && id == current.id);
    }
}
