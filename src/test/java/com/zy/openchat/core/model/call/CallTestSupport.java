package com.zy.openchat.core.model.call;

import static com.ja.openchat.ui.LaunchSupport.waitFor;

import com.google.gson.JsonObject;
import com.ja.openchat.viewmodels.SignedIn;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.manager.TgResultBlock;
import com.zy.openchat.core.model.user.UserInfo;
import com.yhao.floatwindow.FloatWindow;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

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

    /** The user as the app's client knows it, fetched from the server (and then cached). */
    public static UserInfo fetchUser(long userId) throws InterruptedException {
        UserInfo[] got = new UserInfo[1];
        TelegramManager.getTelegramManager().requestContactInfo(RuntimeEnvironment.getApplication(), userId, new TgResultBlock<UserInfo>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, UserInfo obj) {
                got[0] = obj;
            }

            @Override
            public void onTimeout(Map<String, Object> request) {
            }
        });
        waitFor(() -> got[0] != null);
        return got[0];
    }
}
