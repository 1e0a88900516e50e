/*
 * Gson target for a TDLib message body. Which of text, voice_note and data get filled depends on
 * type, and the others stay null.
 */
package com.zy.openchat.core.model.message;

import com.google.gson.annotations.SerializedName;
import com.zy.openchat.core.model.common.FileInfo;

/**
 * 消息内容（messageText、messageVoiceNote、messageCustom ...）
 */
public class MessageContent {
    @SerializedName("@type")
    public String type;
    public FormattedText text;
    public VoiceNote voice_note;
    /** messageCustom 的内容，如通话记录 JSON */
    public String data;

    public static class FormattedText {
        public String text;
    }

    public static class VoiceNote {
        public int duration;
        public FileInfo voice;
    }
}
