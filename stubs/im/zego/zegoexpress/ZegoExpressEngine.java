// Stand-in for ZEGO Express SDK's im.zego.zegoexpress.ZegoExpressEngine (not served here): one engine per
// process whose rooms live in-process (see ZegoRooms); every answer reaches the event handler on the main
// thread. A plain stand-in for media: nothing is captured, sent, played or drawn, only the flags are kept.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final IZegoEventHandler handler;
    private boolean destroyed;
    String roomID;
    String userID;
    boolean logined;
    String publishedStream;
    boolean audioMuted;
    boolean videoMuted;
    boolean cameraEnabled = true;
    boolean speaker;
    boolean frontCamera = true;
    ZegoCanvas preview;
    final Set<String> playing = new HashSet<>();

    private ZegoExpressEngine(IZegoEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler handler) {
        if (engine != null) {
            engine.destroy();
        }
        engine = new ZegoExpressEngine(handler);
        return engine;
    }

    public static synchronized ZegoExpressEngine getEngine() {
        return engine;
    }

    public static synchronized void destroyEngine(IZegoDestroyCompletionCallback callback) {
        if (engine != null) {
            engine.destroy();
            engine = null;
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onDestroyCompletion);
        }
    }

    private void destroy() {
        if (roomID != null) {
            logoutRoom(roomID);
        }
        destroyed = true;
    }

    /** Posts an answer to the handler on the main thread, dropped once the engine is destroyed. */
    void post(Runnable answer) {
        main.post(() -> {
            if (!destroyed) {
                answer.run();
            }
        });
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        this.roomID = roomID;
        this.userID = user.userID;
        logined = false;
        boolean tokenOk = ZegoRooms.isIssuedToken(roomID, config == null ? null : config.token);
        post(() -> {
            if (!roomID.equals(this.roomID)) {
                return;
            }
            if (!tokenOk) {
                this.roomID = null;
                handler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGIN_FAILED, 1002033, new JSONObject());
                return;
            }
            logined = true;
            handler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject());
            ArrayList<ZegoStream> others = ZegoRooms.streamsOf(roomID, userID);
            if (!others.isEmpty()) {
                handler.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, others, new JSONObject());
            }
        });
    }

    /**
     * Logging out here only clears the local room, publish and play state and posts no callback,
     * while the SDK also reports the logout to the event handler through onRoomStateChanged with
     * the LOGOUT reason.
     */
    public void logoutRoom(String roomID) {
        if (roomID != null && roomID.equals(this.roomID)) {
            this.roomID = null;
            logined = false;
            publishedStream = null;
            playing.clear();
        }
    }

    /**
     * The new token is ignored in this stub, whereas the SDK passes it to the server so the room
     * session stays authorised past the old token's expiry.
     */
    public void renewToken(String roomID, String token) {
    }

    public void startPublishingStream(String streamID) {
        boolean ok = logined;
        if (ok) {
            publishedStream = streamID;
        }
        post(() -> handler.onPublisherStateUpdate(streamID, ok ? ZegoPublisherState.PUBLISHING : ZegoPublisherState.NO_PUBLISH, ok ? 0 : 1003001, new JSONObject()));
    }

    public void stopPublishingStream() {
        publishedStream = null;
    }

    public void startPlayingStream(String streamID) {
        startPlayingStream(streamID, null);
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        boolean ok = logined && ZegoRooms.hasStream(roomID, streamID);
        if (ok) {
            playing.add(streamID);
        }
        post(() -> handler.onPlayerStateUpdate(streamID, ok ? ZegoPlayerState.PLAYING : ZegoPlayerState.NO_PLAY, ok ? 0 : 1004099, new JSONObject()));
    }

    public void stopPlayingStream(String streamID) {
        playing.remove(streamID);
    }

    public void startPreview(ZegoCanvas canvas) {
        preview = canvas;
    }

    public void stopPreview() {
        preview = null;
    }

    public void enableCamera(boolean enable) {
        cameraEnabled = enable;
    }

    public void mutePublishStreamAudio(boolean mute) {
        audioMuted = mute;
    }

    public void mutePublishStreamVideo(boolean mute) {
        videoMuted = mute;
    }

    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
        speaker = defaultToSpeaker;
    }

    public void useFrontCamera(boolean enable) {
        frontCamera = enable;
    }

    /** The room side tells the engine that another participant's stream came or went. */
    void onOtherStream(String roomID, ZegoUpdateType type, ZegoStream stream) {
        post(() -> {
            if (logined && roomID.equals(this.roomID)) {
                ArrayList<ZegoStream> list = new ArrayList<>();
                list.add(stream);
                handler.onRoomStreamUpdate(roomID, type, list, new JSONObject());
            }
        });
    }
}
