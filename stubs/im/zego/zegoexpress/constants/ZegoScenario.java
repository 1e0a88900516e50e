// Stand-in for ZEGO Express SDK's im.zego.zegoexpress.constants.ZegoScenario (not served here).
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    DEFAULT, STANDARD_VIDEO_CALL
}
