/*
 * setRecordFile must be called before startRecording, because the worker dereferences the file at
 * once. The worker opens AudioRecord, writes the placeholder header and then blocks inside
 * PullTransport.start until the transport is stopped. stopRecording stops the transport and joins
 * the worker, so the stream is closed before writeHeader patches the first 44 bytes. The failure
 * callback can run either on the worker or on the thread calling stopRecording.
 */
package com.ja.openchat.ui.chat.audio.recording;

import android.media.AudioRecord;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Records PCM from AudioRecord into a WAV file on a worker thread. The 44-byte header is written
 * empty first and completed with the real sizes once stopRecording has ended the worker.
 */
public class WavRecorder {
    /**
     * One RIFF header with a single 16-byte fmt chunk: 12 + 24 + 8 = 44 bytes.
     */
    private static final int HEADER_SIZE = 44;
    private final AudioRecordConfig config;
    private final PullTransport transport;
    private File file;
    private Runnable onRecordingFailure;
    /**
     * Set by startRecording and cleared by stopRecording; null means there is no recording to
     * stop.
     */
    private Thread worker;

    WavRecorder(AudioRecordConfig config, PullTransport transport) {
        this.config = config;
        this.transport = transport;
    }

    /**
     * Runs on the worker thread when the device cannot be opened or a read fails.
     */
    public void setOnRecordingFailure(Runnable onRecordingFailure) {
        this.onRecordingFailure = onRecordingFailure;
    }

    public void setRecordFile(File file) {
        this.file = file;
    }

    public void startRecording() {
        worker = new Thread(this::record, "WavRecorder");
        worker.start();
    }

    private void record() {
        AudioRecord audioRecord = null;
        // Missing parent directories are created first. If that fails, opening the stream throws
        // and the failure path runs.
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // try-with-resources flushes and closes the file before the finally block releases the
        // recorder, and therefore before join returns in stopRecording.
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            int bufferSize = AudioRecord.getMinBufferSize(config.getSampleRateInHz(), config.getChannelConfig(), config.getAudioEncoding());
            // getMinBufferSize returns a negative error code for parameters the device does not
            // support.
            if (bufferSize <= 0) {
                throw new IOException("unsupported audio format");
            }
            // The device buffer is twice the minimum, while the read buffer passed to the
            // transport is the minimum size.
            audioRecord = new AudioRecord(config.getAudioSource(), config.getSampleRateInHz(), config.getChannelConfig(), config.getAudioEncoding(), bufferSize * 2);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IOException("AudioRecord not initialized");
            }
            // Zeros reserve the header space, so the audio starts at byte 44; writeHeader
            // overwrites them later.
            out.write(new byte[HEADER_SIZE]);
            audioRecord.startRecording();
            // Blocks this worker until stop() is called or a read fails.
            transport.start(audioRecord, new byte[bufferSize], out);
        } catch (IOException | RuntimeException e) {
            transport.stop();
            if (onRecordingFailure != null) {
                onRecordingFailure.run();
            }
        } finally {
            if (audioRecord != null) {
                // stop() is called only while AudioRecord is recording. If setup failed before
                // startRecording, only release runs.
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop();
                }
                audioRecord.release();
            }
        }
    }

    /**
     * Ends the worker, waits for it and completes the header; later calls do nothing.
     */
    public void stopRecording() {
        // Clearing worker before stopping makes a second call return at once.
        Thread current = worker;
        if (current == null) {
            return;
        }
        worker = null;
        transport.stop();
        try {
            // The join ensures the stream is closed and the file length is final before the header
            // is computed.
            current.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and skips the header, leaving the zero placeholder in
            // the file.
            Thread.currentThread().interrupt();
            return;
        }
        try {
            writeHeader();
        } catch (IOException e) {
            if (onRecordingFailure != null) {
                onRecordingFailure.run();
            }
        }
    }

    private void writeHeader() throws IOException {
        // Example: a file of 88244 bytes gives 88200 data bytes, one second of the default 44100
        // Hz mono 16-bit audio.
        long dataSize = file.length() - HEADER_SIZE;
        // A file shorter than the header, for example when setup failed before the placeholder was
        // written, is left untouched.
        if (dataSize < 0) {
            return;
        }
        int channels = config.channels();
        int bits = config.bitsPerSample();
        int rate = config.getSampleRateInHz();
        ByteBuffer header = ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own 8 bytes: 36 header bytes plus the data.
        // For the default config the byte rate is 44100·1·16/8 = 88200 and the block align is 2.
        // The fmt size is 16 and the format is 1 (PCM).
        header.put("RIFF".getBytes()).putInt((int) (dataSize + 36)).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(rate).putInt(rate * channels * bits / 8).putShort((short) (channels * bits / 8))
                .putShort((short) bits).put("data".getBytes()).putInt((int) dataSize);
        // Opened "rw" so that only the first 44 bytes are overwritten and the audio data stays in
        // place.
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.seek(0);
            raf.write(header.array());
        }
    }
}
