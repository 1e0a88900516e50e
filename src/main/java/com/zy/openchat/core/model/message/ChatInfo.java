/*
 * Gson-shaped model of a TDLib chat whose kind comes from the nested @type string. The helpers
 * classify it and extract the private peer's id. isMine is transient, so Gson neither reads nor
 * writes it.
 */
package com.zy.openchat.core.model.message;

import com.google.gson.annotations.SerializedName;
import com.zy.openchat.core.model.user.ProfilePhoto;

/**
 * TDLib 的会话（chat）：私聊的 id 即对方用户 id；群组为 basic group 或 supergroup。
 */
public class ChatInfo {
    public long id;
    public String title;
    public ChatType type;
    public ChatPermissions permissions;
    public ProfilePhoto photo;
    /** 搜索页使用：是否为我所在的会话 / 我的好友 */
    public transient boolean isMine;

    public static class ChatType {
        @SerializedName("@type")
        public String type;
        public long user_id;
    }

    public static class ChatPermissions {
        /** 私聊：我已屏蔽对方；群组：群内禁止私聊 */
        public boolean banWhisper;
    }

    public boolean isGroup() {
        // Basic groups and supergroups both count. Private chats, any other type, or a missing
        // type give false.
        return type != null && ("chatTypeBasicGroup".equals(type.type) || "chatTypeSupergroup".equals(type.type));
    }

    public boolean isSuperGroup() {
        return type != null && "chatTypeSupergroup".equals(type.type);
    }

    /** 私聊对方的用户 id，群组为 0 */
    public long userId() {
        return type != null && "chatTypePrivate".equals(type.type) ? type.user_id : 0;
    }
}
