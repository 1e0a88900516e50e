package com.zy.openchat.core.model.call;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.zy.openchat.core.manager.AuthUserManager;
import com.google.gson.JsonObject;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.manager.TgResultBlock;
import com.zy.openchat.core.model.user.UserInfo;
import com.zy.tdserver.ChatServer;
import com.yhao.floatwindow.FloatWindow;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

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
        Application app = RuntimeEnvironment.getApplication();
        TelegramManager tm = TelegramManager.getTelegramManager();
        String dir = AuthUserManager.create_data_directory();
        ChatServer.presetLogin(dir, "alice");
        tm.setTdlibParameters(app, dir, 0, new String[]{"chat.example"}, null);
        tm.checkDatabaseEncryptionKey(app, null);
        waitFor(() -> tm.getTgData().getUserState() == TelegramManager.GoUserState.GoUserState_Ready);
    }

    /** The user as the app's client knows it, fetched from the server (and then cached). */
    public static UserInfo fetchUser(long userId) throws InterruptedException {
        UserInfo[] got = new UserInfo[1];
        TelegramManager.getTelegramManager().requestContactInfo(RuntimeEnvironment.getApplication(), userId, new TgResultBlock<UserInfo>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject response, UserInfo obj) {
                got[0] = obj;
            }

            @Override
            public void onTimeout(Map<String, Object> request) {
            }
        });
        waitFor(() -> got[0] != null);
        return got[0];
    }

    public static void waitFor(BooleanSupplier ok) throws InterruptedException {
        for (int i = 0; i < 400 && !ok.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(ok.getAsBoolean());
    }
}
