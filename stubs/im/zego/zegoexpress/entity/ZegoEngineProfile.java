// Stand-in for ZEGO Express SDK's im.zego.zegoexpress.entity.ZegoEngineProfile (not served here).
package im.zego.zegoexpress.entity;

import android.app.Application;

import im.zego.zegoexpress.constants.ZegoScenario;

public class ZegoEngineProfile {
    public long appID;
    public Application application;
    public ZegoScenario scenario = ZegoScenario.DEFAULT;
}
