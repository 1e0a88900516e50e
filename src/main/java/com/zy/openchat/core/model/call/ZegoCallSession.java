/*
 * Wraps one ZegoExpressEngine for a one-to-one call. It logs into a room, publishes a local
 * stream, plays the remote stream it was last told about and reports progress through Listener.
 * The object is its own engine event handler, so room, stream and player callbacks update shared
 * flags (joined, recovering, remoteStream) that decide when onRemoteJoined and onReconnected fire.
 * Call connect after construction, set view containers at any time, and call disconnect once at
 * the end; after that every callback is ignored.
 */
package com.zy.openchat.core.model.call;

import android.app.Application;
import android.content.Context;
import android.view.TextureView;
import android.view.ViewGroup;

import com.ja.openchat.BuildConfig;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ZegoCallSession extends IZegoEventHandler {
    public interface Listener {
        void onConnected();

        void onReconnecting();

        void onReconnected();

        void onDisconnected();

        void onTokenWillExpire();

        void onRemoteJoined();

        void onFailure(String reason);
    }

    private final Listener listener;
    private final ZegoExpressEngine engine;

    private String room;
    private String localStream;
    private String remoteStream;
    private boolean video;
    private boolean joined;
    /**
     * Cleared only by disconnect. Every callback checks it, so engine events that arrive after
     * teardown are dropped.
     */
    private boolean active = true;
    private boolean backCamera;
    /**
     * When true, the next remoteReady also reports onReconnected and then clears the flag.
     */
    private boolean recovering;

    public ZegoCallSession(Context context, Listener listener, boolean isReconnecting) {
        this.listener = listener;
        this.recovering = isReconnecting;
        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.appID = BuildConfig.ZegoAppId;
        profile.application = (Application) context.getApplicationContext();
        profile.scenario = ZegoScenario.STANDARD_VIDEO_CALL;
        engine = ZegoExpressEngine.createEngine(profile, this);
    }

    public void connect(String name, String token, long user, boolean video) {
        room = name;
        this.video = video;
        // The local stream id is the room name plus the user id, so room "r1" and user 42 give
        // "r1_42".
        localStream = name + "_" + user;
        engine.enableCamera(video);
        // Audio and video start muted, so nothing is sent until setMicrophoneEnabled or
        // setCameraEnabled unmutes them.
        engine.mutePublishStreamAudio(true);
        engine.mutePublishStreamVideo(true);
        // Reapplies any container set before connect, now that the video flag is known. For audio
        // calls this yields no view and stops the preview.
        setLocalContainer(localContainer);
        ZegoRoomConfig config = new ZegoRoomConfig();
        config.token = token;
        engine.loginRoom(room, new ZegoUser(String.valueOf(user)), config);
    }

    @Override
    public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode, JSONObject extendedData) {
        // Events for other rooms, or events arriving after disconnect, are ignored.
        if (!active || !roomID.equals(room)) {
            return;
        }
        // Only the reasons listed below are handled; any other reason leaves the state unchanged.
        switch (reason) {
            case LOGINED:
                joined = true;
                engine.startPublishingStream(localStream);
                listener.onConnected();
                // Covers a remote stream that was announced before login finished.
                if (remoteStream != null) {
                    remoteReady();
                }
                break;
            case RECONNECTING:
                recovering = true;
                listener.onReconnecting();
                break;
            case RECONNECTED:
                // If the remote stream disappeared during the outage, onReconnected waits until
                // that stream is added again.
                if (remoteStream != null) {
                    remoteReady();
                }
                break;
            case RECONNECT_FAILED:
                listener.onDisconnected();
                break;
            case LOGIN_FAILED:
            case KICK_OUT:
                listener.onFailure("通话连接失败（" + errorCode + "）");
                break;
        }
    }

    @Override
    public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
        if (!active || !roomID.equals(room)) {
            return;
        }
        for (ZegoStream stream : streamList) {
            if (updateType == ZegoUpdateType.ADD) {
                // Each added stream replaces the stored one, so when one update carries several
                // streams the last one wins.
                remoteStream = stream.streamID;
                setRemoteContainer(remoteContainer);
                // Before login completes, the LOGINED branch calls remoteReady instead.
                if (joined) {
                    remoteReady();
                }
            } else if (stream.streamID.equals(remoteStream)) {
                // Reached for non-ADD updates. Only the current remote stream matters here, and
                // losing it is reported as reconnecting.
                engine.stopPlayingStream(remoteStream);
                remoteStream = null;
                recovering = true;
                listener.onReconnecting();
            }
        }
    }

    /**
     * onRemoteJoined fires every time, while onReconnected fires only once per recovery.
     */
    private void remoteReady() {
        listener.onRemoteJoined();
        if (recovering) {
            recovering = false;
            listener.onReconnected();
        }
    }

    @Override
    public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {
        if (active && roomID.equals(room)) {
            listener.onTokenWillExpire();
        }
    }

    @Override
    public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
        // Only a nonzero error that leaves the stream unpublished counts as a failure, and the
        // stream id is not checked.
        if (active && errorCode != 0 && state == ZegoPublisherState.NO_PUBLISH) {
            listener.onFailure("发送通话媒体失败（" + errorCode + "）");
        }
    }

    @Override
    public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
        if (active && errorCode != 0 && state == ZegoPlayerState.NO_PLAY) {
            listener.onFailure("播放通话媒体失败（" + errorCode + "）");
        }
    }

    public void renewToken(String token) {
        engine.renewToken(room, token);
    }

    public void setMicrophoneEnabled(boolean enabled) {
        engine.mutePublishStreamAudio(!enabled);
    }

    public void setCameraEnabled(boolean enabled) {
        // Has no effect on audio-only calls, whose video stays muted.
        if (video) {
            engine.mutePublishStreamVideo(!enabled);
        }
    }

    public void setSpeakerEnabled(boolean enabled) {
        engine.setAudioRouteToSpeaker(enabled);
    }

    public boolean isBackCamera() {
        return backCamera;
    }

    public void setPreferredBackCamera(boolean backCamera) {
        this.backCamera = backCamera;
        engine.useFrontCamera(!backCamera);
    }

    public void switchCamera() {
        setPreferredBackCamera(!backCamera);
    }

    private TextureView localView;
    private TextureView remoteView;

    private ViewGroup localContainer;
    private ViewGroup remoteContainer;

    /**
     * Returns the view unchanged if it is already in the container. Otherwise it detaches the view
     * from any parent and, for video calls with a container, creates a fresh TextureView that
     * fills the container. A null result means there is no rendering surface.
     */
    private TextureView attach(TextureView view, ViewGroup container) {
        if (view != null && view.getParent() == container && container != null) {
            return view;
        } else {
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (container != null && video) {
                view = new TextureView(container.getContext());
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return view;
            }
            return null;
        }
    }

    public void setLocalContainer(ViewGroup container) {
        localContainer = container;
        localView = attach(localView, container);
        if (localView != null) {
            engine.startPreview(new ZegoCanvas(localView));
        } else {
            engine.stopPreview();
        }
    }

    public void setRemoteContainer(ViewGroup container) {
        remoteContainer = container;
        remoteView = attach(remoteView, container);
        // Without a view, as in an audio call or when there is no container, the stream is still
        // played so its sound is heard.
        if (remoteStream != null) {
            if (remoteView == null) {
                engine.startPlayingStream(remoteStream);
            } else {
                engine.startPlayingStream(remoteStream, new ZegoCanvas(remoteView));
            }
        }
    }

    public void disconnect() {
        if (!active) {
            return;
        }
        // Cleared first, so callbacks triggered during teardown are ignored and repeated calls
        // return early.
        active = false;
        engine.stopPublishingStream();
        if (remoteStream != null) {
            engine.stopPlayingStream(remoteStream);
        }
        engine.stopPreview();
        if (room != null) {
            engine.logoutRoom(room);
        }
        // Passing null detaches both TextureViews from their containers.
        attach(localView, null);
        attach(remoteView, null);
        // Destroys the engine singleton, so a new call needs a new ZegoCallSession.
        ZegoExpressEngine.destroyEngine(null);
    }
}
