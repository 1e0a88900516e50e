// Stand-in for ZEGO Express SDK's im.zego.zegoexpress.entity.ZegoCanvas (not served here): the view a stream would be drawn into.
package im.zego.zegoexpress.entity;

import android.view.View;

public class ZegoCanvas {
    public View view;

    public ZegoCanvas(View view) {
        this.view = view;
    }
}
