/*
 * Binds one voice-note row in a chat list: it shows the duration, any cached transcript and
 * playback progress, and starts downloading the voice file if it is not on the device yet. Taps on
 * the bubble, the play icon or the seek bar all go to onClick, which downloads first and plays
 * only once the file exists. Playback state comes back through the view model's update LiveData,
 * which moves the seek bar. transferText turns the local file into text off the main thread and
 * caches the result on the UiMessage, so later binds show it without running recognition again.
 */
package com.ja.openchat.ui.chat.adapter.viewholder;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ja.openchat.R;
import com.ja.openchat.ui.chat.ConversationFragment;
import com.ja.openchat.ui.chat.annotation.EnableContextMenu;
import com.ja.openchat.ui.chat.annotation.MessageContentType;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.model.message.MessageContent;
import com.zy.openchat.core.model.message.UiMessage;
import com.zy.openchat.util.SpeechRecognizerUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@MessageContentType(TelegramManager.MessageType.MessageType_Voice_Note)
@EnableContextMenu
public class VoiceMessageContentViewHolder extends MediaMessageContentViewHolder {
    @BindView(R.id.durationTextView)
    TextView durationTextView;
    @BindView(R.id.audioContentLayout)
    View contentLayout;
    @BindView(R.id.audioImageView)
    ImageView ivAudio;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    /**
     * transferView is the transcript panel; it holds transferTextView for the text and
     * transferProgress, which shows while recognition runs.
     */
    @BindView(R.id.transferTextView)
    TextView transferTextView;
    @BindView(R.id.transferView)
    View transferView;
    @BindView(R.id.transferProgress)
    View transferProgress;

    public VoiceMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    /** The update observer of the current bind, removed when the row is rebound or recycled. */
    private Observer<UiMessage> updateObserver;
    /** The transcription running for this row, disposed when the row is recycled. */
    private Disposable transferDisposable;

    @Override
    public void onViewRecycled() {
        if (updateObserver != null) {
            messageViewModel.messageUpdateLiveData().removeObserver(updateObserver);
            updateObserver = null;
        }
        if (transferDisposable != null) {
            transferDisposable.dispose();
            transferDisposable = null;
        }
    }

    @Override
    public void onBind(UiMessage message) {
        super.onBind(message);
        MessageContent content = message.message.content;
        // The duration is followed by two single quotes as a seconds mark, so a duration of 5
        // shows as 5''.
        durationTextView.setText(content.voice_note.duration + "''");
        // Each bind replaces the observer of the previous one. Progress values come from the
        // update that arrives, while the play check below reads the message bound here. Updates
        // with no total length are ignored.
        if (updateObserver != null) {
            messageViewModel.messageUpdateLiveData().removeObserver(updateObserver);
        }
        messageViewModel.messageUpdateLiveData().observeForever(updateObserver = new Observer<UiMessage>() {
            @Override
            public void onChanged(UiMessage mess) {
                if (mess != null && mess.totalLenght > 0) {
                    seekBar.setSecondaryProgress(mess.secendProssed);
                    seekBar.setProgress(mess.currentPosition);
                    // Once the bound message stops playing, the bar goes back to zero; the icon
                    // follows its play state.
                    if (!message.isPlaying) {
                        seekBar.setProgress(0);
                    }
                    ivAudio.setActivated(message.isPlaying);
                }
            }
        });
        ivAudio.setActivated(message.isPlaying);
        seekBar.setClickable(true);
        seekBar.setEnabled(true);
        seekBar.setFocusable(false);
        seekBar.setOnClickListener(this::onClick);
        // Returning true takes every touch event, so the bar cannot be dragged; only ACTION_UP
        // turns into a click, which runs onClick.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
                return true;
            }
        });

        // The panel appears only when a transcript is already cached on the message, for example
        // after an earlier transferText call.
        if (TextUtils.isEmpty(message.transferVocieText)) {
            transferView.setVisibility(View.GONE);
        } else {
            transferTextView.setText(message.transferVocieText);
            transferTextView.setVisibility(View.VISIBLE);
            transferView.setVisibility(View.VISIBLE);
        }

        // Starts the download ahead of time, keyed by chat_id and message id joined with an
        // underscore, so a later tap can play at once.
        if (!message.message.isVoiceFileDownloaded()) {
            TelegramManager.getTelegramManager().downloadVoice(
                    message.message.chat_id + "_" + message.message.id,
                    message.message.getVoiceFileId(),
                    0,
                    TelegramManager.FileType.FileType_Message_Voice);
        }
    }

    /**
     * The first tap on a file that is not downloaded only starts the download and sets
     * isDownloading. Taps after the download finishes play the message, choosing the player by
     * message type.
     */
    @OnClick({R.id.audioContentLayout, R.id.audioImageView})
    public void onClick(View v) {
        if (!message.message.isVoiceFileDownloaded()) {
            message.isDownloading = true;
            TelegramManager.getTelegramManager().downloadVoice(
                    message.message.chat_id + "_" + message.message.id,
                    message.message.getVoiceFileId(),
                    0,
                    TelegramManager.FileType.FileType_Message_Voice);
            return;
        }
        if (message.message.messageType == TelegramManager.MessageType.MessageType_Voice_Note) {
            messageViewModel.playVoiceMessage(this.message);
        } else {
            messageViewModel.playAudioMessage(this.message);
        }
    }

    /**
     * Has three outcomes: show the cached text, ask the user to retry while the file is still
     * missing, or run recognition on the local file while the progress view shows.
     */
    public void transferText(View v, UiMessage message) {
        if (!TextUtils.isEmpty(message.transferVocieText)) {
            transferTextView.setText(message.transferVocieText);
            transferProgress.setVisibility(View.GONE);
            transferView.setVisibility(View.VISIBLE);
        } else if (!message.message.isVoiceFileDownloaded()) {
            ToastUtils.showShort(fragment.getString(R.string.downloading_try_again));
        } else {
            transferTextView.setVisibility(View.GONE);
            transferView.setVisibility(View.VISIBLE);
            transferProgress.setVisibility(View.VISIBLE);
            // Recognition runs on the io scheduler, and the results are delivered on the main
            // thread because the callbacks change views.
            SpeechRecognizerUtil.getInstance()
                    .recognizer(message.message.voiceLocalPath())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            transferDisposable = d;
                        }

                        @Override
                        public void onNext(String text) {
                            // An empty result is replaced with a no-results string. The text is
                            // cached on the message, so onBind shows it next time and recognition
                            // does not run again.
                            message.transferVocieText = TextUtils.isEmpty(text) ? fragment.getString(R.string.conversion_no_results) : text;
                            transferTextView.setText(message.transferVocieText);
                            transferTextView.setVisibility(View.VISIBLE);
                            transferProgress.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error text is cached the same way as a result, so a non-empty
                            // message also stops recognition from running again for this message.
                            message.transferVocieText = e.getMessage();
                            transferTextView.setText(message.transferVocieText);
                            transferTextView.setVisibility(View.VISIBLE);
                            transferProgress.setVisibility(View.GONE);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
