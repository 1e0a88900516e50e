/*
 * Wraps a TDLib message. The voice-note helpers prefer TelegramManager's cached FileInfo for the
 * note's file id over the copy embedded in the message, so download state updated after the
 * message arrived is seen.
 */
package com.zy.openchat.core.model.message;

import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.model.common.FileInfo;

/**
 * TDLib 的消息（message）。
 */
public class MessageInfo {
    public long id;
    public long chat_id;
    public MessageContent content;
    public TelegramManager.MessageType messageType = TelegramManager.MessageType.MessageType_Unknown;

    private FileInfo voiceFile() {
        if (content == null || content.voice_note == null || content.voice_note.voice == null) {
            return null;
        }
        // Falls back to the embedded copy when the manager has no entry for that id.
        FileInfo f = TelegramManager.getTelegramManager().fileInfo(content.voice_note.voice.id);
        return f != null ? f : content.voice_note.voice;
    }

    public boolean isVoiceFileDownloaded() {
        FileInfo f = voiceFile();
        return f != null && f.isDownloaded();
    }

    public int getVoiceFileId() {
        FileInfo f = voiceFile();
        // 0 means there is no voice file, as for a text message.
        return f != null ? f.id : 0;
    }

    public String voiceLocalPath() {
        FileInfo f = voiceFile();
        return f != null ? f.localPath() : null;
    }
}
