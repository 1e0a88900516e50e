package com.zy.openchat.core.manager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.zy.openchat.core.model.message.ChatInfo;
import com.zy.openchat.core.model.user.UserInfo;
import com.zy.tdserver.ChatServer;
import com.zy.tdserver.TdPeer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ScratchH2Test {
    final List<TgEvent> events = new ArrayList<>();
    @Subscribe public void on(TgEvent e) { events.add(e); }

    static void waitFor(BooleanSupplier c) throws Exception {
        for (int i = 0; i < 300 && !c.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
        assertTrue(c.getAsBoolean());
    }

    static <T> TgResultBlock<T> rec(Object[] box) {
        return new TgResultBlock<T>() {
            public void onResult(Map<String, Object> r, JsonObject j, T o) { box[0] = o; box[1] = j; }
            public void onTimeout(Map<String, Object> r) { box[0] = "timeout"; }
        };
    }

    @Test
    public void flow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
        TelegramManager tm = TelegramManager.getTelegramManager();
        waitFor(() -> tm.getTgData().getUserState() == TelegramManager.GoUserState.GoUserState_TdlibParameters);
        String dir = AuthUserManager.create_data_directory();
        Object[] b = new Object[2];
        tm.setTdlibParameters(app, dir, 0, new String[]{"chat.example"}, rec(b));
        waitFor(() -> b[0] != null);
        assertTrue(tm.getTgData().isValid());
        tm.checkDatabaseEncryptionKey(app, rec(new Object[2]));
        waitFor(() -> tm.getTgData().getUserState() == TelegramManager.GoUserState.GoUserState_WaitPhoneNumber);
        UserInfo.getUserInfo().isPasswordLoginType = true;
        Object[] l = new Object[2];
        tm.setAuthenticationPhoneNumber(app, "{\"userName\":\"alice\",\"password\":\"" + com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString("alice123").toLowerCase() + "\"}", rec(l));
        waitFor(() -> l[0] != null);
        assertTrue(((TgResponse) l[0]).ok);
        waitFor(() -> events.stream().anyMatch(e -> e.event == TelegramManager.EUser_TgEvent.EUser_Td_Input_Code_ByPasswordWay));
        tm.checkAuthenticationCode(app, "88888", rec(new Object[2]));
        waitFor(() -> tm.getTgData().getUserState() == TelegramManager.GoUserState.GoUserState_Ready);
        assertEquals("alice", UserInfo.getUserInfo().username);
        assertEquals(dir, UserInfo.getUserInfo().data_directory);
        Object[] s = new Object[2];
        tm.searchPublicChatsList(app, "o", rec(s));
        waitFor(() -> s[0] != null);
        System.out.println("public: " + s[0]);
        Object[] c = new Object[2];
        tm.requestChatInfoByChatId(app, 10002, rec(c));
        waitFor(() -> c[0] != null);
        assertNotNull(UserInfo.getUserInfo(((ChatInfo) c[0]).type.user_id));
        TdPeer bob = TdPeer.signIn("bob", "bob12345");
        assertEquals(10002, bob.userId);
        Object[] t = new Object[2];
        tm.createZegoToken(app, "x", 1, rec(t));
        waitFor(() -> t[1] != null);
        System.out.println("token: " + t[1]);
        System.out.println("events: " + events.size());
        com.zy.openchat.core.model.message.MessageInfo vm = com.zy.openchat.core.model.message.MessageInfo.fromJson(ChatServer.addVoiceMessage(10002, 10001, 3));
        assertEquals(TelegramManager.MessageType.MessageType_Voice_Note, vm.messageType);
        assertFalse(vm.isVoiceFileDownloaded());
        tm.downloadVoice("k", vm.getVoiceFileId(), 0, TelegramManager.FileType.FileType_Message_Voice);
        waitFor(vm::isVoiceFileDownloaded);
        System.out.println("voice: " + vm.voiceLocalPath() + " " + new java.io.File(vm.voiceLocalPath()).length());
        java.io.File img = new java.io.File(app.getFilesDir(), "me.png");
        java.nio.file.Files.write(img.toPath(), new byte[]{1,2,3,4});
        Object[] ph = new Object[2];
        tm.setMyPhoto(app, img.getPath(), rec(ph));
        waitFor(() -> events.stream().anyMatch(e -> e.event == TelegramManager.EUser_TgEvent.EUser_Td_Contact_Photo_Ok));
        assertTrue(UserInfo.getUserInfo().profile_photo.isSmallPhotoDownloaded());
        Object[] ac = new Object[2];
        tm.requestContactInfo(app, 10003, rec(new Object[2]));
        waitFor(() -> tm.getUserFromCache(10003) != null);
        tm.addContact(app, tm.getUserFromCache(10003), rec(ac));
        waitFor(() -> ac[0] != null);
        assertTrue(((TgResponse) ac[0]).ok);
        assertTrue(tm.getUserFromCache(10003).is_contact);
        Object[] gm = new Object[2];
        tm.sendBeFriendMessage(app, 10003, rec(gm));
        waitFor(() -> gm[0] != null);
        System.out.println("greet: " + ChatServer.chatMessages(10003, 10001));
        long callId = bob.createCall(10001, false);
        waitFor(() -> com.zy.openchat.core.model.call.CallManager.getCallManager().isInCalling());
        bob.callAction("calls.cancel", callId);
        waitFor(() -> !com.zy.openchat.core.model.call.CallManager.getCallManager().isInCalling());
        waitFor(() -> !ChatServer.localMessages(10001, 10002).isEmpty());
        System.out.println("local: " + ChatServer.localMessages(10001, 10002));
        Object[] frank = new Object[2];
        com.zy.openchat.core.model.call.CallBaseInfo cb = new com.zy.openchat.core.model.call.CallBaseInfo();
        cb.channelName = "c"; cb.from = 10001; cb.to = java.util.Arrays.asList(10006L); cb.chatId = 10006;
        tm.createCall(app, cb, rec(frank));
        waitFor(() -> frank[0] != null);
        assertEquals(501, ((TgResponse) frank[0]).errCode);
        tm.logout();
        waitFor(() -> tm.getTgData().getUserState() == TelegramManager.GoUserState.GoUserState_WaitPhoneNumber);
        assertNull(AuthUserManager.getAuthUserManager().currentAuthUser());
    }
}
