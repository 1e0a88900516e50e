package com.zy.openchat.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Rings and vibrates for an incoming call until stopIncoming (answer, refusal or end of the call).
 * Both run on the main thread, as the call code calls them.
 */
public class LocalNotificationHelper {
    private static final long[] VIBRATE_PATTERN = {0, 1000, 1000};
    private static MediaPlayer incomingPlayer;
    private static Vibrator vibrator;

    /** Loops the device's ringtone; a device without one (or failing to play it) stays silent. */
    public static void playIncoming(Context context) {
        stopRingtone();
        try {
            incomingPlayer = new MediaPlayer();
            incomingPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            incomingPlayer.setDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            incomingPlayer.setLooping(true);
            incomingPlayer.prepare();
            incomingPlayer.start();
        } catch (Exception e) {
            stopRingtone();
        }
    }

    /** Vibrates on and off, one second each, until stopped. */
    public static void PhoneVibrator(Context context) {
        stopVibrator();
        vibrator = (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            vibrator = null;
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(VIBRATE_PATTERN, 0));
        } else {
            vibrator.vibrate(VIBRATE_PATTERN, 0);
        }
    }

    public static void stopIncoming() {
        stopRingtone();
        stopVibrator();
    }

    private static void stopRingtone() {
        if (incomingPlayer != null) {
            incomingPlayer.release();
            incomingPlayer = null;
        }
    }

    private static void stopVibrator() {
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }
}
