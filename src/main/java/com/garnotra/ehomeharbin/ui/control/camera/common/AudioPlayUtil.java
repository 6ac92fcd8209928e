/*
 * Plays one alert sound at a time through a single shared MediaPlayer. Each play call first stops
 * and releases the current player, picks the phone's default ringtone or alarm sound, falling back
 * to the notification sound, and keeps the new player only once it has started. stopAudioPlay and
 * isPlaying use that same player under the instance lock.
 */
package com.garnotra.ehomeharbin.ui.control.camera.common;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import java.io.IOException;

/**
 * Plays the app's alert sounds (an alarm, an incoming call) one at a time, with the phone's own
 * alarm and ringtone sounds; a phone without such a sound (a data source it cannot play) plays none.
 */
public class AudioPlayUtil {
    public static final int ALARM_SOUND = 0;
    public static final int CALL_SOUND = 1;

    private static AudioPlayUtil instance;

    private final Context context;
    private MediaPlayer mediaPlayer;

    private AudioPlayUtil(Context context) {
        // Keeps the application context, so the singleton does not hold an activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context is kept; contexts passed later are ignored.
     */
    public static synchronized AudioPlayUtil getInstance(Context context) {
        if (instance == null) {
            instance = new AudioPlayUtil(context);
        }
        return instance;
    }

    public void playAudioFile(int type) {
        play(type, false);
    }

    public void playAudioFileWithLoop(int type) {
        play(type, true);
    }

    public synchronized void stopAudioPlay() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // Released after stopping to free the player's resources; nulling the field lets
            // isPlaying and the next play see that no player is left.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public synchronized boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    private synchronized void play(int type, boolean loop) {
        stopAudioPlay();
        Uri uri = RingtoneManager.getDefaultUri(type == CALL_SOUND ? RingtoneManager.TYPE_RINGTONE : RingtoneManager.TYPE_ALARM);
        if (uri == null) {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        if (uri == null) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(type == CALL_SOUND ? AudioAttributes.USAGE_NOTIFICATION_RINGTONE : AudioAttributes.USAGE_ALARM)
                    .build());
            player.setDataSource(context, uri);
            player.setLooping(loop);
            player.prepare();
            player.start();
            // Assigned only after start succeeds, so a failed setup never leaves a half-prepared
            // player in the field.
            mediaPlayer = player;
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            // On failure the new player is freed and nothing plays; the earlier sound was already
            // stopped above.
            player.release();
        }
    }
}
