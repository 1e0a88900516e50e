// Stand-in for ZEGO Express SDK's im.zego.zegoexpress.constants.ZegoUpdateType (not served here).
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD, DELETE
}
