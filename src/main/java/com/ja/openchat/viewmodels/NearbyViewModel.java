/*
 * Lists nearby chats page by page: each request gets a location, searches chats around it, and
 * fills userInfoHashMap before handing the page to PagedViewModel. setContext must be called
 * before a request, because the location lookup uses the stored activity.
 */
package com.ja.openchat.viewmodels;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ja.openchat.R;
import com.zy.openchat.core.manager.TelegramManager;
import com.zy.openchat.core.manager.TgResultBlock;
import com.zy.openchat.core.model.common.CommonList;
import com.zy.openchat.core.model.discover.ChatNearbyInfo;
import com.zy.openchat.core.model.user.UserInfo;
import com.zy.openchat.util.LocationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearbyViewModel extends PagedViewModel<NearbyItemViewModel,ChatNearbyInfo> {
    /**
     * Keyed by the id of each nearby entry; it grows across pages and is not cleared here, holding
     * either a cached user or an empty UserInfo placeholder.
     */
    public HashMap<Long, UserInfo> userInfoHashMap = new HashMap<>();
    private FragmentActivity activity;
    public NearbyViewModel(Application application) {
        super(application);
    }

    @Override
    public int initContentView() {
        return R.layout.item_nearby;
    }

    @Override
    public void requestData(int nextPage) {
        // Every outcome calls finishRefreshAndLoad, so the list stops refreshing even without a
        // location or on timeout.
        LocationHelper.getIntance().getLocation(activity, location -> {
            if (location != null) {
                TelegramManager.getTelegramManager().searchChatsNearby(getApplication(), location, new TgResultBlock<CommonList<ChatNearbyInfo>>() {
                    @Override
                    public void onResult(Map<String, Object> request, JsonObject json, CommonList<ChatNearbyInfo> obj) {
                        // A null result or null content gives zero iterations, and the page is
                        // then finished with null.
                        for (int i = 0; i < (obj != null && obj.content != null ? obj.content.size() : 0); i++) {
                            userInfoHashMap.put(Long.valueOf(obj.content.get(i).id),new UserInfo());
                        }

                        // All keys are looked up again, including those from earlier pages, so a
                        // placeholder is replaced once that user is in the cache.
                        final List<Long> keyList = new ArrayList<Long>(userInfoHashMap.keySet());
                        for (int i = 0; i < keyList.size(); i++) {
                            UserInfo userInfo = TelegramManager.getTelegramManager().getUserFromCache(keyList.get(i));
                            if (userInfo != null) {
                                userInfoHashMap.put(keyList.get(i),userInfo);
                            }
                        }
                        // The rows read userInfoHashMap, so they are made once it is filled.
                        finishRefreshAndLoad(nextPage, obj != null ? obj.content : null, NearbyItemViewModel.class);
                    }

                    @Override
                    public void onTimeout(Map<String, Object> request) {
                        finishRefreshAndLoad(nextPage, null, NearbyItemViewModel.class);
                    }
                });
            } else {
                finishRefreshAndLoad(nextPage, null, NearbyItemViewModel.class);
            }
        });


    }

    public void setContext(FragmentActivity context) {
        this.activity = context;
    }
}
