package com.zy.openchat.core.model.call;

import com.ja.openchat.viewmodels.SignedIn;
import com.yhao.floatwindow.FloatWindow;

import java.lang.reflect.Field;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoRooms;

/** Signs the app in as alice on the chat-server stand-in, with a fresh CallManager and empty rooms. */
public final class CallTestSupport {
    private CallTestSupport() {
    }

    public static void signInAsAlice() throws Exception {
        Field single = CallManager.class.getDeclaredField("g_callManager");
        single.setAccessible(true);
        single.set(null, null);
        FloatWindow.destroy();
        ZegoExpressEngine.destroyEngine(null);
        ZegoRooms.reset();
        SignedIn.as("alice");
    }
}
