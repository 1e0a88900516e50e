// Stand-in for ZEGO Express SDK's im.zego.zegoexpress.entity.ZegoStream (not served here).
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public ZegoUser user;
    public String streamID;

    public ZegoStream(ZegoUser user, String streamID) {
        this.user = user;
        this.streamID = streamID;
    }
}
