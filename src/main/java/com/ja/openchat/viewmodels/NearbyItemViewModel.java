package com.ja.openchat.viewmodels;

import com.zy.openchat.core.model.discover.ChatNearbyInfo;
import com.zy.openchat.core.model.user.UserInfo;

/** One row of the nearby list: the user (from the list's user map) and the distance. */
public class NearbyItemViewModel {
    public final ChatNearbyInfo info;
    /** Null when the user is not known on the device. */
    public final UserInfo user;
    public final String name;
    public final String distance;

    public NearbyItemViewModel(NearbyViewModel viewModel, ChatNearbyInfo info) {
        this.info = info;
        UserInfo known = viewModel.userInfoHashMap.get(info.id);
        this.user = known != null && known.id == info.id ? known : null;
        this.name = user != null ? user.displayName() : String.valueOf(info.id);
        this.distance = info.distance < 1000 ? info.distance + "米" : String.format("%.1f公里", info.distance / 1000f);
    }
}
