/*
 * Drives CallManager through one-to-one call flows against the chat server and the ZegoRooms room
 * model. The flows are an outgoing video call with the floating window, an incoming voice call
 * answered and then ended by the peer, a cancel before answer, a ring timeout, stale session
 * callbacks, and mute and speaker toggles. setUp resets the CallManager singleton and the rooms
 * and signs in as alice. bob is a second signed-in TdPeer that creates, cancels or stops calls and
 * joins rooms. openScreen builds each call screen from the Intent the app last started, and
 * storedRecord reads the call record back as JSON from the newest local message between the two
 * users.
 */
package com.zy.openchat.core.model.call;

import static com.zy.openchat.core.model.call.CallManager.CallingState.*;
import static com.ja.openchat.ui.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ja.openchat.R;
import com.ja.openchat.ui.chat.call.C2CCallActivity;
import com.yhao.floatwindow.FloatWindow;
import com.ja.openchat.viewmodels.SignedIn;
import com.zy.openchat.core.model.user.UserInfo;
import com.zy.tdserver.ChatServer;
import com.zy.tdserver.TdPeer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import im.zego.zegoexpress.ZegoRooms;

@RunWith(RobolectricTestRunner.class)
public class CallManagerTest {
    private Application app;
    /**
     * The singleton fetched after CallTestSupport cleared it, so each test gets a fresh instance.
     */
    private CallManager cm;
    /**
     * The other party, signed in as its own client, so it can act on calls from the server's side.
     */
    private TdPeer bob;

    @Before
    public void setUp() throws Exception {
        CallTestSupport.signInAsAlice();
        app = RuntimeEnvironment.getApplication();
        cm = CallManager.getCallManager();
        bob = TdPeer.signIn("bob", "bob12345");
    }

    @After
    public void tearDown() {
        // Ends any call still active before bob's session closes, so no call outlives the test.
        if (cm.isInCalling()) {
            cm.endCurrentCall();
        }
        bob.close();
    }

    @Test
    public void outgoingVideoCall_peerJoinsRoom_backAndFloatingView_hangUpStoresRecord() throws Exception {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        // Without a video flag, startC2CNewCall shows a bottom choice list: child 0 is video and
        // child 1 is voice.
        CallManager.startC2CNewCall(chat, SignedIn.fetchUser(bob.userId));
        // the bottom list offers video first, then voice
        ViewGroup list = chat.getWindow().getDecorView().findViewById(R.id.stub_popup_list);
        assertEquals(chat.getString(R.string.voice_call_text), ((TextView) list.getChildAt(1)).getText().toString());
        list.getChildAt(0).performClick();
        // The choice starts C2CCallActivity through an Intent, and openScreen builds that activity
        // from it.
        ActivityController<C2CCallActivity> screen = openScreen();
        assertTrue(cm.isVideo());
        assertEquals(View.VISIBLE, view(screen, R.id.videoCallLayout).getVisibility());

        // In Outgoing_Calling the app publishes in the room named by channelName, and the state
        // text shows the invite string.
        waitFor(() -> cm.currentCallState() == CallingState_Outgoing_Calling);
        String room = cm.curCallInfo.channelName;
        assertTrue(ZegoRooms.isAppPublishing(room));
        assertEquals(app.getString(R.string.phone_stats_accept_yaoqing), text(screen, R.id.videoCall_StateText));

        cm.muteLocalVideo(true); // camera off while it rings stays off once answered
        // The peer joins under its user id as a string; that join moves the call to In_Calling,
        // and the camera muted while ringing is still muted in the room.
        ZegoRooms.join(room, String.valueOf(bob.userId));
        waitFor(() -> cm.currentCallState() == CallingState_In_Calling);
        assertTrue(ZegoRooms.isAppVideoMuted());
        assertEquals(View.VISIBLE, view(screen, R.id.toolbarVideoLayout).getVisibility());
        // Once connected, the big video view holds exactly one child.
        assertEquals(1, ((ViewGroup) view(screen, R.id.videoCall_BigVideoView)).getChildCount());
        // The state text turns into an elapsed mm:ss timer such as 00:03, matched as two digits, a
        // colon and two digits.
        waitFor(() -> text(screen, R.id.videoCall_StateText).matches("\\d\\d:\\d\\d"));
        view(screen, R.id.toolbarVideoToggleCamera).performClick();
        // The toggle button switches the session's camera to the back camera.
        assertTrue(cm.zego.isBackCamera());

        // back leaves the call running behind the floating view, whose tap reopens the screen
        view(screen, R.id.iv_bar_back).performClick();
        // Back finishes the screen, but the call stays active. Once the activity is destroyed, the
        // floating window shows the running timer instead.
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        assertTrue(FloatWindow.get().isShowing());
        TextView floating = FloatWindow.get().getView().findViewById(R.id.text);
        waitFor(() -> floating.getText().toString().matches("\\d\\d:\\d\\d"));
        // Tapping the floating window starts the call screen again and hides the window.
        FloatWindow.get().getView().findViewById(R.id.rootView).performClick();
        ActivityController<C2CCallActivity> reopened = openScreen();
        assertFalse(FloatWindow.get().isShowing());

        view(reopened, R.id.toolbarVideoHangup).performClick();
        // Hanging up ends the call at once, shows the video-finished toast and closes the screen.
        assertEquals(CallingState_Call_End, cm.currentCallState());
        assertEquals(app.getString(R.string.phone_stats_video_finish), ShadowToast.getTextOfLatestToast());
        assertTrue(reopened.get().isFinishing());
        // The record stored for this call carries the same callId and the video flag, and leaveAt
        // is never before enterAt.
        JsonObject record = storedRecord();
        assertEquals(cm.curCallInfo.callId, record.get("callId").getAsLong());
        assertTrue(record.get("isVideo").getAsBoolean());
        assertTrue(record.get("enterAt").getAsLong() > 0);
        assertTrue(record.get("leaveAt").getAsLong() >= record.get("enterAt").getAsLong());
    }

    @Test
    public void incomingVoiceCall_acceptRingsUntilAnswered_peerHangsUp() throws Exception {
        // bob rings the signed-in user; the false flag makes it a voice call.
        long callId = bob.createCall(UserInfo.getUserInfo().id, false);
        waitFor(() -> cm.currentCallState() == CallingState_Incoming_Waiting);
        ActivityController<C2CCallActivity> screen = openScreen();
        // The incoming screen opens with isNewIncoming true and shows the accept bar and the voice
        // invite text while the device vibrates.
        assertTrue(screen.getIntent().getBooleanExtra("isNewIncoming", false));
        assertEquals(View.VISIBLE, view(screen, R.id.toolbarIncomingLayout).getVisibility());
        assertEquals(app.getString(R.string.phone_stats_voice_yaoqing), text(screen, R.id.voiceCall_StateText));
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());

        // The peer joins the room before the accept, so accepting leads to In_Calling. The
        // vibration stops and the audio bar replaces the incoming bar.
        ZegoRooms.join(cm.curCallInfo.channelName, String.valueOf(bob.userId));
        view(screen, R.id.toolbarIncomingAccept).performClick();
        waitFor(() -> cm.currentCallState() == CallingState_In_Calling);
        assertFalse(shadowOf(vibrator).isVibrating());
        assertEquals(View.VISIBLE, view(screen, R.id.toolbarAudioLayout).getVisibility());
        assertEquals(View.GONE, view(screen, R.id.toolbarIncomingLayout).getVisibility());

        // The peer stops the call: this side ends, shows the other-end toast and closes the
        // screen.
        bob.callAction("calls.stop", callId);
        waitFor(() -> cm.currentCallState() == CallingState_Call_End);
        assertEquals(app.getString(R.string.other_end_voice_call), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void incomingCall_peerCancelsBeforeAnswer_recordedAsMissed() throws Exception {
        long callId = bob.createCall(UserInfo.getUserInfo().id, true);
        waitFor(() -> cm.currentCallState() == CallingState_Incoming_Waiting);
        ActivityController<C2CCallActivity> screen = openScreen();

        // A cancel before the answer gives C2C_Canceled and closes the screen. The stored record
        // has enterAt 0 because this side never entered the call.
        bob.callAction("calls.cancel", callId);
        waitFor(() -> cm.currentCallState() == CallingState_C2C_Canceled);
        assertEquals(app.getString(R.string.other_cancle_video_call), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.get().isFinishing());
        JsonObject record = storedRecord();
        assertEquals(callId, record.get("callId").getAsLong());
        assertEquals(0, record.get("enterAt").getAsLong());
    }

    @Test
    public void outgoingCall_noAnswerIn30s_endsAsTimedOut() throws Exception {
        ActivityController<C2CCallActivity> screen = startVoiceCall();
        // at most 30 s since ringing began: still ringing after a few timer ticks
        cm.curCallInfo.callTime -= 28;
        Thread.sleep(1100);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(CallingState_Outgoing_Calling, cm.currentCallState());

        // Three more seconds put the elapsed time near 32 s, past 30. The state becomes
        // Canceled_2_Timeout, the no-answer toast shows and the record has isTimeOut true.
        cm.curCallInfo.callTime -= 3;
        waitFor(() -> cm.currentCallState() == CallingState_Canceled_2_Timeout);
        assertEquals(app.getString(R.string.phone_stats_unresponse), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.get().isFinishing());
        assertTrue(storedRecord().get("isTimeOut").getAsBoolean());
    }

    @Test
    public void staleSessionCallbacks_areIgnored() throws Exception {
        startVoiceCall();
        // This listener carries the previous zegoSessionGeneration, so its join and failure
        // callbacks must leave the state at Outgoing_Calling.
        ZegoCallSession.Listener stale = cm.createZegoListener(cm.curCallInfo, cm.zegoSessionGeneration - 1);
        stale.onRemoteJoined();
        stale.onFailure("old session");
        assertEquals(CallingState_Outgoing_Calling, cm.currentCallState());

        // A real join in the current session still connects the call.
        ZegoRooms.join(cm.curCallInfo.channelName, String.valueOf(bob.userId));
        waitFor(() -> cm.currentCallState() == CallingState_In_Calling);
    }

    @Test
    public void muteChosenBeforeConnect_isAppliedOnConnect_speakerToggles() throws Exception {
        ActivityController<C2CCallActivity> screen = startVoiceCall();
        // Before connect, mute only records the choice in CallManager and flips the icon to
        // call_mute_open.
        view(screen, R.id.toolbarAudioMute).performClick();
        assertTrue(cm.isMuteLocalAudio());
        assertEquals(R.mipmap.call_mute_open, iconOf(screen, R.id.toolbarAudioMute));

        ZegoRooms.join(cm.curCallInfo.channelName, String.valueOf(bob.userId));
        waitFor(() -> cm.currentCallState() == CallingState_In_Calling);
        // Once connected the room audio is muted, so the choice made before connect was applied at
        // connect time.
        assertTrue(ZegoRooms.isAppAudioMuted());
        // A second screen built without an Intent reads the same mute state from CallManager and
        // shows the same icon.
        ActivityController<C2CCallActivity> reopened = Robolectric.buildActivity(C2CCallActivity.class).setup();
        assertEquals(R.mipmap.call_mute_open, iconOf(reopened, R.id.toolbarAudioMute));

        // Now that the call is live, unmute reaches the room at once. The speaker toggles on and
        // shows its open icon.
        view(screen, R.id.toolbarAudioMute).performClick();
        assertFalse(ZegoRooms.isAppAudioMuted());
        assertEquals(R.mipmap.call_mute_close, iconOf(screen, R.id.toolbarAudioMute));
        view(screen, R.id.toolbarAudioSpeaker).performClick();
        assertTrue(cm.isEnableSpeaker());
        assertEquals(R.mipmap.call_speaker_open, iconOf(screen, R.id.toolbarAudioSpeaker));
    }

    /**
     * Passing false chooses voice directly, so no choice list appears; the helper returns once the
     * call is ringing.
     */
    private ActivityController<C2CCallActivity> startVoiceCall() throws Exception {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        CallManager.startC2CNewCall(chat, SignedIn.fetchUser(bob.userId), false);
        ActivityController<C2CCallActivity> screen = openScreen();
        waitFor(() -> cm.currentCallState() == CallingState_Outgoing_Calling);
        return screen;
    }

    /**
     * Takes the next Intent started on the application, asserts that it targets C2CCallActivity
     * and builds that activity from it. It fails if nothing was started.
     */
    private ActivityController<C2CCallActivity> openScreen() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(C2CCallActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(C2CCallActivity.class, intent).setup();
    }

    /**
     * Polls until a local message exists between the signed-in user and bob, then parses the
     * content.data string of the newest one as JSON.
     */
    private JsonObject storedRecord() throws Exception {
        long me = UserInfo.getUserInfo().id;
        waitFor(() -> !ChatServer.localMessages(me, bob.userId).isEmpty());
        List<JsonObject> messages = ChatServer.localMessages(me, bob.userId);
        String data = messages.get(messages.size() - 1).getAsJsonObject("content").get("data").getAsString();
        return JsonParser.parseString(data).getAsJsonObject();
    }

    private static View view(ActivityController<C2CCallActivity> screen, int id) {
        return screen.get().findViewById(id);
    }

    private static String text(ActivityController<C2CCallActivity> screen, int id) {
        return ((TextView) view(screen, id)).getText().toString();
    }

    /**
     * The resource id the ImageView's drawable was created from, so icons compare by id.
     */
    private static int iconOf(ActivityController<C2CCallActivity> screen, int id) {
        return shadowOf(((ImageView) view(screen, id)).getDrawable()).getCreatedFromResId();
    }
}
