/*
 * Mutable per-row view state around one MessageInfo. The flags start false and the progress fields
 * start at 0 until changed.
 */
package com.zy.openchat.core.model.message;

/**
 * 会话列表中的一条消息及其界面状态（播放、下载、语音转文字）
 */
public class UiMessage {
    public MessageInfo message;
    public boolean isPlaying;
    public boolean isDownloading;
    public String transferVocieText;
    /** totalLenght 总长（毫秒）；currentPosition、secendProssed 为进度条百分比 0..100 */
    public int totalLenght;
    public int currentPosition;
    public int secendProssed;

    public UiMessage(MessageInfo message) {
        this.message = message;
    }
}
