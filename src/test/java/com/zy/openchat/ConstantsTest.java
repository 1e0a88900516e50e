/*
 * Checks that Constants' per-user media paths follow whoever is signed in. Each path is the app
 * files directory, a "files" folder, the user's id and a folder for the kind of media. The test
 * signs in one user, then resets the server, starts a new client and signs in another.
 */
package com.zy.openchat;

import static org.junit.Assert.assertEquals;

import com.ja.openchat.viewmodels.SignedIn;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.tdserver.ChatServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    @Test
    public void userPathsFollowTheSignedInUser() throws Exception {
        // Expected prefix, <filesDir>/files/; each assert appends the user id and the kind folder.
        String files = RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath() + File.separator + "files" + File.separator;
        SignedIn.as("alice");
        assertEquals(files + "10001/images/", Constants.userImagePath());
        assertEquals(files + "10001/audios/", Constants.userAudioPath());

        // A new client signed in as bob: the same calls now name bob's folders.
        ChatServer.reset();
        // A new client is set up after the server reset and before the second sign-in.
        TelegramManager.getTelegramManager().initTdLib(RuntimeEnvironment.getApplication());
        SignedIn.as("bob");
        assertEquals(files + "10002/videos/", Constants.userVideoPath());
        assertEquals(files + "10002/files/", Constants.userFilePath());
    }
}
