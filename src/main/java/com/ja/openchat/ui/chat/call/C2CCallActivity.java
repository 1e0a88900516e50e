/*
 * Shows the screen for a one-to-one voice or video call and keeps it in step with the CallManager
 * singleton, which owns all call state. initView wires every button to this activity's onClick,
 * then draws the layout for the current state and the other party's name and avatar. For a new
 * incoming call it also rings, vibrates and wakes the screen. The public reset methods only read
 * CallManager and write views, so they can be run again whenever the call state, speaker, mute or
 * elapsed time changes. onDestroy releases the video views and, if a call is still active, shows
 * the small floating call view.
 */
package com.ja.openchat.ui.chat.call;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.BarUtils;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.ja.openchat.AppViewModelFactory;
import com.ja.openchat.BR;
import com.ja.openchat.R;
import com.ja.openchat.databinding.ActivityC2cCallBinding;
import com.ja.openchat.viewmodels.C2CActivityViewModel;
import com.zy.openchat.App;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.manager.TgResultBlock;
import com.zy.openchat.core.model.call.CallManager;
import com.zy.openchat.core.model.user.UserInfo;
import com.zy.openchat.util.LocalNotificationHelper;

import java.util.Map;

import jp.wasabeef.blurry.Blurry;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Handles clicks for every toolbar button, the small video view and the back button through the
 * one onClick switch below.
 */
public class C2CCallActivity extends BaseActivity<ActivityC2cCallBinding, C2CActivityViewModel> implements View.OnClickListener{

    /**
     * False means remote video fills the big view and local video the small one; true means they
     * are swapped. Only tapping the small video view flips it.
     */
    private boolean smallVideoViewIsTarget;
    private PowerManager.WakeLock wakeLock = null;

    /**
     * The activity reads isNewIncoming in initView to decide whether to ring, vibrate and wake the
     * screen.
     */
    public static void start(Context context, boolean isNewIncoming) {
        Intent intent = new Intent();
        intent.setClass(context,C2CCallActivity.class);
        // Starting an activity from a non-Activity context, such as the Application or a service,
        // requires FLAG_ACTIVITY_NEW_TASK, or Android throws at startActivity.
        if (!(context instanceof Activity)){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Pass true only for a call that has just arrived; any other launch should pass false so
        // reopening the screen does not ring again.
        intent.putExtra("isNewIncoming",isNewIncoming);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();

        // Activity.setShowWhenLocked exists from API 27; older versions need the window flag
        // instead, so the call screen appears over the lock screen on both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1){

            setShowWhenLocked(true);

        }else{

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        }


        ((ViewGroup.MarginLayoutParams)binding.ivBarBack.getLayoutParams()).topMargin=ImmersionBar.getStatusBarHeight(this);

        viewModel.setContext(this);

        //这里添加了单击事件
        binding.toolbarAudioSpeaker.setOnClickListener(this);
        // The two audio toolbar buttons, the three hangup buttons and the accept button all go to
        // onClick, which calls CallManager directly.
        binding.toolbarAudioMute.setOnClickListener(this);
        binding.toolbarAudioHangup.setOnClickListener(this);
        binding.toolbarVideoToggleCamera.setOnClickListener(this);
        binding.toolbarVideoHangup.setOnClickListener(this);
        binding.toolbarIncomingAccept.setOnClickListener(this);
        binding.toolbarIncomingHangup.setOnClickListener(this);
        binding.videoCallSmallVideoView.setOnClickListener(this);
        binding.ivBarBack.setOnClickListener(this);

        // resetCallUI runs first and may call finish() when no call is active; resetC2CUserUI
        // still runs after that, because finish() does not stop this method.
        resetCallUI();
        resetC2CUserUI();
        // A reopened screen shows the speaker and mute choices already made in this call.
        resetSpeakerBtn();
        changeAudioMute();
        // getBooleanExtra falls back to false, so an intent built without start(), or with no
        // extra, never rings or vibrates.
        if (getIntent()!=null && getIntent().getBooleanExtra("isNewIncoming",false)){
            LocalNotificationHelper.playIncoming(App.getInstanse());
            LocalNotificationHelper.PhoneVibrator(App.getInstanse());

            KeyguardManager mKeyguardManager = (KeyguardManager) App.getInstanse().getSystemService(Context.KEYGUARD_SERVICE);
            // True while the keyguard is showing, which is used here to mean the screen is locked
            // and probably off.
            if (mKeyguardManager.inKeyguardRestrictedInputMode()){
                //如果屏幕是黑的，需要点亮屏幕
                PowerManager mPowerManager = (PowerManager) App.getInstanse().getSystemService(Context.POWER_SERVICE);
                // ACQUIRE_CAUSES_WAKEUP makes acquiring the lock turn the screen on. The dim flag
                // only matters while the lock is held.
                PowerManager.WakeLock lock = mPowerManager.newWakeLock(
                        PowerManager.SCREEN_DIM_WAKE_LOCK |
                                PowerManager.ACQUIRE_CAUSES_WAKEUP,
                        "incoming");
                // The lock is released at once: the wake-up happens on acquire, and after release
                // the screen follows its normal timeout, so nothing is left held.
                lock.acquire();
                lock.release();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Video views are detached before super.onDestroy while the binding's views still exist,
        // so CallManager stops drawing into this activity's containers.
        CallManager.getCallManager().detachVideoContainers(binding.videoCallBigVideoView, binding.videoCallSmallVideoView);
        super.onDestroy();

        // If the call is still running when the screen closes, for example after back, the
        // floating small view keeps the call reachable.
        if (CallManager.getCallManager().isInCalling()){
            CallManager.getCallManager().showSmallTopView();
        }

    }

    @Override
    public void setStatusBar() {
        // Passing false selects light status-bar icons, which show over the transparent bar on the
        // call background.
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_c2c_call;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public C2CActivityViewModel initViewModel() {
        // The view model comes from the app-wide factory and is scoped to this activity, so it is
        // reused across configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(C2CActivityViewModel.class);
    }

    /**
     * The three flags are independent. Content and the outgoing toolbar each pick their video or
     * voice variant from isVideo, and the incoming toolbar has one form. For example, an incoming
     * video call in Init passes (true, false, true): the video layout is shown, both audio and
     * video toolbars are hidden and the accept/hangup bar is shown. The outgoing toolbar also
     * serves as the in-call toolbar.
     */
    private void makeContentLayoutVisible(boolean isContenVisible,boolean isOutgoingToolbarVisible,boolean isIncomingToolbarVisible){
        if (isContenVisible){

            if (CallManager.getCallManager().isVideo()){
                binding.videoCallLayout.setVisibility(View.VISIBLE);
                binding.voiceCallLayout.setVisibility(View.GONE);
            }else{
                binding.videoCallLayout.setVisibility(View.GONE);
                binding.voiceCallLayout.setVisibility(View.VISIBLE);
            }
        }else{
            binding.videoCallLayout.setVisibility(View.GONE);
            binding.voiceCallLayout.setVisibility(View.GONE);
        }

        if (isOutgoingToolbarVisible){
            if (CallManager.getCallManager().isVideo()){
                binding.toolbarVideoLayout.setVisibility(View.VISIBLE);
                binding.toolbarAudioLayout.setVisibility(View.GONE);
            }else{
                binding.toolbarVideoLayout.setVisibility(View.GONE);
                binding.toolbarAudioLayout.setVisibility(View.VISIBLE);
            }
        }else{
            binding.toolbarVideoLayout.setVisibility(View.GONE);
            binding.toolbarAudioLayout.setVisibility(View.GONE);
        }

        if (isIncomingToolbarVisible){
            binding.toolbarIncomingLayout.setVisibility(View.VISIBLE);
        }else{
            binding.toolbarIncomingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Picks one branch per CallManager.currentCallState(). Every branch writes only the state text
     * of the layout that isVideo selects. States not listed here leave the views as they were.
     */
    public void resetCallUI() {
        // When CallManager reports no call, the screen has nothing to show and is closed.
        if (CallManager.getCallManager().isInCalling()){
            binding.videoCallHeaderImageView.setVisibility(View.VISIBLE);
            binding.videoCallDisplaynameText.setVisibility(View.VISIBLE);

            // In Init the direction decides the toolbar: incoming shows accept/hangup with an
            // invitation text, outgoing shows the call toolbar with a preparing text.
            if (CallManager.getCallManager().currentCallState() == CallManager.CallingState.CallingState_Init){
                binding.videoCallTimeText.setVisibility(View.GONE);
                binding.voiceCallTimeText.setVisibility(View.GONE);
                if (CallManager.getCallManager().isIncoming()) {
                    makeContentLayoutVisible(true,false,true);
                    //来电
                    if (CallManager.getCallManager().isVideo()){
                        binding.videoCallStateText.setText(getString(R.string.phone_stats_video_yaoqing));
                    }else{
                        binding.voiceCallStateText.setText(getString(R.string.phone_stats_voice_yaoqing));
                    }
                }else{
                    makeContentLayoutVisible(true,true,false);

                    if (CallManager.getCallManager().isVideo()){
                        binding.videoCallStateText.setText(getString( R.string.phone_stats_video_preparing));
                    }else{
                        binding.voiceCallStateText.setText(getString(  R.string.phone_stats_voice_preparing));
                    }
                }
            }else if (CallManager.getCallManager().currentCallState() == CallManager.CallingState.CallingState_Outgoing_Prepare ||
                    CallManager.getCallManager().currentCallState() == CallManager.CallingState.CallingState_Outgoing_Prepare_error){
                // Prepare and Prepare_error look the same here: a preparing text and the call
                // toolbar, so the user can still hang up.
                binding.videoCallTimeText.setVisibility(View.GONE);
                binding.voiceCallTimeText.setVisibility(View.GONE);

                makeContentLayoutVisible(true,true,false);
                if (CallManager.getCallManager().isVideo()){
                    binding.videoCallStateText.setText(getString(R.string.phone_stats_video_preparing));
                }else{
                    binding.voiceCallStateText.setText(getString( R.string.phone_stats_voice_preparing));
                }
            }else if (CallManager.getCallManager().currentCallState() == CallManager.CallingState.CallingState_Outgoing_Calling){
                binding.videoCallTimeText.setVisibility(View.GONE);
                binding.voiceCallTimeText.setVisibility(View.GONE);

                makeContentLayoutVisible(true,true,false);
                if (CallManager.getCallManager().isVideo()){
                    // The big view is cleared before the local preview is added, so calling this
                    // branch again does not stack a second preview in the container.
                    binding.videoCallBigVideoView.removeAllViews();
                    CallManager.getCallManager().showLocalVideoToView(binding.videoCallBigVideoView);
                }

                if (CallManager.getCallManager().isVideo()){
                    binding.videoCallStateText.setText(getString(R.string.phone_stats_accept_yaoqing));
                }else{
                    binding.voiceCallStateText.setText(  getString(R.string.phone_stats_accept_yaoqing));
                }
            }else if (CallManager.getCallManager().currentCallState() == CallManager.CallingState.CallingState_Incoming_Waiting){
                binding.videoCallTimeText.setVisibility(View.GONE);
                binding.voiceCallTimeText.setVisibility(View.GONE);

                // Waiting and Prepare for an incoming call both show the accept/hangup bar. The
                // accept icon is set from isVideo so a video call offers a video-answer icon.
                makeContentLayoutVisible(true,false,true);
                if (CallManager.getCallManager().isVideo()){
                    binding.toolbarIncomingAccept.setImageResource(R.mipmap.call_jieting_video);

                    binding.videoCallStateText.setText(  getString(R.string.phone_stats_video_yaoqing));
                }else{
                    binding.toolbarIncomingAccept.setImageResource(R.mipmap.call_jieting);
                    binding.voiceCallStateText.setText(  getString( R.string.phone_stats_voice_yaoqing));
                }
            }else if (CallManager.getCallManager().currentCallState() == CallManager.CallingState.CallingState_Incoming_Prepare){
                binding.videoCallTimeText.setVisibility(View.GONE);
                binding.voiceCallTimeText.setVisibility(View.GONE);

                makeContentLayoutVisible(true,false,true);
                if (CallManager.getCallManager().isVideo()){
                    binding.toolbarIncomingAccept.setImageResource(R.mipmap.call_jieting_video);
                    binding.videoCallStateText.setText( getString(R.string.phone_stats_video_preparing));
                }else{
                    binding.toolbarIncomingAccept.setImageResource(R.mipmap.call_jieting);
                    binding.voiceCallStateText.setText( getString( R.string.phone_stats_voice_preparing));
                }
            }else if (CallManager.getCallManager().currentCallState() == CallManager.CallingState.CallingState_Canceled){
                binding.videoCallTimeText.setVisibility(View.GONE);
                binding.voiceCallTimeText.setVisibility(View.GONE);

                // Cancelled, timed-out and peer-cancelled states pass (true, false, false): the
                // content stays but both toolbars are hidden, so no button is offered.
                makeContentLayoutVisible(true,false,false);
                if (CallManager.getCallManager().isVideo()){
                    binding.videoCallStateText.setText(getString( R.string.phone_stats_video_cancle));
                }else{
                    binding.voiceCallStateText.setText(getString(  R.string.phone_stats_voice_cancle));
                }
            }else if (CallManager.getCallManager().currentCallState() == CallManager.CallingState.CallingState_Canceled_2_Timeout){
                //走超时操作
                binding.videoCallTimeText.setVisibility(View.GONE);
                // Timeout shows the same no-answer text for voice and video.
                binding.voiceCallTimeText.setVisibility(View.GONE);

                makeContentLayoutVisible(true,false,false);

                if (CallManager.getCallManager().isVideo()){
                    binding.videoCallStateText.setText(getString(   R.string.phone_stats_unresponse));
                }else{
                    binding.voiceCallStateText.setText(getString(  R.string.phone_stats_unresponse));
                }
            }else if (CallManager.getCallManager().currentCallState() == CallManager.CallingState.CallingState_C2C_Canceled){
                // This state shows the same cancel texts as CallingState_Canceled.
                binding.voiceCallTimeText.setVisibility(View.GONE);
                binding.videoCallTimeText.setVisibility(View.GONE);

                makeContentLayoutVisible(true,false,false);
                if (CallManager.getCallManager().isVideo()){
                    binding.videoCallStateText.setText(getString( R.string.phone_stats_video_cancle));
                }else{
                    binding.voiceCallStateText.setText(getString( R.string.phone_stats_voice_cancle));
                }
            }else if (CallManager.getCallManager().currentCallState() == CallManager.CallingState.CallingState_In_Calling){
                // Once connected, the avatar and name of the video layout are hidden so the remote
                // video is not covered. The voice layout keeps them.
                binding.videoCallHeaderImageView.setVisibility(View.GONE);
                binding.videoCallDisplaynameText.setVisibility(View.GONE);

                makeContentLayoutVisible(true,true,false);

                if (CallManager.getCallManager().isVideo()){
                    binding.videoCallStateText.setText("");
                    // The time text starts at "00:00". resetCallingTime later writes the running
                    // time into the state text, not into this view.
                    binding.videoCallTimeText.setText("00:00");
                    // Both containers are cleared and then filled remote-big, local-small, the
                    // layout smallVideoViewIsTarget == false stands for, so the flag is reset too.
                    smallVideoViewIsTarget = false;
                    binding.videoCallBigVideoView.removeAllViews();
                    binding.videoCallSmallVideoView.removeAllViews();
                    CallManager.getCallManager().showRemoteVideoToView(binding.videoCallBigVideoView);
                    CallManager.getCallManager().showLocalVideoToView(binding.videoCallSmallVideoView);
                }else{
                    binding.voiceCallStateText.setText("");
                    binding.voiceCallTimeText.setText("00:00");
                }
            }else if (CallManager.getCallManager().currentCallState() == CallManager.CallingState.CallingState_Call_End){
                // The final state keeps the content with a finished text and shows no toolbar.
                makeContentLayoutVisible(true,false,false);

                if (CallManager.getCallManager().isVideo()){
                    binding.videoCallStateText.setText(getString(  R.string.phone_stats_video_finish));
                    binding.videoCallTimeText.setText("00:00");
                }else{
                    binding.voiceCallStateText.setText( getString( R.string.phone_stats_voice_finish));
                    binding.voiceCallTimeText.setText("00:00");
                }
            }

        }else{
            finish();
        }
    }

    /**
     * Writes CallManager.callDisplayTime() into the state text of the active layout. The time text
     * views keep whatever resetCallUI last set.
     */
    public void resetCallingTime(){
        if (CallManager.getCallManager().isVideo()){
            binding.videoCallStateText.setText(CallManager.getCallManager().callDisplayTime());
        }else{
            binding.voiceCallStateText.setText(CallManager.getCallManager().callDisplayTime());
        }
    }

    /**
     * With a headset the button is disabled and always shows the closed icon. Without one, the
     * icon follows isEnableSpeaker.
     */
    public void resetSpeakerBtn() {
        if (CallManager.getCallManager().hasHeadset()){
            binding.toolbarAudioSpeaker.setEnabled(false);
            binding.toolbarAudioSpeaker.setImageResource(R.mipmap.call_speaker_close);
        }else{
            binding.toolbarAudioSpeaker.setEnabled(true);

            if (CallManager.getCallManager().isEnableSpeaker()){
                binding.toolbarAudioSpeaker.setImageResource(R.mipmap.call_speaker_open);
            }else{
                binding.toolbarAudioSpeaker.setImageResource(R.mipmap.call_speaker_close);
            }
        }
    }

    /**
     * When CallManager already has the peer's UserInfo, shows its display name and a 240-size
     * avatar and blurs the small profile photo into the background. Otherwise it shows the numeric
     * user id as both name and avatar text and fetches the user, and the fetch reruns this method.
     */
    public void resetC2CUserUI() {
        if (CallManager.getCallManager().isVideo()){
            UserInfo info = CallManager.getCallManager().c2cUser();
            if (info != null){
                binding.videoCallDisplaynameText.setText(info.displayName());
                binding.videoCallHeaderImageView.showUser(info, 240);
                //模糊头像作为背景
                if (info.profile_photo != null && info.profile_photo.isSmallPhotoDownloaded()){
                    Blurry.with(this)
                            .from(BitmapFactory.decodeFile(info.profile_photo.localSmallPath()))
                            .into(binding.bkImageView);
                }

            }else{
                long c2cUserId = CallManager.getCallManager().c2cUserId();
                // Concatenating with "" turns the long id into its decimal text, for example 12345
                // becomes "12345".
                binding.videoCallDisplaynameText.setText(c2cUserId+"");
                binding.videoCallHeaderImageView.showName(c2cUserId + "");

                requestUserInfo(c2cUserId);
            }
        }else{
            UserInfo info = CallManager.getCallManager().c2cUser();
            if (info != null){
                binding.voiceCallDisplaynameText.setText(info.displayName());
                binding.voiceCallHeaderImageView.showUser(info, 240);
                //模糊头像作为背景
                if (info.profile_photo != null && info.profile_photo.isSmallPhotoDownloaded()){
                    Blurry.with(C2CCallActivity.this)
                            .from(BitmapFactory.decodeFile(info.profile_photo.localSmallPath()))
                            .into(binding.bkImageView);
                }
            }else{
                long c2cUserId = CallManager.getCallManager().c2cUserId();
                binding.voiceCallDisplaynameText.setText(c2cUserId+"");
                binding.voiceCallHeaderImageView.showName(c2cUserId + "");

                requestUserInfo(c2cUserId);
            }
        }
    }


    /**
     * A timeout is ignored, so the id stays on screen. On a non-null result the callback does not
     * use obj itself; it reruns resetC2CUserUI, which reads the user from CallManager again.
     */
    private void requestUserInfo(final long userId){
        TelegramManager.getTelegramManager().requestContactInfo(this, userId, new TgResultBlock<UserInfo>() {
            @Override
            public void onTimeout(Map<String, Object> request) {

            }

            @Override
            public void onResult(Map<String, Object> request, JsonObject json, UserInfo obj) {
                if (obj != null){
                    resetC2CUserUI();
                }
            }
        });
    }

    /**
     * Each case calls CallManager directly. Apart from the speaker icon, no view is changed here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbarAudioSpeaker:
                //开启关闭扬声器
                if (CallManager.getCallManager().hasHeadset()){
                    ToastUtils.showShort(getString(R.string.phone_stats_headset));
                }else{
                    CallManager.getCallManager().enableSpeaker(!CallManager.getCallManager().isEnableSpeaker());
                }
                // Runs in both cases so the icon and enabled state match CallManager after the
                // click.
                resetSpeakerBtn();
                break;
            case R.id.toolbarAudioMute:
                //本地静音操作
                CallManager.getCallManager().muteLocalAudio();
                break;
            case R.id.toolbarAudioHangup:
                //挂断当前电话
                CallManager.getCallManager().endCurrentCall();
                break;
            case R.id.toolbarIncomingAccept:
                //接听新的电话
                CallManager.getCallManager().acceptNewCall();
                break;
            case R.id.toolbarIncomingHangup:
                //挂断当前的新电话
                CallManager.getCallManager().endCurrentCall();
                break;
            case R.id.toolbarVideoHangup:
                CallManager.getCallManager().endCurrentCall();
                break;
            case R.id.toolbarVideoToggleCamera:
                //切换摄像头
                CallManager.getCallManager().toggleCamera();
                break;
            case R.id.videoCall_SmallVideoView:
                //切换大小视频流的展示
                smallVideoViewIsTarget = !smallVideoViewIsTarget;
                binding.videoCallSmallVideoView.removeAllViews();
                binding.videoCallBigVideoView.removeAllViews();
                if (smallVideoViewIsTarget){
                    CallManager.getCallManager().showLocalVideoToView(binding.videoCallBigVideoView);
                    CallManager.getCallManager().showRemoteVideoToView(binding.videoCallSmallVideoView);
                }else{
                    CallManager.getCallManager().showRemoteVideoToView(binding.videoCallBigVideoView);
                    CallManager.getCallManager().showLocalVideoToView(binding.videoCallSmallVideoView);
                }
                break;
            case R.id.iv_bar_back:
                // The floating view is shown before leaving. onDestroy also shows it while a call
                // is in progress.
                CallManager.getCallManager().showSmallTopView();
                onBackPressed();
                break;
        }
    }

    /**
     * Sets the mute icon from CallManager.isMuteLocalAudio(); it makes no change to the audio
     * itself.
     */
    public void changeAudioMute() {
        if (CallManager.getCallManager().isMuteLocalAudio()){
            binding.toolbarAudioMute.setImageResource(R.mipmap.call_mute_open);
        }else{
            binding.toolbarAudioMute.setImageResource(R.mipmap.call_mute_close);
        }
    }
}
