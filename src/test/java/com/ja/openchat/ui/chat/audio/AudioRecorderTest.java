/*
 * Checks AudioRecorder against a fake microphone supplied through ShadowAudioRecord. The first
 * test feeds a constant sample for about 50 ms, then reads back the WAV file field by field and
 * checks the amplitude reading taken while recording. The second test's source never delivers
 * audio, so startRecord blocks until another thread calls cancelPendingStart. The source is static
 * shadow state, which is why it is cleared after each test, and output files go to a per-test
 * TemporaryFolder.
 */
package com.ja.openchat.ui.chat.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearSource() {
        // The source set by a test stays installed until cleared, so without this the next test
        // would read from the previous test's callback.
        ShadowAudioRecord.clearSource();
    }

    /**
     * Sleeps without throwing, so the source callback and the cancelling thread can call it; an
     * interrupt ends the sleep early and is kept rather than swallowed.
     */
    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ignored) {
            // Restores the interrupt flag that catching InterruptedException cleared, so the
            // thread's owner can still see it.
            Thread.currentThread().interrupt();
        }
    }

    @Test
    public void recordsWavFromTheDeviceAndReportsAmplitude() throws Exception {
        // The device delivers samples of 16384 (0x4000, little endian), as a blocking read would.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean isBlocking) {
                // Fills two bytes per step; the i + 1 guard keeps an odd size from writing one
                // byte past the requested range. Byte 0 then 0x40 reads as 0x4000 = 16384 in
                // little endian.
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    data[i] = 0;
                    data[i + 1] = 0x40;
                }
                pause(5);
                // Reporting the full size means every read succeeds completely, so each byte of
                // the file comes from this pattern.
                return size;
            }
        });
        // The audios directory does not exist beforehand, so a passing test also shows the
        // recorder creates it.
        File file = new File(tmp.getRoot(), "audios/voice.wav");
        AudioRecorder recorder = new AudioRecorder();

        recorder.startRecord(file.getPath());
        pause(50);
        int amplitude = recorder.getMaxAmplitude();
        recorder.stopRecord();
        // The second stop must be harmless: the test fails if it throws.
        recorder.stopRecord();

        byte[] wav = Files.readAllBytes(file.toPath());
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(wav, 0, 4, StandardCharsets.US_ASCII));
        // The RIFF size counts everything after its own 8 bytes ("RIFF" plus this field), hence
        // length - 8.
        assertEquals(wav.length - 8, header.getInt(4));
        assertEquals("WAVEfmt ", new String(wav, 8, 8, StandardCharsets.US_ASCII));
        // Offset 20 is the audio format (1 = PCM) and offset 22 the channel count (1 = mono).
        assertEquals(1, header.getShort(20));
        assertEquals(1, header.getShort(22));
        assertEquals(44100, header.getInt(24));
        // For mono 16-bit audio at 44100 Hz the byte rate works out to 44100 * 1 * 2 = 88200; it
        // is compared with the recorder's own figure instead.
        assertEquals(recorder.getBytesPerSecond(), header.getInt(28));
        assertEquals(16, header.getShort(34));
        assertEquals("data", new String(wav, 36, 4, StandardCharsets.US_ASCII));
        // The data chunk size excludes the 44-byte header.
        assertEquals(wav.length - 44, header.getInt(40));
        assertTrue(wav.length > 44);
        // The first and last samples both read 16384, which shows the data is neither offset nor
        // cut mid-sample.
        assertEquals(16384, header.getShort(44));
        assertEquals(16384, header.getShort(wav.length - 2));
        // 16384 is about 88.7 dB over 0.6, scaled from 0..95 to 0..32767.
        assertTrue("amplitude " + amplitude, amplitude > 30000 && amplitude < 31000);
    }

    @Test
    public void cancelledStartThrowsItsIOException() throws Exception {
        // A device that delivers no audio: the start waits until it is cancelled.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean isBlocking) {
                // Returning 0 means no audio ever arrives, so startRecord keeps waiting.
                return 0;
            }
        });
        AudioRecorder recorder = new AudioRecorder();
        // Cancels from another thread after 200 ms, while the test thread is blocked inside
        // startRecord.
        new Thread(() -> {
            pause(200);
            recorder.cancelPendingStart();
        }).start();
        long started = System.nanoTime();
        try {
            recorder.startRecord(new File(tmp.getRoot(), "c.wav").getPath());
            // Reached only if startRecord returns normally despite the cancel.
            fail();
        } catch (IOException e) {
            assertEquals("录音已取消", e.getMessage());
        }
        // The 5 s bound shows the cancel ended the wait, not a much later timeout.
        assertTrue(System.nanoTime() - started < 5_000_000_000L);
    }
}
