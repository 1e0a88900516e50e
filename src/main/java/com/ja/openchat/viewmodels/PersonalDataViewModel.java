/*
 * Backs the personal profile screen: it mirrors the current user from UserInfo.getUserInfo() into
 * bound fields, and resetUI rebuilds them whenever the user, the photo or the loaded full info
 * changes. Click and long-click commands post to mUC events that the view turns into pickers,
 * editors and copy dialogs. loadFullInfo and changeMyPhoto call TelegramManager, with loadFullInfo
 * supplying the bio shown as the signature.
 */
package com.ja.openchat.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.ja.openchat.R;
import com.ja.openchat.ui.me.QrCodeFragment;
import com.sahooz.library.CountryPickFragment;
import com.zy.openchat.App;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.manager.TgEvent;
import com.zy.openchat.core.manager.TgResponse;
import com.zy.openchat.core.manager.TgResultBlock;
import com.zy.openchat.core.model.config.AppConfigInfo;
import com.zy.openchat.core.model.user.UserFullInfo;
import com.zy.openchat.core.model.user.UserInfo;
import com.zy.openchat.core.model.user.UserMyInfo;
import com.zy.openchat.util.Common;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalDataViewModel extends BaseViewModel {
    private UserFullInfo userFullInfo;
    /**
     * Each getter creates a fresh event and stores it, so the commands below post to the event
     * most recently returned by that getter.
     */
    public final class UIChangeLiveData extends SingleLiveEvent{
        private SingleLiveEvent<Integer> type;
        private SingleLiveEvent<Void> selectPic;
        private SingleLiveEvent<Map<String,Object>> showLongClickDialogEvent;
        public SingleLiveEvent<Integer> getType(){
            type = new SingleLiveEvent<>();
            return type;
        }

        public SingleLiveEvent<Void> getSelectPic(){
            selectPic = new SingleLiveEvent<>();
            return selectPic;
        }

        public SingleLiveEvent<Map<String,Object>> getShowLongClickDialogEvent(){
            showLongClickDialogEvent = new SingleLiveEvent<>();
            return showLongClickDialogEvent;
        }
    }

    private AppConfigInfo appConfigInfo = null;
    /**
     * These initial values are filled again by resetUI from the constructor.
     */
    public ObservableField<String> userName = new ObservableField<>(UserInfo.getUserInfo().displayName());
    public ObservableField<String> userNameSub = new ObservableField<>(StringUtils.isEmpty(UserInfo.getUserInfo().username)?"":UserInfo.getUserInfo().username);
    public ObservableField<String> userPhone = new ObservableField<>(Common.formatPhoneNumber(UserInfo.getUserInfo().phone_number));
    public ObservableField<String> userSignature = new ObservableField<>("");
    /**
     * Tells the view whether the username row offers editing; set by resetUI.
     */
    public ObservableField<Boolean> showRigthArrow = new ObservableField<>(true);
    public ObservableField<String> countryName = new ObservableField<>(App.getInstanse().getString(R.string.china_text));
    public ObservableField<UserInfo> userAvatar = new ObservableField<>(UserInfo.getUserInfo());
    public UIChangeLiveData mUC = new UIChangeLiveData();

    public PersonalDataViewModel(Application application) {
        super(application);

        // permitModifyUserName is set to true on the returned config before resetUI reads it, so
        // the arrow shows and nameOnClickCommand does not block.
        appConfigInfo = AppConfigInfo.getAppConfigInfo();
        appConfigInfo.permitModifyUserName = true;
        resetUI();
    }

    public void setCountry(UserMyInfo userMyInfo){
        // Shows the address from UserMyInfo in place of the default country name.
        countryName.set(userMyInfo.getAddress());
    }
    //地址
    public BindingCommand countryOnClickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowChinaProvice", true);
        // Opens the picker with request code 1 and isShowChinaProvice set to true.
        startContainerActivityForResult(CountryPickFragment.class.getCanonicalName(), 1, bundle);
    });
    public BindingCommand qrOnClickCommand = new BindingCommand(() -> {
        startContainerActivity(QrCodeFragment.class.getCanonicalName());
    });

    /**
     * Long clicks send the field text with type 1 for nickname, 2 for username and 3 for phone; in
     * mUC.type the number 3 means signature instead.
     */
    public  BindingCommand nickOnLongClickCommand = new BindingCommand(() ->{
        HashMap user = new HashMap();
        user.put("content",userName.get());
        user.put("type",1);
        mUC.showLongClickDialogEvent.setValue(user);
    });
    public  BindingCommand nameOnLongClickCommand = new BindingCommand(() ->{
        HashMap user = new HashMap();
        user.put("content",userNameSub.get());
        user.put("type",2);
        mUC.showLongClickDialogEvent.setValue(user);
    });
    public  BindingCommand phoneOnLongClickCommand = new BindingCommand(() ->{
        HashMap user = new HashMap();
        user.put("content",userPhone.get());
        user.put("type",3);
        mUC.showLongClickDialogEvent.setValue(user);
    });
    public BindingCommand headerOnClickCommand = new BindingCommand(() -> {
        // call() fires the event with no value to ask the view for a picture.
        mUC.selectPic.call();
    });

    public BindingCommand nameOnClickCommand = new BindingCommand(() -> {
        // Editing the username is blocked only when a config exists, forbids changes and a
        // username is already set; with no config the editor always opens.
        if (appConfigInfo !=null && !appConfigInfo.permitModifyUserName && !TextUtils.isEmpty(userNameSub.get())){
            return;
        }
        // The number tells the view which field to edit: 1 nickname, 2 username, 3 signature.
        mUC.type.setValue(2);
    });
    public BindingCommand nickOnClickCommand = new BindingCommand(() -> {
        mUC.type.setValue(1);
    });
    public BindingCommand signatureOnClickCommand = new BindingCommand(() -> {
        mUC.type.setValue(3);
    });






    /**
     * Rebuilds every bound field from the current UserInfo; notifyChange is needed because setting
     * the same object again does not notify observers.
     */
    private void resetUI(){
        UserInfo userInfo = UserInfo.getUserInfo();
        userAvatar.set(userInfo);
        userAvatar.notifyChange();
        userName.set(userInfo.displayName());
        String username = "";
        if (!StringUtils.isEmpty(userInfo.username)){
            username = userInfo.username;
        }
        userPhone.set(Common.formatPhoneNumber(userInfo.phone_number));
        userNameSub.set(username);

        if (appConfigInfo != null) {
            // The arrow shows when changes are permitted or no username is set yet; for example
            // permit false with username "abc" hides it, and with no config it keeps its last
            // value.
            if (appConfigInfo.permitModifyUserName || TextUtils.isEmpty(username)) {
                showRigthArrow.set(true);
            }else {
                showRigthArrow.set(false);
            }
        }

        if (userFullInfo != null){
            // An empty bio leaves the previous signature in place rather than clearing it.
            if (!TextUtils.isEmpty(userFullInfo.bio)){
                userSignature.set(userFullInfo.bio.trim());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTgEvent(final TgEvent tg_event) {
        switch (tg_event.event) {
            case EUser_Td_UpdateUserInfo:
                resetUI();
                break;
            // Only a photo update for the current user's id triggers a refresh.
            case EUser_Td_Contact_Photo_Ok: {
                UserInfo userInfo = (UserInfo)tg_event.data;
                if (userInfo.id == UserInfo.getUserInfo().id){
                    resetUI();
                }
            }
                break;
        }
    }

    public void loadFullInfo(){
        // The result is kept in userFullInfo and resetUI shows its bio; a timeout is ignored and
        // leaves the old values.
        TelegramManager.getTelegramManager().getUserFullInfo(getApplication(), UserInfo.getUserInfo().id, new TgResultBlock<UserFullInfo>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, UserFullInfo obj) {
                userFullInfo = obj;
                resetUI();
            }

            @Override
            public void onTimeout(Map<String, Object> request) {
            }
        });
    }

    public void changeMyPhoto(String imagePath) {
        showProgress();
        // On success nothing changes here; on failure the error text is appended to the
        // request_error message.
        TelegramManager.getTelegramManager().setMyPhoto(getApplication(),imagePath, new TgResultBlock<TgResponse>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, TgResponse obj) {
                hideProgress();
                if(!obj.ok) {
                    showErrorTip(getApplication().getString(R.string.request_error) + obj.errString);
                }
            }

            @Override
            public void onTimeout(Map<String, Object> request) {
                hideProgress();
                showErrorTip(getApplication().getString(R.string.request_error));
            }
        });
    }
}
