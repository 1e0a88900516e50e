/*
 * Exercises VoiceMessageContentViewHolder on a conversation_item_voice row inside a
 * ConversationFragment, with alice signed in and voice notes created through ChatServer. One test
 * covers the duration label, the download, playback with a moving seek bar and the cleanup of
 * observers. The other covers a cached transcript, the toast for a file not yet downloaded,
 * recognition of a downloaded file and the service's error shown as text.
 */
package com.ja.openchat.ui.chat.adapter.viewholder;

import static com.ja.openchat.ui.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.ja.openchat.R;
import com.ja.openchat.ui.chat.ConversationFragment;
import com.ja.openchat.viewmodels.SignedIn;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.model.message.MessageInfo;
import com.zy.openchat.core.model.message.UiMessage;
import com.zy.tdserver.ChatServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VoiceMessageContentViewHolderTest {
    private ConversationFragment fragment;
    private VoiceMessageContentViewHolder holder;

    @Before
    public void setUp() throws Exception {
        SignedIn.as("alice");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new ConversationFragment();
        // commitNow attaches the fragment at once, so the holder can use the fragment and its
        // strings right away.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        View row = LayoutInflater.from(activity).inflate(R.layout.conversation_item_voice, null);
        holder = new VoiceMessageContentViewHolder(fragment, null, row);
    }

    /** A 5 s voice note from bob to alice, not downloaded yet. */
    private static UiMessage newVoiceMessage() {
        // The arguments are sender 10002, receiver 10001 and a length of 5 seconds; messageType is
        // set after parsing so that the holder treats the message as a voice note.
        MessageInfo m = new Gson().fromJson(ChatServer.addVoiceMessage(10002, 10001, 5), MessageInfo.class);
        m.messageType = TelegramManager.MessageType.MessageType_Voice_Note;
        return new UiMessage(m);
    }

    private String text(int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsDurationDownloadsAndPlaysWithMovingSeekBar() throws Exception {
        // Binding one message and then rebinding the same holder to another sets up the
        // single-observer check at the end of this test.
        holder.onBind(newVoiceMessage());
        UiMessage msg = newVoiceMessage();
        holder.onBind(msg);
        assertEquals("5''", text(R.id.durationTextView));
        waitFor(msg.message::isVoiceFileDownloaded);

        // Robolectric's MediaPlayer plays only sources it has been told about: this one lasts 5000
        // ms and has no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(msg.message.voiceLocalPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        View icon = holder.itemView.findViewById(R.id.audioImageView);
        SeekBar seekBar = holder.itemView.findViewById(R.id.seekBar);
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(msg.isPlaying);
        assertTrue(icon.isActivated());
        // 2500 of 5000 ms is half way, so progress should be near 50; the 45..55 band allows some
        // slack in when the updates land.
        assertTrue("progress " + seekBar.getProgress(), seekBar.getProgress() >= 45 && seekBar.getProgress() <= 55);

        // A further 3000 ms brings playback to 5500 ms, past the end, so playback stops and the
        // seek bar returns to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertFalse(msg.isPlaying);
        assertFalse(icon.isActivated());
        assertEquals(0, seekBar.getProgress());
        // the rebound row held one update observer, and the recycled row none
        holder.onViewRecycled();
        assertFalse(holder.messageViewModel.messageUpdateLiveData().hasObservers());
    }

    @Test
    public void transcriptIsCachedRetriedOrRecognised() throws Exception {
        UiMessage cached = newVoiceMessage();
        cached.transferVocieText = "你好";
        holder.onBind(cached);
        assertEquals("你好", text(R.id.transferTextView));
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.transferView).getVisibility());

        UiMessage missing = newVoiceMessage();
        // This message has not been downloaded, so asking for a transcript must show the try-again
        // toast instead of recognising.
        holder.transferText(null, missing);
        // The toast appears only after the main looper runs its queued work.
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(fragment.getString(R.string.downloading_try_again), toast.getText().toString());

        UiMessage msg = newVoiceMessage();
        holder.onBind(msg);
        // Recognition reads the local file, so the download has to finish first.
        waitFor(msg.message::isVoiceFileDownloaded);
        holder.transferText(null, msg);
        waitFor(() -> msg.transferVocieText != null);
        // The stand-in speech service hears no words in the silent WAV.
        assertEquals(fragment.getString(R.string.conversion_no_results), msg.transferVocieText);
        assertEquals(msg.transferVocieText, text(R.id.transferTextView));
        // The progress view is hidden once the result arrives.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.transferProgress).getVisibility());

        // A file that is not audio ends in the service's error, shown and cached the same way.
        Files.write(Paths.get(msg.message.voiceLocalPath()), "not audio".getBytes());
        // A new UiMessage around the same MessageInfo starts with no cached transcript while the
        // file still counts as downloaded, so the overwritten bytes are what gets recognised.
        UiMessage broken = new UiMessage(msg.message);
        holder.transferText(null, broken);
        waitFor(() -> broken.transferVocieText != null);
        // The speech service's error message becomes the transcript text shown in the row.
        assertEquals("音频格式无法识别", text(R.id.transferTextView));
    }
}
