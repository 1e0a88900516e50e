/*
 * Connects server call events to the call screen. setContext stores the activity and registers
 * this view model on EventBus once. Each TgEvent is delivered on the main thread and dispatched to
 * one redraw method of the activity. User-info events are passed on only when they concern the
 * other party of the current call. Both onDestroy and onCleared run release, which unregisters the
 * view model and drops the activity reference, so no event arrives afterwards.
 */
package com.ja.openchat.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ja.openchat.ui.chat.call.C2CCallActivity;
import com.zy.openchat.core.manager.TgEvent;
import com.zy.openchat.core.model.call.CallManager;
import com.zy.openchat.core.model.user.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Keeps the call screen in step with CallManager: registered on EventBus from setContext until the
 * screen is destroyed, it hands each call event to the matching redraw of C2CCallActivity.
 */
public class C2CActivityViewModel extends BaseViewModel {
    /**
     * Null before setContext and after release; onTgEvent checks it so late events are dropped.
     */
    private C2CCallActivity activity;

    public C2CActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public void setContext(C2CCallActivity activity) {
        this.activity = activity;
        // The guard allows setContext to be called again, for example with a recreated activity,
        // without registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTgEvent(TgEvent tgEvent) {
        // Skips events once the activity is released or before it is set.
        if (activity == null || tgEvent == null) {
            return;
        }
        switch (tgEvent.event) {
            case EUser_Call_State_Changed:
                activity.resetCallUI();
                break;
            case EUser_Refresh_Call_Time:
                activity.resetCallingTime();
                break;
            case EUser_Headset_State_Changed:
                activity.resetSpeakerBtn();
                break;
            case EUser_Call_Local_Voice_Mute_Changed:
                activity.changeAudioMute();
                break;
            case EUser_Td_UpdateContactInfo:
            case EUser_Td_UpdateUserInfo:
            case EUser_Td_Contact_Photo_Ok:
                // Only updates about the user in the current call redraw the other party's name
                // and photo; updates about any other user are ignored.
                if (tgEvent.data instanceof UserInfo && ((UserInfo) tgEvent.data).id == CallManager.getCallManager().c2cUserId()) {
                    activity.resetC2CUserUI();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Both lifecycle paths release, because either may come first; the isRegistered check in
        // release makes the second call harmless.
        super.onDestroy();
        release();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        release();
    }

    private void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Dropping the reference keeps the destroyed activity from being held by this view model.
        activity = null;
    }
}
