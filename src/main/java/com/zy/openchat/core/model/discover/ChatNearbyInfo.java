package com.zy.openchat.core.model.discover;

/**
 * 附近的人：会话 id（私聊会话 id 即用户 id）与距离（米）
 */
public class ChatNearbyInfo {
    public long id;
    public int distance;
}
