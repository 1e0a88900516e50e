/*
 * Plays one voice message at a time with a MediaPlayer. While a message plays, a main-thread
 * Handler reposts progressTask every 100 ms, and that task publishes the message with its updated
 * position. Starting a message stops any current one; tapping the playing message again only stops
 * it. stopPlaying is the single teardown path, used on a repeat tap, on completion and in
 * onCleared. It clears the player and marks the message as not playing.
 */
package com.ja.openchat.viewmodels;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zy.openchat.Constants;
import com.zy.openchat.core.model.message.UiMessage;

/**
 * Plays downloaded voice messages, one at a time, and posts each playing message on
 * messageUpdateLiveData while it plays: currentPosition is the played share in percent (seek bars
 * run 0..100), secendProssed the share on the device, totalLenght the length in milliseconds.
 */
public class MessageViewModel extends AndroidViewModel {
    private static final long PROGRESS_INTERVAL_MS = 100;
    private final MutableLiveData<UiMessage> messageUpdateLiveData = new MutableLiveData<>();
    /**
     * A main-looper handler keeps every progress post on the main thread, where setValue is
     * allowed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // The loop ends itself once stopPlaying has cleared the player.
            if (mediaPlayer != null) {
                postProgress();
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };
    private MediaPlayer mediaPlayer;
    private UiMessage playingMessage;

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UiMessage> messageUpdateLiveData() {
        return messageUpdateLiveData;
    }

    public void playVoiceMessage(UiMessage message) {
        playAudioMessage(message);
    }

    /**
     * Starts the message's local file, stopping whatever plays; a tap on the playing message
     * stops it.
     */
    public void playAudioMessage(UiMessage message) {
        // Compared before stopPlaying, because that call clears playingMessage.
        boolean wasPlaying = message == playingMessage;
        stopPlaying();
        if (wasPlaying) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(message.message.voiceLocalPath());
            // Prepares synchronously; the voice file is local, so this waits only for the file to
            // be read.
            player.prepare();
        } catch (Exception e) {
            Constants.Loge("MessageViewModel", "cannot play voice: " + e.getMessage());
            // A player that failed to prepare is released here, since it never becomes
            // mediaPlayer.
            player.release();
            return;
        }
        // On completion the player is released and the row is reset through the same path as a
        // stop.
        player.setOnCompletionListener(mp -> stopPlaying());
        mediaPlayer = player;
        playingMessage = message;
        message.isPlaying = true;
        message.totalLenght = player.getDuration();
        // The file is already fully on the device, so the downloaded share is always 100 percent.
        message.secendProssed = 100;
        player.start();
        // Runs once right away, so the row shows playing at 0 percent before the first 100 ms
        // delay.
        progressTask.run();
    }

    private void postProgress() {
        UiMessage message = playingMessage;
        int total = message.totalLenght;
        // In percent: 1500 ms played of 6000 ms gives 1500 * 100 / 6000 = 25. The long multiply
        // avoids int overflow, and a zero duration gives 0 instead of dividing by zero.
        message.currentPosition = total > 0 ? (int) (mediaPlayer.getCurrentPosition() * 100L / total) : 0;
        messageUpdateLiveData.setValue(message);
    }

    private void stopPlaying() {
        // Cancelled first, so no queued progress task runs after the player is released.
        handler.removeCallbacks(progressTask);
        if (mediaPlayer == null) {
            return;
        }
        UiMessage message = playingMessage;
        mediaPlayer.release();
        mediaPlayer = null;
        playingMessage = null;
        message.isPlaying = false;
        message.currentPosition = 0;
        // The stopped message is posted once more so its row drops the playing state and resets
        // its bar.
        messageUpdateLiveData.setValue(message);
    }

    @Override
    protected void onCleared() {
        // Releases the player when the view model goes away, so playback does not outlive the
        // screen.
        stopPlaying();
    }
}
