/*
 * Shows the settings rows of SetViewModel and handles log-out. The password row's data is fetched
 * again on every resume, so it reflects changes made on other screens. The fragment listens to
 * EventBus only after the log-out row is tapped. When the server then reports that it wants a
 * phone number, the fragment closes every activity and opens the login screen.
 */
package com.ja.openchat.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.ja.openchat.BR;
import com.ja.openchat.R;
import com.ja.openchat.databinding.FragmentSetBinding;
import com.ja.openchat.ui.login.LoginActivity;
import com.ja.openchat.viewmodels.SetViewModel;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.manager.TgEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Settings: SetViewModel's rows; the password row is read from the server when shown. After the
 * log-out row, the server's return to the sign-in state closes every screen and opens the login
 * screen.
 */
public class SetFragment extends BaseFragment<FragmentSetBinding, SetViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_set;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Registration happens only here, so events before a log-out tap never reach this
        // fragment.
        binding.tvLogout.setOnClickListener(v -> {
            // Tapping twice would otherwise register the fragment a second time, which EventBus
            // rejects with an exception.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            viewModel.logout();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the password screen shows the current state.
        viewModel.requestInfoData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTgEvent(TgEvent tg_event) {
        // The input-phone state is what the server reports once the session has ended, so it marks
        // a finished log-out.
        if (tg_event.event == TelegramManager.EUser_TgEvent.EUser_Td_Input_Phone) {
            EventBus.getDefault().unregister(this);
            // The activity is captured before every activity is finished and then serves as the
            // context that starts the login screen.
            Activity activity = requireActivity();
            ActivityUtils.finishAllActivities();
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }

    @Override
    public void onDestroyView() {
        // Also covers leaving the screen while a log-out is still pending.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
