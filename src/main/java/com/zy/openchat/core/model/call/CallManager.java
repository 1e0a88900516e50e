/*
 * Runs one process-wide controller for one-to-one and meeting audio/video calls, with a state
 * machine kept in curCallInfo. An outgoing call goes from newCall to the createCall request, then
 * the token request, then joinRtcChannel. An incoming call goes from newIncomingCall to
 * acceptNewCall, the token request and joinRtcChannel, and both reach In_Calling when the remote
 * side joins the ZegoCallSession. Session and recovery generation counters let late media, network
 * and timer callbacks see that they belong to a replaced session, and then they do nothing. Every
 * ending path sets a final state, posts a state-changed event, refreshes the floating window and
 * calls destroyCall.
 */
package com.zy.openchat.core.model.call;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.JsonObject;
import com.ja.openchat.R;
import com.ja.openchat.ui.chat.call.C2CCallActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;
import com.yhao.floatwindow.ViewStateListener;
import com.zy.openchat.App;
import com.zy.openchat.Constants;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.manager.TgEvent;
import com.zy.openchat.core.manager.TgResponse;
import com.zy.openchat.core.manager.TgResultBlock;
import com.zy.openchat.core.model.user.UserInfo;
import com.zy.openchat.util.LocalNotificationHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Only one instance can exist because the constructor is private. Public methods read and change
 * curCallInfo and the media fields directly, with no locking, so they rely on being called from
 * the main thread, where the timer and recovery runnables are also posted.
 */
public class CallManager {
    private static final String TAG = "CallManager";
    /**
     * Volatile, so the double-checked locking in getCallManager publishes a fully built instance
     * to other threads.
     */
    private static volatile CallManager g_callManager = null;
    /**
     * The first null check avoids taking the lock on every call. The second check, inside the
     * lock, stops two threads that both saw null from each building an instance, which would also
     * register the headset receiver twice.
     */
    public static CallManager getCallManager() {
        if (g_callManager == null) {
            synchronized (CallManager.class) {
                if (g_callManager == null) {
                    g_callManager = new CallManager();
                }
            }
        }
        return g_callManager;
    }
    private CallManager() {
        load();
    }
    /**
     * Registers on the application context, so the receiver belongs to the process rather than to
     * any Activity. It only relays a headset-changed event and leaves speaker state untouched, so
     * listeners must query hasHeadset or enableSpeaker themselves.
     */
    private void load() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AudioManager.ACTION_HEADSET_PLUG);
        App.getInstanse().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 发送耳机状态改变事件
                EventBus.getDefault().post(TgEvent.event(TelegramManager.EUser_TgEvent.EUser_Headset_State_Changed, null));
            }
        }, intentFilter);
    }

    //region zego start
    Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the looping ring-back player for an outgoing call that is waiting for an answer. It is
     * null whenever nothing is ringing.
     */
    private MediaPlayer outgoingRingtone;
    ViewGroup localVideoContainer;
    ViewGroup remoteVideoContainer;
    /**
     * The live media session. It is null before joining, after destroyCall, and during the gap
     * after a disconnect until scheduleRecoveryRetry builds a replacement.
     */
    ZegoCallSession zego;
    /**
     * Increased every time a session is created or thrown away. Each listener captures the value
     * it was built with, so callbacks from an older session fail isCurrentZegoSession.
     */
    long zegoSessionGeneration;
    /**
     * True from the first reconnecting or disconnected callback of an active call until recovery
     * succeeds or is cleared. It stops beginMediaRecovery from restarting its 90 second timer.
     */
    boolean mediaReconnecting;
    /**
     * Increased by beginMediaRecovery and clearMediaRecovery. Recovery runnables and token
     * callbacks compare it with the value they captured, so a cleared or newer recovery makes them
     * give up.
     */
    long recoveryGeneration;
    private Runnable recoveryTimeout;
    private Runnable recoveryRetry;
    /**
     * These four preferences outlive a single session. onConnected writes them back into a session
     * rebuilt during recovery, and newCall and newIncomingCall reset the mute and camera flags for
     * each new call.
     */
    private boolean speakerEnabled = false;
    private boolean isLocalVoiceMute = false;
    private boolean localVideoMuted = false;
    private boolean localBackCamera = false;

    /**
     * Stops any previous player first, so at most one ringtone plays. Any failure, such as a
     * missing or unreadable asset, is logged and leaves no player behind.
     */
    private void playOutgoingRingtone() {
        stopOutgoingRingtone();
        // Try-with-resources closes the asset descriptor when the block exits. By then
        // setDataSource has returned, and MediaPlayer allows the caller to close the descriptor
        // after that call.
        try (AssetFileDescriptor descriptor = App.getInstanse().getAssets().openFd("ringtone.mp3")) {
            outgoingRingtone = new MediaPlayer();
            outgoingRingtone.setDataSource(
                    descriptor.getFileDescriptor(),
                    descriptor.getStartOffset(),
                    descriptor.getLength()
            );
            outgoingRingtone.setLooping(true);
            outgoingRingtone.prepare();
            outgoingRingtone.start();
        } catch (Exception exception) {
            Constants.Loge(TAG, "Failed to play outgoing ringtone: " + exception.getMessage());
            stopOutgoingRingtone();
        }
    }

    /**
     * Releases the player instead of only stopping it and clears the field, so a repeated call
     * does nothing.
     */
    private void stopOutgoingRingtone() {
        if (outgoingRingtone != null) {
            outgoingRingtone.release();
            outgoingRingtone = null;
        }
    }

    /**
     * All three checks must hold: the call is still the current one, a session exists, and the
     * generation matches. For example, a listener built with generation 5 is ignored once
     * onDisconnected raises the counter to 6, even if the same call is still active.
     */
    private boolean isCurrentZegoSession(LocalCallInfo call, long sessionGeneration) {
        return curCallInfo == call && zego != null && zegoSessionGeneration == sessionGeneration;
    }

    /**
     * Builds the callback set for one session, bound to one call and one generation. Every
     * callback first checks isCurrentZegoSession, so a session that has been replaced or torn down
     * cannot change call state.
     */
    final ZegoCallSession.Listener createZegoListener(final LocalCallInfo call, final long sessionGeneration) {
        return new ZegoCallSession.Listener() {
            @Override
            public void onTokenWillExpire() {
                if (!isCurrentZegoSession(call, sessionGeneration)) {
                    return;
                }
                // Asks for a fresh token tied to the channel and callId. It is applied only if the
                // session is still current and the response is not empty. A timeout is ignored, so
                // the session keeps its old token.
                TelegramManager.getTelegramManager().createZegoToken(App.getInstanse(), call.channelName, call.callId, new TgResultBlock<String>() {
                    @Override
                    public void onResult(Map<String, Object> request, JsonObject json, String response) {
                        if (isCurrentZegoSession(call, sessionGeneration) && !StringUtils.isEmpty(response)) {
                            zego.renewToken(response);
                        }
                    }

                    @Override
                    public void onTimeout(Map<String, Object> request) {
                    }
                });
            }

            @Override
            public void onConnected() {
                if (!isCurrentZegoSession(call, sessionGeneration)) {
                    return;
                }
                // When the call is already In_Calling, this connection comes from recovery. The
                // stored speaker, microphone and camera choices are written into the new session,
                // and the early return skips resetSpeakerMode so the user's speaker choice is
                // kept.
                if (call.callState == CallingState.CallingState_In_Calling) {
                    zego.setSpeakerEnabled(speakerEnabled);
                    zego.setMicrophoneEnabled(!isLocalVoiceMute);
                    if (call.isVideo) {
                        zego.setPreferredBackCamera(localBackCamera);
                        zego.setCameraEnabled(!localVideoMuted);
                    }
                    return;
                }
                // A first-time connection always starts on the earpiece, which also clears a
                // speaker choice left over from an earlier call.
                resetSpeakerMode();
                if (call.callState == CallingState.CallingState_Outgoing_Prepare) {
                    // Joining the room starts the ringing phase. callTime is reset here so that
                    // the 30 second no-answer check in doRefreshTask counts from the join, not
                    // from when the user tapped call.
                    call.callState = CallingState.CallingState_Outgoing_Calling;
                    call.callTime = new Date().getTime() / 1000;
                    stopRefreshTimer();
                    startRefreshTimer(500);
                    EventBus.getDefault().post(TgEvent.event(TelegramManager.EUser_TgEvent.EUser_Call_State_Changed, null));
                    resetCallInfoToSmallTopView();
                    playOutgoingRingtone();
                } else if (call.callState == CallingState.CallingState_Incoming_Prepare) {
                    // After an accepted invite joins the room, incoming_join_time starts the 15
                    // second window in doRefreshTask, which the caller must use to appear.
                    call.incoming_join_time = new Date().getTime() / 1000;
                    stopRefreshTimer();
                    startRefreshTimer(500);
                }
            }

            @Override
            public void onRemoteJoined() {
                // Meeting calls never move to In_Calling here. Only one-to-one calls treat the
                // remote join as the moment the call is answered.
                if (!isCurrentZegoSession(call, sessionGeneration) || call.isMeetingAV) {
                    return;
                }
                // The check limits this to the two waiting states, so further remote-join events
                // during a live call do nothing. The startCall result is ignored, and the local
                // state moves to In_Calling whatever the server replies.
                if (call.callState == CallingState.CallingState_Incoming_Prepare || call.callState == CallingState.CallingState_Outgoing_Calling) {
                    TelegramManager.getTelegramManager().startCall(App.getInstanse(), call.callId, new TgResultBlock<TgResponse>() {
                        @Override
                        public void onResult(Map<String, Object> request, JsonObject json, TgResponse response) {

                        }

                        @Override
                        public void onTimeout(Map<String, Object> request) {

                        }
                    });
                    call.callState = CallingState.CallingState_In_Calling;
                    call.startTime = new Date().getTime() / 1000;
                    stopRefreshTimer();
                    startRefreshTimer(500);
                    stopOutgoingRingtone();
                    LocalNotificationHelper.stopIncoming();
                    // Proximity handling starts only once the call is connected, and releaseSensor
                    // in destroyCall undoes it.
                    initSensor();
                    zego.setMicrophoneEnabled(!isLocalVoiceMute);
                    if (call.isVideo) {
                        zego.setCameraEnabled(!localVideoMuted);
                    }
                    EventBus.getDefault().post(TgEvent.event(TelegramManager.EUser_TgEvent.EUser_Call_State_Changed, null));
                    // Posted together with the state change so the call screen shows the
                    // microphone state that was just applied.
                    EventBus.getDefault().post(TgEvent.event(TelegramManager.EUser_TgEvent.EUser_Call_Local_Voice_Mute_Changed, null));
                    resetCallInfoToSmallTopView();
                }
            }

            @Override
            public void onReconnecting() {
                // A temporary drop during a live call starts the 90 second recovery window.
                // onReconnected clears that window if the same session comes back by itself.
                if (
                    isCurrentZegoSession(call, sessionGeneration) &&
                        call.callState == CallingState.CallingState_In_Calling
                ) {
                    beginMediaRecovery(call);
                }
            }

            @Override
            public void onReconnected() {
                if (
                    isCurrentZegoSession(call, sessionGeneration) &&
                        call.callState == CallingState.CallingState_In_Calling
                ) {
                    clearMediaRecovery();
                }
            }

            @Override
            public void onDisconnected() {
                // A disconnect throws the session away. The camera facing is saved for the
                // rebuild, zego is set to null and the generation is raised before disconnect(),
                // so any callbacks the old session fires while shutting down are treated as stale.
                // beginMediaRecovery runs first because scheduleRecoveryRetry needs
                // mediaReconnecting to be true.
                if (
                    isCurrentZegoSession(call, sessionGeneration) &&
                        call.callState == CallingState.CallingState_In_Calling
                ) {
                    beginMediaRecovery(call);
                    ZegoCallSession stale = zego;
                    if (call.isVideo) {
                        localBackCamera = stale.isBackCamera();
                    }
                    zego = null;
                    zegoSessionGeneration++;
                    stale.disconnect();
                    scheduleRecoveryRetry(call, recoveryGeneration);
                }
            }

            @Override
            public void onFailure(String message) {
                if (!isCurrentZegoSession(call, sessionGeneration)) {
                    return;
                }
                if (call.callState == CallingState.CallingState_Outgoing_Prepare || call.callState == CallingState.CallingState_Incoming_Prepare) {
                    failRtcPreparation(message);
                } else if (isInCalling()) {
                    showTips(message);
                    endCurrentCall();
                }
            }
        };
    }

    /**
     * Acts only for the current call while it is In_Calling and not already recovering, so
     * repeated reconnecting callbacks keep the first 90 second deadline. The generation captured
     * here lets the timeout recognise it has been replaced.
     */
    private void beginMediaRecovery(final LocalCallInfo call) {
        if (curCallInfo != call || call.callState != CallingState.CallingState_In_Calling || mediaReconnecting) {
            return;
        }
        mediaReconnecting = true;
        long generation = ++recoveryGeneration;
        // When it fires, the runnable checks again that the same recovery is still pending.
        // clearMediaRecovery raises recoveryGeneration, so even a timeout that was not removed
        // from the handler ends no call. If it acts, it ends the call locally and then asks the
        // server to stop it when a callId exists.
        recoveryTimeout = () -> {
            if (
                curCallInfo == call &&
                    mediaReconnecting &&
                    recoveryGeneration == generation &&
                    call.callState == CallingState.CallingState_In_Calling
            ) {
                call.callState = CallingState.CallingState_Call_End;
                showTips("通话连接中断，请重试");
                EventBus.getDefault().post(TgEvent.event(TelegramManager.EUser_TgEvent.EUser_Call_State_Changed, null));
                resetCallInfoToSmallTopView();
                destroyCall();
                if (call.callId > 0) {
                    TelegramManager.getTelegramManager().stopCall(App.getInstanse(), call.callId, new TgResultBlock<TgResponse>() {
                        @Override
                        public void onResult(Map<String, Object> request, JsonObject json, TgResponse response) {
                        }

                        @Override
                        public void onTimeout(Map<String, Object> request) {
                        }
                    });
                }
            }
        };
        mainHandler.postDelayed(recoveryTimeout, 90_000);
    }

    /**
     * Raising the generation invalidates any timeout, retry or token response already in flight,
     * in addition to removing the queued runnables. This matters because a token request started
     * by a retry cannot be removed from the handler.
     */
    private void clearMediaRecovery() {
        recoveryGeneration++;
        if (recoveryTimeout != null) {
            mainHandler.removeCallbacks(recoveryTimeout);
        }
        if (recoveryRetry != null) {
            mainHandler.removeCallbacks(recoveryRetry);
        }
        recoveryTimeout = null;
        recoveryRetry = null;
        mediaReconnecting = false;
    }

    /**
     * Runs only while this call is recovering, the generation matches and no session exists. It
     * replaces any pending retry, so at most one is queued. Every failure below comes back here,
     * so attempts repeat about every 2 seconds until a session is built, recovery is cleared, or
     * the 90 second timeout ends the call (roughly 45 tries at most).
     */
    final void scheduleRecoveryRetry(
        final LocalCallInfo call,
        final long generation
    ) {
        if (
            curCallInfo != call ||
                !mediaReconnecting ||
                recoveryGeneration != generation ||
                zego != null
        ) {
            return;
        }
        if (recoveryRetry != null) {
            mainHandler.removeCallbacks(recoveryRetry);
        }
        recoveryRetry = () -> {
            // Clears the field first, so a later scheduleRecoveryRetry does not try to remove a
            // runnable that has already run.
            recoveryRetry = null;
            if (
                curCallInfo != call ||
                    !mediaReconnecting ||
                    recoveryGeneration != generation ||
                    zego != null ||
                    call.callState != CallingState.CallingState_In_Calling
            ) {
                return;
            }
            TelegramManager.getTelegramManager().createZegoToken(
                App.getInstanse(),
                call.channelName,
                call.callId,
                new TgResultBlock<String>() {
                    @Override
                    public void onResult(
                        Map<String, Object> request,
                        JsonObject json,
                        String response
                    ) {
                        // The token arrives asynchronously, so every guard is checked again. The
                        // call may have ended, recovered or been replaced while the request was
                        // pending.
                        if (
                            curCallInfo != call ||
                                !mediaReconnecting ||
                                recoveryGeneration != generation ||
                                zego != null ||
                                call.callState != CallingState.CallingState_In_Calling
                        ) {
                            return;
                        }
                        if (StringUtils.isEmpty(response)) {
                            scheduleRecoveryRetry(call, generation);
                            return;
                        }
                        call.rtcToken = response;
                        // The generation is raised before the session is built, so the new
                        // listener carries the value isCurrentZegoSession will expect.
                        long sessionGeneration = ++zegoSessionGeneration;
                        try {
                            zego = new ZegoCallSession(
                                App.getInstanse(),
                                createZegoListener(call, sessionGeneration),
                                true
                            );
                            zego.setLocalContainer(localVideoContainer);
                            zego.setRemoteContainer(remoteVideoContainer);
                            zego.connect(
                                call.channelName,
                                response,
                                UserInfo.getUserInfo().id,
                                call.isVideo
                            );
                        } catch (Exception ignored) {
                            // If construction or connect throws, any partly built session is
                            // dropped and its generation made stale before the next retry is
                            // queued.
                            ZegoCallSession stale = zego;
                            zego = null;
                            zegoSessionGeneration++;
                            if (stale != null) {
                                stale.disconnect();
                            }
                            scheduleRecoveryRetry(call, generation);
                        }
                    }

                    @Override
                    public void onTimeout(Map<String, Object> request) {
                        scheduleRecoveryRetry(call, generation);
                    }
                }
            );
        };
        mainHandler.postDelayed(recoveryRetry, 2_000);
    }

    private void resetSpeakerMode() {
        enableSpeaker(false);
    }

    /**
     * From API 23 on, any wired or Bluetooth output device that is present counts as a headset,
     * even if audio is not routed to it at the moment. Older versions fall back to the
     * AudioManager routing flags.
     */
    public boolean hasHeadset() {
        AudioManager audioManager = (AudioManager) App.getInstanse().getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo device : devices) {
                int type = device.getType();
                if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                        type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                        type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ||
                        type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    return true;
                }
            }
            return false;
        }
        return audioManager.isWiredHeadsetOn() ||
                audioManager.isBluetoothScoOn() ||
                audioManager.isBluetoothA2dpOn();
    }

    /**
     * The choice is stored even when no session exists. onConnected writes it back into a recovery
     * session, while a first connection overrides it through resetSpeakerMode.
     */
    public void enableSpeaker(boolean enabled) {
        speakerEnabled = enabled;
        if (zego != null) {
            zego.setSpeakerEnabled(enabled);
        }
    }

    public boolean isEnableSpeaker() {
        return speakerEnabled;
    }

    /**
     * Toggles the flag, but sends it to the session only during In_Calling. Before then
     * onRemoteJoined applies the flag when the call connects. The event is posted in every case so
     * the UI follows the flag.
     */
    public void muteLocalAudio() {
        isLocalVoiceMute = !isLocalVoiceMute;
        if (currentCallState() == CallingState.CallingState_In_Calling && zego != null) {
            zego.setMicrophoneEnabled(!isLocalVoiceMute);
        }
        EventBus.getDefault().post(TgEvent.event(TelegramManager.EUser_TgEvent.EUser_Call_Local_Voice_Mute_Changed, null));
    }

    public boolean isMuteLocalAudio() {
        return isLocalVoiceMute;
    }

    /**
     * Unlike muteLocalAudio, this is applied to any existing session regardless of call state.
     */
    public void muteLocalVideo(boolean muted) {
        localVideoMuted = muted;
        if (zego != null) {
            zego.setCameraEnabled(!muted);
        }
    }

    /**
     * Switches the live session's camera only. localBackCamera is updated from the session just
     * before a disconnect, so the facing survives a recovery rebuild.
     */
    public void toggleCamera() {
        if (zego != null) {
            zego.switchCamera();
        }
    }

    /**
     * The container is remembered, so sessions created later by joinRtcChannel or by recovery
     * attach to the same view. The remote container below works the same way.
     */
    public void showLocalVideoToView(ViewGroup vg) {
        localVideoContainer = vg;
        if (zego != null) {
            zego.setLocalContainer(vg);
        }
    }

    public void showRemoteVideoToView(ViewGroup vg) {
        remoteVideoContainer = vg;
        if (zego != null) {
            zego.setRemoteContainer(vg);
        }
    }

    /**
     * Compares by identity and clears a stored container only if it is one of the two views passed
     * in. A screen that is closing therefore cannot detach containers that another screen
     * installed afterwards.
     */
    public void detachVideoContainers(ViewGroup left, ViewGroup right) {
        if (localVideoContainer == left || localVideoContainer == right) {
            localVideoContainer = null;
            if (zego != null) zego.setLocalContainer(null);
        }
        if (remoteVideoContainer == left || remoteVideoContainer == right) {
            remoteVideoContainer = null;
            if (zego != null) zego.setRemoteContainer(null);
        }
    }

    /**
     * Shows zero time when no call exists. Otherwise the formatting is left to LocalCallInfo.
     */
    public String callDisplayTime() {
        return curCallInfo != null ? curCallInfo.displayCallTime() : "00:00";
    }
    //endregion

    //region 定时刷新
    private Timer timerRefreshTask;
    /**
     * Runs every 500 ms on the main thread. During a call it only refreshes the timer display.
     * Otherwise it applies three timeouts in whole seconds. Example: with callTime 1000 while
     * Outgoing_Calling, the check at 1030 sees 30 (not above 30), and the one at 1031 sees 31 and
     * ends the call.
     */
    private void doRefreshTask() {
        if (curCallInfo.callState == CallingState.CallingState_In_Calling) {
            EventBus.getDefault().post(TgEvent.event(TelegramManager.EUser_TgEvent.EUser_Refresh_Call_Time, null));
            resetCallInfoToSmallTopView();
        } else {
            // 30秒超时挂断
            if ((curCallInfo.callState == CallingState.CallingState_Outgoing_Calling) && curCallInfo.callTime > 0) {
                if (new Date().getTime() / 1000 - curCallInfo.callTime > 30) {
                    // Once this sets Canceled_2_Timeout, the later checks in this tick no longer
                    // match. destroyCall also stops the timer, so no further ticks are scheduled.
                    curCallInfo.callState = CallingState.CallingState_Canceled_2_Timeout;
                    showTips(App.getInstanse().getString(R.string.phone_stats_unresponse));
                    EventBus.getDefault().post(TgEvent.event(TelegramManager.EUser_TgEvent.EUser_Call_State_Changed, null));
                    resetCallInfoToSmallTopView();
                    // 挂断电话
                    destroyCall();
                    TelegramManager.getTelegramManager().cancelCall(App.getInstanse(), curCallInfo.callId, new TgResultBlock<TgResponse>() {
                        @Override
                        public void onResult(Map<String, Object> request, JsonObject json, TgResponse response) {}

                        @Override
                        public void onTimeout(Map<String, Object> request) {}
                    });
                }
            }
            // 接听的30超时
            if ((curCallInfo.callState == CallingState.CallingState_Incoming_Waiting) && curCallInfo.callTime > 0) {
                // The answer window for an unaccepted invite is measured from callTime, as held by
                // the LocalCallInfo built from the remote invite.
                if (new Date().getTime() / 1000 - curCallInfo.callTime > 30) {
                    curCallInfo.callState = CallingState.CallingState_Canceled_2_Timeout;
                    showTips(App.getInstanse().getString(R.string.answer_timeout));
                    EventBus.getDefault().post(TgEvent.event(TelegramManager.EUser_TgEvent.EUser_Call_State_Changed, null));
                    resetCallInfoToSmallTopView();
                    // 挂断电话
                    destroyCall();
                }
            }

            // 接听后15秒未又有其他用户，则不接了,自动挂断
            if ((curCallInfo.incoming_join_time > 0) && (curCallInfo.callState == CallingState.CallingState_Incoming_Prepare)) {
                // After accepting, the remote side has 15 seconds from the room join in
                // onConnected to appear. onRemoteJoined moves the state to In_Calling, which stops
                // this check from matching.
                if (new Date().getTime() / 1000 - curCallInfo.incoming_join_time > 15) {
                    curCallInfo.callState = CallingState.CallingState_Canceled_2_Timeout;
                    showTips(App.getInstanse().getString(R.string.answer_timeout));
                    EventBus.getDefault().post(TgEvent.event(TelegramManager.EUser_TgEvent.EUser_Call_State_Changed, null));
                    resetCallInfoToSmallTopView();
                    // 本地挂断电话
                    destroyCall();
                }
            }
        }
    }
    /**
     * Does nothing if a timer already exists, so callers stop the timer first to restart it. The
     * Timer thread only posts to mainHandler, so doRefreshTask and its UI updates run on the main
     * thread.
     */
    private void startRefreshTimer(long timeInterval) {
        if (timerRefreshTask == null) {
            timerRefreshTask = new Timer();
            timerRefreshTask.schedule(new TimerTask() {
                @Override
                public void run() {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            doRefreshTask();
                        }
                    });
                }
            }, timeInterval, timeInterval);
        }
    }
    private void stopRefreshTimer() {
        if (timerRefreshTask != null) {
            timerRefreshTask.cancel();
            timerRefreshTask = null;
        }
    }
    //endregion

    //region 呼入相关
    private void showTips(String msg) {
        Toast.makeText(App.getInstanse(), msg, Toast.LENGTH_SHORT).show();
    }
    // 有来电，来电分两种，一种就是其他方式取消的，一种是需要本来处理的
    public void newIncomingCall(RemoteCallInfo info) {
        // A null invite is dropped without touching the current call.
        if (info == null) {
            return;
        }
        // 已超时的来电，只发送本地消息
        if (info.isTimeOut) {
            // An invite that has already expired is only recorded as a local chat message. No
            // state changes and no screen opens.
            TelegramManager.getTelegramManager().sendLocalCustomMessage(App.getInstanse(), info.getRealChatId(), info.from, info.done_jsonForMessage(), new TgResultBlock<TgResponse>() {
                @Override
                public void onResult(Map<String, Object> request, JsonObject json, TgResponse response) {

                }

                @Override
                public void onTimeout(Map<String, Object> request) {

                }
            });
            return;
        }
        if (canNewCall()) {
            // 在通话中，只发送本地消息
            if (isInCalling()) {
                // While another call is active, the new invite is recorded as a message and the
                // current call is left untouched.
                TelegramManager.getTelegramManager().sendLocalCustomMessage(App.getInstanse(), info.getRealChatId(), info.from, info.done_jsonForMessage(), new TgResultBlock<TgResponse>() {
                    @Override
                    public void onResult(Map<String, Object> request, JsonObject json, TgResponse response) {

                    }

                    @Override
                    public void onTimeout(Map<String, Object> request) {

                    }
                });
                return;
            }
            // The mute and camera preferences are reset for each new incoming call so nothing
            // carries over from the previous one.
            isLocalVoiceMute = false;
            localVideoMuted = false;
            localBackCamera = false;
            TelegramManager.getTelegramManager().callInviteAsk(App.getInstanse(), info.callId, new TgResultBlock<TgResponse>() {
                @Override
                public void onResult(Map<String, Object> request, JsonObject json, TgResponse response) {

                }

                @Override
                public void onTimeout(Map<String, Object> request) {

                }
            });
            // Replaces the previous, already ended call info. From here the invite is
            // Incoming_Waiting as far as doRefreshTask's 30 second answer timeout is concerned.
            curCallInfo = LocalCallInfo.callWithRemote(info);
            // c2c通话，打开全局通话窗口
            if (!curCallInfo.isMeetingAV) {
                // Meeting invites do not open the one-to-one call screen.
                toFullC2CCallView(null, true);
            }
            stopRefreshTimer();
            startRefreshTimer(500);
        }
    }
    // 取消通话
    public void cancelCall(RemoteCallInfo info) {
        // Reacts only when the cancel matches the active call's callId. Cancels for other or
        // already finished calls are ignored.
        if (curCallInfo == null || info == null) {
            return;
        }
        if (isInCalling() && curCallInfo.callId == info.callId) {
            curCallInfo.callState = CallingState.CallingState_C2C_Canceled;
            showTips(curCallInfo.isVideo ? App.getInstanse().getString(R.string.other_cancle_video_call) : App.getInstanse().getString(R.string.other_cancle_voice_call));
            EventBus.getDefault().post(TgEvent.event(TelegramManager.EUser_TgEvent.EUser_Call_State_Changed, null));
            resetCallInfoToSmallTopView();
            destroyCall();
        }
    }
    // 结束通话
    public void leaveCall(RemoteCallInfo info) {
        if (curCallInfo == null || info == null) {
            return;
        }
        // Meeting calls are excluded. A hang-up after the call was answered is shown as Call_End,
        // and one before that is shown as a remote cancel.
        if (isInCalling() && curCallInfo.callId == info.callId && !curCallInfo.isMeetingAV) {
            // 通信中对方挂断
            if (curCallInfo.callState == CallingState.CallingState_In_Calling) {
                curCallInfo.callState = CallingState.CallingState_Call_End;
                showTips(curCallInfo.isVideo ? App.getInstanse().getString(R.string.other_end_video_call) : App.getInstanse().getString(R.string.other_end_voice_call));
                EventBus.getDefault().post(TgEvent.event(TelegramManager.EUser_TgEvent.EUser_Call_State_Changed, null));
                resetCallInfoToSmallTopView();
                destroyCall();
            } else {
                curCallInfo.callState = CallingState.CallingState_C2C_Canceled;
                showTips(curCallInfo.isVideo ? App.getInstanse().getString(R.string.other_cancle_video_call) : App.getInstanse().getString(R.string.other_cancle_voice_call));
                EventBus.getDefault().post(TgEvent.event(TelegramManager.EUser_TgEvent.EUser_Call_State_Changed, null));
                resetCallInfoToSmallTopView();
                destroyCall();
            }
        }
    }
    // 接听呼入的事情
    public void acceptNewCall() {
        // The state check means a second tap on accept does nothing. The first tap moves to
        // Incoming_Prepare and starts the token step, which then joins the room.
        if (curCallInfo == null) {
            return;
        }
        if (curCallInfo.callState != CallingState.CallingState_Incoming_Prepare) {
            curCallInfo.callState = CallingState.CallingState_Incoming_Prepare;
            EventBus.getDefault().post(TgEvent.event(TelegramManager.EUser_TgEvent.EUser_Call_State_Changed, null));
            resetCallInfoToSmallTopView();
            createRtcToken();
        }
    }
    // 是否在通话中
    public boolean isInCalling() {
        // Any state that is not final counts as busy, including Init, the prepare states and the
        // waiting states, so only a final or None state allows a new outgoing call.
        return curCallInfo != null
                && curCallInfo.callState != CallingState.CallingState_None
                && curCallInfo.callState != CallingState.CallingState_Outgoing_Prepare_error
                && curCallInfo.callState != CallingState.CallingState_Canceled
                && curCallInfo.callState != CallingState.CallingState_Canceled_2_Timeout
                && curCallInfo.callState != CallingState.CallingState_C2C_Canceled
                && curCallInfo.callState != CallingState.CallingState_Call_End;
    }

    /**
     * The bottom list puts video first, so position 0 means a video call and position 1 a voice
     * call.
     */
    public static void startC2CNewCall(Activity activity, UserInfo userInfo) {
        new XPopup.Builder(activity)
                .asBottomList(null, new String[]{activity.getString(R.string.video_call_text), activity.getString(R.string.voice_call_text)}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        startC2CNewCall(activity, userInfo, position == 0);
                    }
                }).show();
    }
    /**
     * A random UUID becomes the media channel name, shared by both sides through the createCall
     * request. The Init state and this callTime are provisional: newCall sets Outgoing_Prepare,
     * and onConnected resets callTime.
     */
    public static void startC2CNewCall(Activity activity, UserInfo userInfo, boolean isVideo) {
        LocalCallInfo info = new LocalCallInfo();
        info.channelName = UUID.randomUUID().toString();
        info.from = UserInfo.getUserInfo().id;
        info.to = new ArrayList<>(Arrays.asList(userInfo.id));
        info.chatId = userInfo.id;
        info.isVideo = isVideo;
        info.isMeetingAV = false;
        info.callState = CallingState.CallingState_Init;
        info.callTime = new Date().getTime() / 1000;
        getCallManager().newCall(info, activity);
    }

    /**
     * Ignored without any feedback while another call is active. The state is set to
     * Outgoing_Prepare before the call screen opens, so the screen first sees the preparing state.
     */
    public void newCall(LocalCallInfo call, Activity toView) {
        if (canNewCall() && !isInCalling()) {
            isLocalVoiceMute = false;
            localVideoMuted = false;
            localBackCamera = false;
            curCallInfo = call;
            call.callState = CallingState.CallingState_Outgoing_Prepare;
            // c2c调用，打开全局通话窗口
            if (!call.isMeetingAV) {
                toFullC2CCallView(toView, false);
            }
            createCallRequest();
        }
    }

    /**
     * A token can only be requested once a server callId exists. Without one, preparation fails at
     * once.
     */
    private void createRtcToken() {
        LocalCallInfo call = curCallInfo;
        if (call == null || call.callId <= 0) {
            failRtcPreparation("通话凭证请求失败");
            return;
        }
        TelegramManager.getTelegramManager().createZegoToken(App.getInstanse(), call.channelName, call.callId, new TgResultBlock<String>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, String response) {
                // Drops the response if the call was replaced or has left both prepare states, for
                // example because it was cancelled while the token was pending.
                if (curCallInfo != call || (call.callState != CallingState.CallingState_Outgoing_Prepare && call.callState != CallingState.CallingState_Incoming_Prepare)) {
                    return;
                }
                if (StringUtils.isEmpty(response)) {
                    failRtcPreparation("获取通话凭证失败，请重试");
                    return;
                }
                call.rtcToken = response;
                joinRoom();
            }

            @Override
            public void onTimeout(Map<String, Object> request) {
                if (curCallInfo != call) {
                    return;
                }
                failRtcPreparation("获取通话凭证超时，请重试");
            }
        });
    }
    /**
     * Captures the call being created, so a late response can tell whether the call was replaced
     * or cancelled meanwhile.
     */
    private void createCallRequest() {
        LocalCallInfo creatingCall = curCallInfo;
        CallBaseInfo req = new CallBaseInfo();
        req.channelName = curCallInfo.channelName;
        req.from = curCallInfo.from;
        req.to = new ArrayList<>(curCallInfo.to);
        req.chatId = curCallInfo.chatId;
        req.isMeetingAV = curCallInfo.isMeetingAV;
        req.isVideo = curCallInfo.isVideo;
        TelegramManager.getTelegramManager().createCall(App.getInstanse(), req, new TgResultBlock<TgResponse>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, TgResponse response) {
                if (curCallInfo != creatingCall || creatingCall.callState != CallingState.CallingState_Outgoing_Prepare) {
                    // If the call is no longer wanted, any call id the server has just created is
                    // cancelled, because no local state will ever track or end it.
                    if (response != null && response.ok && response.data instanceof Long) {
                        TelegramManager.getTelegramManager().cancelCall(App.getInstanse(), (Long) response.data, new TgResultBlock<TgResponse>() {
                            @Override
                            public void onResult(Map<String, Object> request, JsonObject json, TgResponse r) {
                            }

                            @Override
                            public void onTimeout(Map<String, Object> request) {
                            }
                        });
                    }
                    return;
                }
                if (curCallInfo.callState == CallingState.CallingState_Outgoing_Prepare) {
                    if (response != null && response.ok) {
                        // On success, the server's call id becomes callId, which the token request
                        // and every later start, stop and cancel request depend on.
                        curCallInfo.callId = (Long) response.data;
                        createRtcToken();
                    } else {
                        curCallInfo.callState = CallingState.CallingState_Outgoing_Prepare_error;
                        // Error code 501 chooses a different tip from the generic failure. Both
                        // paths end in Outgoing_Prepare_error.
                        if (response != null && response.errCode == 501) {// 黑名单不允许呼叫
                            showTips(curCallInfo.isVideo ? App.getInstanse().getString(R.string.black_not_call_video) : App.getInstanse().getString(R.string.black_not_call_voice));
                        } else {
                            showTips(curCallInfo.isVideo ? App.getInstanse().getString(R.string.failed_video_call) : App.getInstanse().getString(R.string.failed_voice_call));
                        }
                        EventBus.getDefault().post(TgEvent.event(TelegramManager.EUser_TgEvent.EUser_Call_State_Changed, null));
                        resetCallInfoToSmallTopView();
                        destroyCall();
                    }
                }
            }

            @Override
            public void onTimeout(Map<String, Object> request) {
                if (curCallInfo != creatingCall || curCallInfo.callState != CallingState.CallingState_Outgoing_Prepare) {
                    return;
                }
                curCallInfo.callState = CallingState.CallingState_Outgoing_Prepare_error;
                showTips(curCallInfo.isVideo ? App.getInstanse().getString(R.string.failed_video_call) : App.getInstanse().getString(R.string.failed_voice_call));
                EventBus.getDefault().post(TgEvent.event(TelegramManager.EUser_TgEvent.EUser_Call_State_Changed, null));
                resetCallInfoToSmallTopView();
                // 挂断电话
                destroyCall();
            }
        });
    }

    private void joinRoom() {
        joinRtcChannel();
    }

    /**
     * Starts a fresh session generation and clears any leftover recovery flag before connecting,
     * using the containers already remembered. The return value reports whether connect was
     * started without throwing.
     */
    private boolean joinRtcChannel() {
        LocalCallInfo call = curCallInfo;
        try {
            long sessionGeneration = ++zegoSessionGeneration;
            mediaReconnecting = false;
            zego = new ZegoCallSession(
                App.getInstanse(),
                createZegoListener(call, sessionGeneration),
                false
            );
            zego.setLocalContainer(localVideoContainer);
            zego.setRemoteContainer(remoteVideoContainer);
            zego.connect(call.channelName, call.rtcToken, UserInfo.getUserInfo().id, call.isVideo);
        } catch (Exception exception) {
            failRtcPreparation("通话连接失败，请重试");
            return false;
        }
        // A 30 second watchdog. failRtcPreparation acts only in the prepare states, so once
        // onConnected moves an outgoing call to Outgoing_Calling this does nothing. An accepted
        // incoming call is usually ended sooner by the 15 second check in doRefreshTask.
        mainHandler.postDelayed(() -> {
            if (curCallInfo == call) {
                failRtcPreparation("通话连接超时，请检查网络后重试");
            }
        }, 30000);
        return true;
    }

    /**
     * Applies only in the two prepare states: outgoing becomes Outgoing_Prepare_error with
     * cancelCall, and incoming becomes Canceled with stopCall. Any other state returns at once,
     * which makes late timeouts harmless. The direction and callId are read before destroyCall
     * runs.
     */
    private void failRtcPreparation(String message) {
        if (curCallInfo == null) {
            return;
        }
        boolean incoming = isIncoming();
        long callId = curCallInfo.callId;
        if (curCallInfo.callState == CallingState.CallingState_Outgoing_Prepare) {
            curCallInfo.callState = CallingState.CallingState_Outgoing_Prepare_error;
        } else if (curCallInfo.callState == CallingState.CallingState_Incoming_Prepare) {
            curCallInfo.callState = CallingState.CallingState_Canceled;
        } else {
            return;
        }
        if (callId > 0) {
            TgResultBlock<TgResponse> block = new TgResultBlock<TgResponse>() {
                @Override
                public void onResult(Map<String, Object> request, JsonObject json, TgResponse response) {}

                @Override
                public void onTimeout(Map<String, Object> request) {}
            };
            if (incoming) {
                TelegramManager.getTelegramManager().stopCall(App.getInstanse(), callId, block);
            } else {
                TelegramManager.getTelegramManager().cancelCall(App.getInstanse(), callId, block);
            }
        }
        showTips(message);
        EventBus.getDefault().post(TgEvent.event(TelegramManager.EUser_TgEvent.EUser_Call_State_Changed, null));
        resetCallInfoToSmallTopView();
        destroyCall();
    }
    //endregion

    private PowerManager.WakeLock wakeLock = null;
    private SensorEventListener sensorEventListener = null;
    /**
     * Creates a proximity wake lock, which turns the screen off while something is near the
     * sensor. A reading below the sensor's maximum range counts as near, so a sensor that reports
     * only 0 or its maximum acts as a simple near/far switch.
     */
    private void initSensor() {
        PowerManager powerManager = (PowerManager) App.getInstanse().getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "Call");
        SensorManager sensorManager = (SensorManager) App.getInstanse().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager!=null){
            sensorEventListener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent sensorEvent) {
                    boolean isNear = sensorEvent.values[0] < sensorEvent.sensor.getMaximumRange();
                    if (isNear){
                        if (!wakeLock.isHeld()){
                            wakeLock.acquire();//开启休眠
                        }
                    }
                    if (!isNear){
                        if (wakeLock.isHeld()){
                            try {
                                // Switching off reference counting means this single release fully
                                // releases the lock, however many acquire calls happened.
                                wakeLock.setReferenceCounted(false);
                                wakeLock.release();//释放并关闭休眠
                            } catch (Exception e) {

                            }
                        }
                    }
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {

                }
            };
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            sensorManager.registerListener(sensorEventListener,sensor,SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    /**
     * The sensor listener is unregistered whether or not the wake lock is held at that moment.
     */
    private void releaseSensor() {
        if (wakeLock!=null&&wakeLock.isHeld()){
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
            wakeLock = null;
        }
        SensorManager sensorManager = (SensorManager) App.getInstanse().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager!=null&&sensorEventListener!=null){
            sensorManager.unregisterListener(sensorEventListener);//注销传感器监听
            sensorEventListener = null;
        }
    }

    /**
     * Clears recovery and raises the session generation first, so callbacks fired by disconnect()
     * or by pending tokens count as stale. Callers must set the final state beforehand; this
     * method keeps curCallInfo, so the UI can still read the result. The call-record message is
     * sent at most once per call, guarded by isSendedLocalMsg.
     */
    private void destroyCall() {
        clearMediaRecovery();
        zegoSessionGeneration++;
        mediaReconnecting = false;
        releaseSensor();
        stopRefreshTimer();
        stopOutgoingRingtone();
        LocalNotificationHelper.stopIncoming();
        if (zego != null) {
            zego.disconnect();
            zego = null;
        }
        localVideoContainer = null;
        remoteVideoContainer = null;
        removeSmallTopView();
        if (curCallInfo != null && !curCallInfo.isSendedLocalMsg) {
            curCallInfo.isSendedLocalMsg = true;
            curCallInfo.endTime = new Date().getTime() / 1000;
            // 发送本地消息
            TelegramManager.getTelegramManager().sendLocalCustomMessage(
                    App.getInstanse(),
                    curCallInfo.getRealChatId(),
                    curCallInfo.from,
                    curCallInfo.done_jsonForMessage(),
                    new TgResultBlock<TgResponse>() {
                        @Override
                        public void onResult(Map<String, Object> request, JsonObject json, TgResponse response) {

                        }

                        @Override
                        public void onTimeout(Map<String, Object> request) {

                        }
                    }
            );
        }
    }

    // 结束可以是取消，本地挂断，拒绝呼入挂断，或者主动呼出后取消等多种情况
    public void endCurrentCall() {
        // A connected call ends as Call_End with stopCall. Any other active state is treated as a
        // cancel. With no active call, only the resources are released.
        if (curCallInfo != null && isInCalling()) {
            if (curCallInfo.callState == CallingState.CallingState_In_Calling) {
                curCallInfo.callState = CallingState.CallingState_Call_End;
                showTips(curCallInfo.isVideo ? App.getInstanse().getString(R.string.phone_stats_video_finish) : App.getInstanse().getString(R.string.phone_stats_voice_finish));
                EventBus.getDefault().post(TgEvent.event(TelegramManager.EUser_TgEvent.EUser_Call_State_Changed, null));
                resetCallInfoToSmallTopView();
                destroyCall();
                // The server request is sent after destroyCall. That works because destroyCall
                // keeps curCallInfo, so callId is still available.
                TelegramManager.getTelegramManager().stopCall(App.getInstanse(), curCallInfo.callId, new TgResultBlock<TgResponse>() {
                    @Override
                    public void onResult(Map<String, Object> request, JsonObject json, TgResponse response) {

                    }

                    @Override
                    public void onTimeout(Map<String, Object> request) {

                    }
                });
                return;
            }
            // 其他情况就是取消
            curCallInfo.callState = CallingState.CallingState_Canceled;
            showTips(curCallInfo.isVideo ? App.getInstanse().getString(R.string.phone_stats_video_cancle) : App.getInstanse().getString(R.string.phone_stats_voice_cancle));
            EventBus.getDefault().post(TgEvent.event(TelegramManager.EUser_TgEvent.EUser_Call_State_Changed, null));
            resetCallInfoToSmallTopView();
            destroyCall();
            // Rejecting an incoming invite uses stopCall, while withdrawing an outgoing one uses
            // cancelCall, matching failRtcPreparation.
            if (isIncoming()) {// 呼入拒绝
                TelegramManager.getTelegramManager().stopCall(App.getInstanse(), curCallInfo.callId, new TgResultBlock<TgResponse>() {
                    @Override
                    public void onResult(Map<String, Object> request, JsonObject json, TgResponse response) {

                    }

                    @Override
                    public void onTimeout(Map<String, Object> request) {

                    }
                });
            } else {// 呼出
                TelegramManager.getTelegramManager().cancelCall(App.getInstanse(), curCallInfo.callId, new TgResultBlock<TgResponse>() {
                    @Override
                    public void onResult(Map<String, Object> request, JsonObject json, TgResponse response) {

                    }

                    @Override
                    public void onTimeout(Map<String, Object> request) {

                    }
                });
            }
        } else {
            destroyCall();
        }
    }

    // 当前的通话状态
    public CallingState currentCallState() {
        // Reports None when no call info exists. A finished call keeps reporting its final state
        // until a new call replaces it.
        return curCallInfo != null ? curCallInfo.callState : CallingState.CallingState_None;
    }
    /**
     * The final states are exactly those excluded in isInCalling. Init and None both count
     * differently there: None is idle, while Init is treated as busy.
     */
    public enum CallingState {
        CallingState_Init,// 默认状态
        CallingState_None,// 初始状态
        CallingState_Outgoing_Prepare, // 主动呼叫前
        CallingState_Outgoing_Prepare_error, // 主动呼叫请求失败
        CallingState_Outgoing_Calling, // 已加入房间，播放呼叫铃声，等待对方接听
        CallingState_Incoming_Waiting, // 收到呼入，等待接听
        CallingState_Incoming_Prepare, // 同意接听，加入呼叫房间，如果超过时间15秒未又有其他用户，则不接了
        CallingState_Canceled, // 取消了，及本地主动取消了，被动取消的状态是CallingState_C2C_Canceled
        CallingState_Canceled_2_Timeout, // 取消了，及超时取消了，
        CallingState_C2C_Canceled, // 对方取消了
        CallingState_In_Calling, // 进入通话中，任意一方接听后都进入接听
        CallingState_Call_End // 因为开始通话了，所以最终呈现的是通话结束，不是取消；
    }
    /**
     * Returns the other party of a one-to-one call: the sender for incoming calls, and the single
     * recipient for outgoing ones. Meeting calls, and outgoing calls without exactly one
     * recipient, give null.
     */
    public UserInfo c2cUser() {
        if (curCallInfo == null || curCallInfo.isMeetingAV) {
            return null;
        }
        if (isIncoming()) {
            return TelegramManager.getTelegramManager().getTgData().contactInfo(curCallInfo.from);
        }
        if (curCallInfo.to != null && curCallInfo.to.size() == 1) {
            long chatId = curCallInfo.to.get(0);
            return TelegramManager.getTelegramManager().getTgData().contactInfo(chatId);
        }
        return null;
    }

    /**
     * Follows the same rules as c2cUser, but returns the id, with 0 where c2cUser returns null.
     */
    public long c2cUserId() {
        if (curCallInfo == null || curCallInfo.isMeetingAV) {
            return 0;
        }
        if (isIncoming()) {
            return curCallInfo.from;
        }
        if (curCallInfo.to != null && curCallInfo.to.size() == 1) {
            return curCallInfo.to.get(0);
        }
        return 0;
    }

    // 是否是视频通话
    public boolean isVideo() {
        return curCallInfo != null && curCallInfo.isVideo;
    }
    // 是否是呼入，主要用于c2c通话
    // 主要用于判断call的from是自己还是别人
    public boolean isIncoming() {
        // Compares the caller id with the signed-in user instead of checking the state, so the
        // answer stays correct after the call has ended.
        return curCallInfo != null && curCallInfo.from != UserInfo.getUserInfo().id;
    }
    /**
     * Hides the floating window, then opens the call screen from the given Activity, else from the
     * current top Activity, and only as a last resort from the application context.
     */
    private void toFullC2CCallView(Activity from, boolean isIncoming) {
        hideSmallTopView();
        if (from != null) {
            C2CCallActivity.start(from, isIncoming);
            return;
        }
        Activity act = App.getInstanse().appLifecycle.getTopActivity();
        if (act != null) {
            C2CCallActivity.start(act, isIncoming);
        } else  {
            C2CCallActivity.start(App.getInstanse(), isIncoming);
        }
    }
    /**
     * Does nothing until showSmallTopView has built the window. The label shows elapsed time
     * during a call, a waiting text for any other active state, and a per-state ending text. For
     * example, Outgoing_Calling is active but not In_Calling, so it shows the waiting text.
     */
    private void resetCallInfoToSmallTopView() {
        IFloatWindow floatWindow = FloatWindow.get();
        if (floatWindow != null) {
            View widget = floatWindow.getView();
            if (widget.findViewById(R.id.icon) != null && widget.findViewById(R.id.text) != null) {
                ImageView icon = widget.findViewById(R.id.icon);
                TextView text = widget.findViewById(R.id.text);
                if (isVideo()) {
                    icon.setImageResource(R.drawable.call_video);
                } else {
                    icon.setImageResource(R.drawable.call_audio);
                }
                if (currentCallState() == CallingState.CallingState_In_Calling) {
                    text.setText(callDisplayTime());
                    
                } else if (isInCalling()) {
                    text.setText(App.getInstanse().getString(R.string.waiting_answer));
                } else {
                    switch (currentCallState()) {
                        case CallingState_Canceled :
                            text.setText(App.getInstanse().getString(R.string.cancled_text));
                            break;
                        case CallingState_Canceled_2_Timeout :
                            text.setText(App.getInstanse().getString(R.string.timed_out));
                            break;
                        case CallingState_C2C_Canceled :
                            text.setText(App.getInstanse().getString(R.string.other_cancled_text));
                            break;
                        case CallingState_Call_End :
                            text.setText(App.getInstanse().getString(R.string.call_ended));
                            break;
                        default:
                            text.setText(App.getInstanse().getString(R.string.over_text));
                            break;
                    }
                }
            }
        }
    }
    /**
     * Builds the floating window once and reuses it while it exists. It sits against the right
     * screen edge at 20% of the screen height and is sized from the x160 dimension. Tapping it
     * reopens the call screen.
     */
    public void showSmallTopView() {
        IFloatWindow floatWindow = FloatWindow.get();
        if (floatWindow != null) {
            if (!floatWindow.isShowing()) {
                floatWindow.show();
            }
        } else {
            View widget = LayoutInflater.from(App.getInstanse()).inflate(R.layout.view_av_floating, null);
            widget.findViewById(R.id.rootView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toFullC2CCallView(null, false);
                }
            });
            int width = (int) App.getInstanse().getResources().getDimension(R.dimen.x160);
            int height = (int) App.getInstanse().getResources().getDimension(R.dimen.x160);
            FloatWindow.with(App.getInstanse())
                    .setView(widget)
                    .setWidth(width)
                    .setHeight(height)
                    .setX(ScreenUtils.getScreenWidth() - width)
                    .setY((int) (ScreenUtils.getScreenHeight() * 0.2f))
                    .setDesktopShow(true)
                    .setMoveType(3)
                    .setMoveStyle(500, new AccelerateInterpolator())
                    .setViewStateListener(new ViewStateListener() {
                        @Override
                        public void onPositionUpdate(int x, int y) {

                        }

                        @Override
                        public void onShow() {
                            // If the call screen is already on top when the window appears, it is
                            // hidden again, so the two are not shown together.
                            Activity act = App.getInstanse().appLifecycle.getTopActivity();
                            if (act instanceof C2CCallActivity) {
                                CallManager.this.hideSmallTopView();
                            }
                        }

                        @Override
                        public void onHide() {

                        }

                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onMoveAnimStart() {

                        }

                        @Override
                        public void onMoveAnimEnd() {

                        }

                        @Override
                        public void onBackToDesktop() {

                        }
                    })
                    .build();
            FloatWindow.get().show();
        }
        resetCallInfoToSmallTopView();
    }
    public void hideSmallTopView() {
        IFloatWindow floatWindow = FloatWindow.get();
        if (floatWindow != null && floatWindow.isShowing()) {
            floatWindow.hide();
        }
    }
    /**
     * Destroys the window rather than hiding it, so the next showSmallTopView inflates and
     * configures a new one.
     */
    public void removeSmallTopView() {
        IFloatWindow floatWindow = FloatWindow.get();
        if (floatWindow != null) {
            FloatWindow.destroy();
        }
    }
    /**
     * Holds the latest call even after it ends. Only newCall and newIncomingCall replace it, and
     * the many identity checks against it tell stale callbacks apart.
     */
    LocalCallInfo curCallInfo;
    /**
     * Always returns true, so the busy check in newCall comes from isInCalling alone.
     */
    public boolean canNewCall(){
        return true;
    }

}
