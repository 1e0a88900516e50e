/*
 * Immutable capture settings handed to AudioRecord. It also derives the channel count and sample
 * width that WavRecorder writes into the WAV header.
 */
package com.ja.openchat.ui.chat.audio.recording;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * What AudioRecord captures: 44100 Hz mono 16-bit PCM from the microphone unless given otherwise.
 */
public class AudioRecordConfig {
    private final int audioSource;
    private final int sampleRateInHz;
    private final int channelConfig;
    private final int audioEncoding;

    public AudioRecordConfig() {
        this(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    }

    public AudioRecordConfig(int audioSource, int sampleRateInHz, int channelConfig, int audioEncoding) {
        this.audioSource = audioSource;
        this.sampleRateInHz = sampleRateInHz;
        this.channelConfig = channelConfig;
        this.audioEncoding = audioEncoding;
    }

    public int getAudioSource() {
        return audioSource;
    }

    public int getSampleRateInHz() {
        return sampleRateInHz;
    }

    public int getChannelConfig() {
        return channelConfig;
    }

    public int getAudioEncoding() {
        return audioEncoding;
    }

    /**
     * Any channel mask other than CHANNEL_IN_MONO counts as two channels; for example,
     * CHANNEL_IN_STEREO gives 2.
     */
    public int channels() {
        return channelConfig == AudioFormat.CHANNEL_IN_MONO ? 1 : 2;
    }

    /**
     * Only ENCODING_PCM_8BIT reports 8; every other encoding reports 16 bits.
     */
    public int bitsPerSample() {
        return audioEncoding == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
    }
}
