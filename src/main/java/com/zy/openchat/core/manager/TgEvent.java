/*
 * Pairs an event kind from TelegramManager with up to two payload objects. The static factories
 * build it, and the two-argument form leaves dataEx null.
 */
package com.zy.openchat.core.manager;

/**
 * 经 EventBus 发出的事件：类型与所带的数据
 */
public class TgEvent {
    public TelegramManager.EUser_TgEvent event;
    public Object data;
    public Object dataEx;

    public static TgEvent event(TelegramManager.EUser_TgEvent event, Object data) {
        return event(event, data, null);
    }

    public static TgEvent event(TelegramManager.EUser_TgEvent event, Object data, Object dataEx) {
        TgEvent e = new TgEvent();
        e.event = event;
        e.data = data;
        e.dataEx = dataEx;
        return e;
    }
}
