package com.zy.openchat.core.model.message;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.model.common.FileInfo;

/**
 * TDLib 的消息（message）。messageType 由内容类型得出（fromJson）。
 */
public class MessageInfo {
    public long id;
    public long chat_id;
    public long date;
    public boolean is_outgoing;
    public Sender sender_id;
    public MessageContent content;
    public TelegramManager.MessageType messageType = TelegramManager.MessageType.MessageType_Unknown;

    public static class Sender {
        public long user_id;
    }

    /** TDLib 的 message JSON；messageType 由内容类型得出 */
    public static MessageInfo fromJson(JsonObject json) {
        MessageInfo m = new Gson().fromJson(json, MessageInfo.class);
        String type = m.content != null && m.content.type != null ? m.content.type : "";
        switch (type) {
            case "messageText":
                m.messageType = TelegramManager.MessageType.MessageType_Text;
                break;
            case "messagePhoto":
                m.messageType = TelegramManager.MessageType.MessageType_Photo;
                break;
            case "messageVoiceNote":
                m.messageType = TelegramManager.MessageType.MessageType_Voice_Note;
                break;
            case "messageAudio":
                m.messageType = TelegramManager.MessageType.MessageType_Audio;
                break;
            case "messageVideo":
                m.messageType = TelegramManager.MessageType.MessageType_Video;
                break;
            case "messageDocument":
                m.messageType = TelegramManager.MessageType.MessageType_Document;
                break;
            case "messageCustom":
                m.messageType = TelegramManager.MessageType.MessageType_Custom;
                break;
            default:
                m.messageType = TelegramManager.MessageType.MessageType_Unknown;
                break;
        }
        return m;
    }

    private FileInfo voiceFile() {
        if (content == null || content.voice_note == null || content.voice_note.voice == null) {
            return null;
        }
        FileInfo f = TelegramManager.getTelegramManager().fileInfo(content.voice_note.voice.id);
        return f != null ? f : content.voice_note.voice;
    }

    public boolean isVoiceFileDownloaded() {
        FileInfo f = voiceFile();
        return f != null && f.isDownloaded();
    }

    public int getVoiceFileId() {
        FileInfo f = voiceFile();
        return f != null ? f.id : 0;
    }

    public String voiceLocalPath() {
        FileInfo f = voiceFile();
        return f != null ? f.localPath() : null;
    }
}
