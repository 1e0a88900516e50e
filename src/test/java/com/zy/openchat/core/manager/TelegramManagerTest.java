/*
 * Checks two outcomes of TelegramManager requests. A request the server never answers ends in
 * onTimeout once REQUEST_TIMEOUT_MS has passed on the main looper. An error answer reaches
 * onResult as a TgResponse with its code and string parsed. The recorder helper turns each
 * TgResultBlock into writes to a three-slot array, which the tests poll with waitFor.
 */
package com.zy.openchat.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.ja.openchat.ui.LaunchSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.zy.openchat.core.model.user.UserMyInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TelegramManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shared singleton manager; each test sets its parameters again.
     */
    private final TelegramManager tm = TelegramManager.getTelegramManager();

    /** Records what a request's block got: [0] the parsed object, [1] the response, [2] "timeout". */
    private static <T> TgResultBlock<T> recorder(Object[] box) {
        return new TgResultBlock<T>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, T obj) {
                box[0] = obj;
                box[1] = json;
            }

            @Override
            public void onTimeout(Map<String, Object> request) {
                box[2] = "timeout";
            }
        };
    }

    @Test
    public void requestWithoutAnswerEndsInTimeout() throws InterruptedException {
        // The host is not this machine: the client never connects, so the server never answers.
        Object[] params = new Object[3];
        // Even with an unreachable host, setTdlibParameters answers its own block. params[1] being
        // set signals that the call finished, while the client data stays invalid.
        tm.setTdlibParameters(app, AuthUserManager.create_data_directory(), 0, new String[]{"chat.invalid"}, recorder(params));
        Object[] info = new Object[3];
        tm.queryUserMyInfo(app, TelegramManagerTest.<UserMyInfo>recorder(info));
        waitFor(() -> params[1] != null);
        assertFalse(tm.getTgData().isValid());

        // Idling one second short of the timeout leaves the block silent, and the final second
        // fires onTimeout. The response slot stays null, so onResult never ran.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TelegramManager.REQUEST_TIMEOUT_MS - 1000));
        assertNull(info[2]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("timeout", info[2]);
        assertNull(info[1]);
    }

    @Test
    public void errorAnswerIsParsedIntoCodeAndString() throws InterruptedException {
        tm.setTdlibParameters(app, AuthUserManager.create_data_directory(), 0, new String[]{"chat.example"}, null);
        tm.checkDatabaseEncryptionKey(app, null);
        // The test waits for WaitPhoneNumber rather than Ready because no login was preset: the
        // client is waiting for credentials.
        waitFor(() -> tm.getTgData().getUserState() == TelegramManager.GoUserState.GoUserState_WaitPhoneNumber);

        Object[] login = new Object[3];
        // The credentials go as one JSON string, and the server knows no user named nobody_here.
        tm.setAuthenticationPhoneNumber(app, "{\"userName\":\"nobody_here\",\"password\":\"0123456789abcdef0123456789abcdef\"}", recorder(login));
        waitFor(() -> login[1] != null);
        // Even for an error the parsed object is a TgResponse, with ok false and the server's code
        // and string.
        TgResponse response = (TgResponse) login[0];
        assertNotNull(response);
        assertFalse(response.ok);
        assertEquals(400, response.errCode);
        assertEquals("400_USERNAME_NOT_EXIST", response.errString);
    }
}
