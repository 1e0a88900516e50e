/*
 * Contract and default loop for moving bytes from a started AudioRecord into an output stream.
 * Default.start blocks its thread, writing each nonempty read, until another thread calls stop. It
 * fires the first-chunk listener once and the per-chunk listener after every write. AudioChunk
 * lets a listener measure the loudness of one read.
 */
package com.ja.openchat.ui.chat.audio.recording;

import android.media.AudioRecord;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Pulls audio from a started AudioRecord into a stream until stopped, telling listeners about
 * each chunk it reads.
 */
public interface PullTransport {

    /**
     * Reads until stop() (one recording per transport) or a read error; a negative read ends in
     * an IOException.
     */
    void start(AudioRecord audioRecord, byte[] buffer, OutputStream out) throws IOException;

    /**
     * Called from a thread other than the one inside start. It only requests the end; the loop
     * notices at its next check.
     */
    void stop();

    interface OnFirstAudioChunkPulledListener {
        void onFirstAudioChunkPulled();
    }

    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk chunk);
    }

    /**
     * One read of 16-bit little-endian PCM.
     */
    final class AudioChunk {
        private final byte[] data;
        private final int length;

        AudioChunk(byte[] data, int length) {
            this.data = data;
            this.length = length;
        }

        /**
         * The loudest sample in decibels over 0.6, at most about 95; 0 for silence.
         */
        public double maxAmplitude() {
            int max = 0;
            // Each pair of bytes is one little-endian sample: the low byte is masked to 0..255 and
            // the high byte is shifted with its sign. A trailing odd byte is skipped. For example,
            // 0x00,0x80 gives -32768, whose absolute value as an int is 32768.
            for (int i = 0; i + 1 < length; i += 2) {
                max = Math.max(max, Math.abs((short) ((data[i] & 0xff) | (data[i + 1] << 8))));
            }
            // Worked numbers: a peak of 32767 gives 20·log10(32767/0.6) ≈ 94.7, and a peak of 1
            // gives about 4.4.
            return max == 0 ? 0 : Math.max(0, 20 * Math.log10(max / 0.6));
        }
    }

    class Default implements PullTransport {
        /**
         * volatile so that a stop() from another thread is seen by the loop in start.
         */
        private volatile boolean stopped;
        private OnFirstAudioChunkPulledListener firstListener;
        private OnAudioChunkPulledListener chunkListener;

        public Default setOnFirstAudioChunkPulledListener(OnFirstAudioChunkPulledListener listener) {
            this.firstListener = listener;
            return this;
        }

        public Default setOnAudioChunkPulledListener(OnAudioChunkPulledListener listener) {
            this.chunkListener = listener;
            return this;
        }

        @Override
        public void start(AudioRecord audioRecord, byte[] buffer, OutputStream out) throws IOException {
            boolean first = true;
            while (!stopped) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                // A negative result is an AudioRecord error code. It ends the loop with an
                // IOException, which WavRecorder turns into its failure callback.
                if (read < 0) {
                    throw new IOException("AudioRecord read failed: " + read);
                }
                // On a zero-byte read the loop waits 10 ms instead of spinning. An interrupt ends
                // start normally, without an exception.
                if (read == 0) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        return;
                    }
                    continue;
                }
                // Written before the listeners run, so a listener is told only about bytes already
                // handed to the stream.
                out.write(buffer, 0, read);
                if (first && firstListener != null) {
                    firstListener.onFirstAudioChunkPulled();
                }
                first = false;
                if (chunkListener != null) {
                    // The chunk wraps the shared buffer without copying, so a listener must finish
                    // with it before returning; the next read overwrites it.
                    chunkListener.onAudioChunkPulled(new AudioChunk(buffer, read));
                }
            }
        }

        @Override
        public void stop() {
            stopped = true;
        }
    }
}
