/*
 * Stand-in for the iFlytek MSC speech recogniser (vendor SDK, not served). It is not a
 * recogniser: it checks that the bytes it is given are readable audio (WAV, OGG or AMR) and then
 * reports no words; anything else ends in a SpeechError.
 */
package com.iflytek.cloud;

import java.nio.charset.StandardCharsets;

public class SpeechRecognizer {
    private static final SpeechRecognizer INSTANCE = new SpeechRecognizer();

    public interface RecognizerListener {
        void onResult(String text, boolean isLast);

        void onError(SpeechError error);
    }

    public static class SpeechError extends Exception {
        public SpeechError(String description) {
            super(description);
        }
    }

    public static SpeechRecognizer createRecognizer() {
        return INSTANCE;
    }

    /**
     * Recognises a whole audio file, answering on the calling thread.
     */
    public void recognize(byte[] audio, RecognizerListener listener) {
        if (audio == null || !(startsWith(audio, 0, "RIFF") && startsWith(audio, 8, "WAVE")
                || startsWith(audio, 0, "OggS") || startsWith(audio, 0, "#!AMR"))) {
            listener.onError(new SpeechError("音频格式无法识别"));
            return;
        }
        listener.onResult("", true);
    }

    private static boolean startsWith(byte[] data, int offset, String magic) {
        byte[] m = magic.getBytes(StandardCharsets.US_ASCII);
        if (data.length < offset + m.length) {
            return false;
        }
        for (int i = 0; i < m.length; i++) {
            if (data[offset + i] != m[i]) {
                return false;
            }
        }
        return true;
    }
}
