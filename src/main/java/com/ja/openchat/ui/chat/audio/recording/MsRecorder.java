/*
 * Static factory whose only product is a WavRecorder built from a config and a transport.
 */
package com.ja.openchat.ui.chat.audio.recording;

/**
 * Builds recorders.
 */
public final class MsRecorder {
    /**
     * Private so the class is used only through its static methods.
     */
    private MsRecorder() {
    }

    public static WavRecorder wav(AudioRecordConfig config, PullTransport transport) {
        return new WavRecorder(config, transport);
    }
}
