package com.zy.openchat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.zy.openchat.core.manager.AuthUserManager;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.tdserver.ChatServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    private static void signIn(String username) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        TelegramManager tm = TelegramManager.getTelegramManager();
        String dir = AuthUserManager.create_data_directory();
        ChatServer.presetLogin(dir, username);
        tm.setTdlibParameters(app, dir, 0, new String[]{"chat.example"}, null);
        tm.checkDatabaseEncryptionKey(app, null);
        for (int i = 0; i < 300 && tm.getTgData().getUserState() != TelegramManager.GoUserState.GoUserState_Ready; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(TelegramManager.GoUserState.GoUserState_Ready, tm.getTgData().getUserState());
    }

    @Test
    public void userPathsFollowTheSignedInUser() throws Exception {
        String files = RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath() + File.separator + "files" + File.separator;
        signIn("alice");
        assertEquals(files + "10001/images/", Constants.userImagePath());
        assertEquals(files + "10001/audios/", Constants.userAudioPath());

        // A new client signed in as bob: the same calls now name bob's folders.
        ChatServer.reset();
        TelegramManager.getTelegramManager().initTdLib(RuntimeEnvironment.getApplication());
        signIn("bob");
        assertEquals(files + "10002/videos/", Constants.userVideoPath());
        assertEquals(files + "10002/files/", Constants.userFilePath());
    }
}
