/*
 * Checks that ChatUserDialog switches between its add-friend layout and its manage layout, and
 * that its actions reach the chat server. Before each test the app signs in as alice and builds an
 * AccountSecurityActivity, which hosts every XPopup. Each test fetches the shown user from the
 * server with SignedIn.fetchUser and shows the dialog through show. The dialog's send-message
 * callback fills sentChat, and top returns the popups opened from the dialog. Results are read
 * back from the server with ChatServer.chatMessages, a fresh fetchUser or getUserFullInfo, after
 * waitFor polls until the async requests finish.
 */
package com.ja.openchat.views;

import static com.ja.openchat.ui.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ja.openchat.R;
import com.ja.openchat.ui.me.AccountSecurityActivity;
import com.ja.openchat.viewmodels.SignedIn;
import com.lxj.xpopup.XPopup;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.manager.TgResultBlock;
import com.zy.openchat.core.model.config.AppConfigInfo;
import com.zy.openchat.core.model.message.ChatInfo;
import com.zy.openchat.core.model.user.UserFullInfo;
import com.zy.openchat.core.model.user.UserInfo;
import com.zy.tdserver.ChatServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

/** ChatUserDialog and its menus, shown by alice, on the chat-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatUserDialogTest {
    /**
     * Host for every popup in a test; signIn builds a new one before each test.
     */
    private Activity activity;
    /**
     * Last ChatInfo the dialog's callback handed out; it stays null until send-message is tapped,
     * so waiting on it shows when the chat was passed on.
     */
    private ChatInfo sentChat;

    @Before
    public void signIn() throws Exception {
        // SignedIn.as returns only once the client reports the ready state, so every later request
        // in a test runs on a signed-in session.
        SignedIn.as("alice");
        activity = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
    }

    @Test
    public void nonContactGetsTheAddLayout_addFriendAddsAndGreets() throws InterruptedException {
        // User 10003 is not yet a contact, so the dialog must show the add layout rather than the
        // manage rows.
        ChatUserDialog dialog = show(SignedIn.fetchUser(10003), false);
        assertEquals("Carol Zhang", ((TextView) dialog.findViewById(R.id.user_name)).getText().toString());
        assertAddLayout(dialog, true);

        dialog.findViewById(R.id.addLayout).performClick();
        // Tapping add opens a confirm AlertDialog, and its positive button sends the request. The
        // wait needs both a message in the chat between 10003 and 10001 and the dialog dismissed,
        // because both happen asynchronously.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !ChatServer.chatMessages(10003, 10001).isEmpty() && !dialog.isShow());
        // A fresh fetch is used, not the earlier UserInfo, so the check sees what the server now
        // says about contact status.
        assertTrue(SignedIn.fetchUser(10003).is_contact);
    }

    @Test
    public void contactGetsTheManageLayout_sendMessage_noteAndBlockReachTheServer() throws InterruptedException {
        // User 10002 is already a contact, so the manage rows show and the add layout is hidden.
        ChatUserDialog dialog = show(SignedIn.fetchUser(10002), false);
        assertAddLayout(dialog, false);

        dialog.findViewById(R.id.ll_send_message).performClick();
        waitFor(() -> sentChat != null);
        // The assert expects the chat handed to the callback to carry the id 10002, the same as
        // the user's id.
        assertEquals(10002, sentChat.id);

        dialog.findViewById(R.id.ll_nickname).performClick();
        // The note row opens another popup over the dialog; top picks it up as the newest child of
        // the content view.
        View modify = top();
        ((EditText) modify.findViewById(R.id.et_note)).setText("Bobby");
        modify.findViewById(R.id.tv_save).performClick();
        // The dialog shows the new name only after the server answers, so the test polls before it
        // reads first_name back from the server.
        waitFor(() -> "Bobby".contentEquals(((TextView) dialog.findViewById(R.id.user_name)).getText()));
        assertEquals("Bobby", SignedIn.fetchUser(10002).first_name);

        dialog.findViewById(R.id.iv_menu).performClick();
        TextView block = top().findViewById(R.id.tv_block);
        // The label is checked before the tap so that the test knows which action the menu offers
        // for a user shown with blockContact false.
        assertEquals("屏蔽", block.getText().toString());
        block.performClick();
        Boolean[] blocked = new Boolean[1];
        // The menu no longer being the top child shows that the tap was handled, and only then is
        // the server queried.
        waitFor(() -> !(top() instanceof ChatUserMenuDialog));
        // The blocked flag is read back from the server's full user info. The one-slot array lets
        // the callback hand its value out to the waiting test.
        TelegramManager.getTelegramManager().getUserFullInfo(activity, 10002, new TgResultBlock<UserFullInfo>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, UserFullInfo obj) {
                blocked[0] = obj.is_blocked;
            }

            @Override
            public void onTimeout(Map<String, Object> request) {
            }
        });
        waitFor(() -> blocked[0] != null);
        assertTrue(blocked[0]);
        // Blocking a contact leaves the manage layout in place; it does not switch back to the add
        // layout.
        assertAddLayout(dialog, false);
    }

    @Test
    public void addLayoutOnlyForAnUnblockedNonContactWhomTheRulesAllow() throws InterruptedException {
        UserInfo carol = SignedIn.fetchUser(10003);
        // A true blockContact hides the add layout even for a non-contact, and a null user hides
        // it too.
        assertAddLayout(show(carol, true), false); // blocked
        assertAddLayout(show(null, false), false); // no one to add
        // only internal users may add friends: carol is none, but alice is, as her org info tells
        AppConfigInfo.getAppConfigInfo().onlyWhiteAddFriend = true;
        ChatUserDialog dialog = show(carol, false);
        waitFor(() -> dialog.findViewById(R.id.addLayout).getVisibility() == View.VISIBLE);
        assertAddLayout(dialog, true);
    }

    /**
     * Builds the dialog for user with the given blocked flag and shows it on the host activity.
     * The callback keeps the chat passed on send-message in sentChat.
     */
    private ChatUserDialog show(UserInfo user, boolean blockContact) {
        ChatUserDialog dialog = new ChatUserDialog(activity, user, blockContact, (position, chatInfo) -> sentChat = chatInfo);
        new XPopup.Builder(activity).asCustom(dialog).show();
        return dialog;
    }

    /**
     * Asserts one of two exclusive states. Either the add layout is visible and the menu, note row
     * and bottom bar are hidden, or the reverse. tv_user_num must be visible in both states.
     */
    private static void assertAddLayout(ChatUserDialog dialog, boolean add) {
        assertEquals(add, dialog.findViewById(R.id.addLayout).getVisibility() == View.VISIBLE);
        assertEquals(!add, dialog.findViewById(R.id.iv_menu).getVisibility() == View.VISIBLE);
        assertEquals(!add, dialog.findViewById(R.id.ll_nickname).getVisibility() == View.VISIBLE);
        assertEquals(!add, dialog.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_user_num).getVisibility());
    }

    /**
     * Newest popup: the last child added to the host activity's android.R.id.content.
     */
    private View top() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }
}
