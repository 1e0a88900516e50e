/*
 * Records WAV audio to a file. startRecord blocks until the recorder delivers its first chunk of
 * audio, so callers know the device is really capturing before they go on. A latch that is counted
 * down once is released by the first chunk, by a recording failure or by cancelPendingStart from
 * another thread. Each chunk updates a volatile amplitude that getMaxAmplitude reads. stopRecord
 * ends whichever recorder is current.
 */
package com.ja.openchat.ui.chat.audio;

import android.media.AudioFormat;

import com.ja.openchat.ui.chat.audio.recording.AudioRecordConfig;
import com.ja.openchat.ui.chat.audio.recording.MsRecorder;
import com.ja.openchat.ui.chat.audio.recording.PullTransport;
import com.ja.openchat.ui.chat.audio.recording.WavRecorder;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioRecorder {
    private final AudioRecordConfig config = new AudioRecordConfig();
    /**
     * Has a count of one and is renewed by each startRecord, so every start waits for its own
     * first chunk.
     */
    private volatile CountDownLatch firstChunk = new CountDownLatch(1);
    private volatile int amplitude;
    private volatile boolean startCancelled;
    private volatile WavRecorder recorder;

    public void startRecord(String path) throws IOException {
        if (startCancelled) {
            throw new IOException("录音已取消");
        }
        CountDownLatch firstChunk = this.firstChunk = new CountDownLatch(1);
        PullTransport.Default transport = new PullTransport.Default()
                .setOnFirstAudioChunkPulledListener(firstChunk::countDown)
                .setOnAudioChunkPulledListener(chunk -> {
                    // Caps the chunk amplitude at 95 and scales it to 0..32767. For example, 47.5
                    // gives 47.5 * 32767 / 95 = 16383.5, which truncates to 16383.
                    amplitude = (int) (Math.min(95.0, chunk.maxAmplitude()) * 32767.0 / 95.0);
                });
        WavRecorder recorder = MsRecorder.wav(config, transport);
        AtomicBoolean startFailed = new AtomicBoolean(false);
        recorder.setOnRecordingFailure(() -> {
            startFailed.set(true);
            firstChunk.countDown();
        });
        recorder.setRecordFile(new File(path));
        // Stored before starting so that stopRecord can reach the recorder while this thread
        // waits.
        this.recorder = recorder;
        recorder.startRecording();
        try {
            // Fails on a timeout after 10 seconds, on cancellation or on a reported failure.
            // Cancellation gets its own message so callers can tell it apart from a silent device.
            if (!firstChunk.await(10, TimeUnit.SECONDS) || startCancelled || startFailed.get()) {
                recorder.stopRecording();
                this.recorder = null;
                throw new IOException(startCancelled ? "录音已取消" : "录音设备未提供音频数据");
            }
        } catch (InterruptedException e) {
            // Sets the interrupt flag again so code further up can still see the interruption.
            Thread.currentThread().interrupt();
            recorder.stopRecording();
            this.recorder = null;
            throw new IOException("录音启动被中断", e);
        }
    }

    /**
     * Releases a waiting startRecord at once. The flag is never cleared, so any later startRecord
     * on this instance throws before it records.
     */
    public void cancelPendingStart() {
        startCancelled = true;
        firstChunk.countDown();
    }

    /**
     * Clears the field before stopping, so a second call, or a call with nothing started, returns
     * without doing anything.
     */
    public void stopRecord() {
        WavRecorder current = recorder;
        if (current == null) {
            return;
        }
        recorder = null;
        current.stopRecording();
    }

    /**
     * Bytes per second equal rate × channels × bits / 8. For example, 44100 Hz mono at 16 bits
     * gives 44100 * 1 * 16 / 8 = 88200.
     */
    public int getBytesPerSecond() {
        int channels = config.getChannelConfig() == AudioFormat.CHANNEL_IN_MONO ? 1 : 2;
        return config.getSampleRateInHz() * channels * config.bitsPerSample() / Byte.SIZE;
    }

    /**
     * Returns the value from the last chunk, or 0 before any chunk has arrived.
     */
    public int getMaxAmplitude() {
        return amplitude;
    }
}
