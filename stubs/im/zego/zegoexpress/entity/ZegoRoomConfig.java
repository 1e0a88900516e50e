// Stand-in for ZEGO Express SDK's im.zego.zegoexpress.entity.ZegoRoomConfig (not served here).
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public String token = "";
}
