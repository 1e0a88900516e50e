// Stand-in for ZEGO Express SDK's im.zego.zegoexpress.constants.ZegoPlayerState (not served here).
package im.zego.zegoexpress.constants;

public enum ZegoPlayerState {
    NO_PLAY, PLAY_REQUESTING, PLAYING
}
