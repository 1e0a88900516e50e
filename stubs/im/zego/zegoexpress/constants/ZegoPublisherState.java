// Stand-in for ZEGO Express SDK's im.zego.zegoexpress.constants.ZegoPublisherState (not served here).
package im.zego.zegoexpress.constants;

public enum ZegoPublisherState {
    NO_PUBLISH, PUBLISH_REQUESTING, PUBLISHING
}
