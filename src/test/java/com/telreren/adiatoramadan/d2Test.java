/*
 * Robolectric tests for a day screen opened from the day list. They check its texts against
 * DaysContent, the music volume, playback of R.raw.d2 and the media toggle. They also cover
 * confirm-before-leaving, player cleanup on recreate and interstitial timing. Each test builds the
 * day from the intent MainActivity_Days starts on a tap and reads the private player by field
 * name.
 */
package com.telreren.adiatoramadan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class d2Test {

    @Before
    public void deviceCanPlayAudio() {
        // Gives every media source a 60000 ms duration and no preparation delay, so
        // ShadowMediaPlayer can prepare and play the raw resources before each test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** Opens the day at that list position as the list's own tap does. */
    private ActivityController<d2> openDay(int position) {
        MainActivity_Days days = Robolectric.buildActivity(MainActivity_Days.class).setup().get();
        ListView list = (ListView) days.findViewById(R.id.listView);
        list.performItemClick(null, position, position);
        Intent intent = shadowOf(days).getNextStartedActivity();
        // The controller is returned unstarted so each test picks its lifecycle steps, as
        // rotationReleasesTheOldPlayer needs it to recreate.
        return Robolectric.buildActivity(d2.class, intent);
    }

    private static MediaPlayer player(d2 day) {
        // The private field is read by name, so renaming mediaPlayer breaks these tests at run
        // time, not compile time.
        return ReflectionHelpers.getField(day, "mediaPlayer");
    }

    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling runs the dialog's posted click handling before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ad stand-in logs only when it is asked to show. */
    private static boolean interstitialShown() {
        // ShadowLog keeps every Log call, and InterstitialAd.show logs under this tag, so any
        // entry means show was called.
        return !ShadowLog.getLogsForTag("InterstitialAd").isEmpty();
    }

    @Test
    public void dayShowsItsTextAndPlaysItsAudio() {
        d2 day = openDay(1).setup().get();
        DaysContent content = new DaysContent();
        TextView title = (TextView) day.findViewById(R.id.title);
        TextView text = (TextView) day.findViewById(R.id.txt_of_doaa);
        // Position 1 is expected to show the DaysContent name and text for index 1.
        assertEquals(content.getName(1), title.getText().toString());
        assertEquals(content.getDays(1), text.getText().toString());
        assertNotNull(text.getTypeface());
        AudioManager audio = (AudioManager) day.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(10, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(player(day).isPlaying());
        assertEquals(R.raw.d2, shadowOf(player(day)).getSourceResId());
    }

    @Test
    public void mediaButtonPausesAndResumes() {
        d2 day = openDay(29).setup().get();
        View media = day.findViewById(R.id.media);
        media.performClick();
        assertFalse(player(day).isPlaying());
        // The toggle is checked through the background drawable's resource id: microphone_off
        // while paused, radio_microphone while playing.
        assertEquals(R.drawable.microphone_off, shadowOf(media.getBackground()).getCreatedFromResId());
        media.performClick();
        assertTrue(player(day).isPlaying());
        assertEquals(R.drawable.radio_microphone, shadowOf(media.getBackground()).getCreatedFromResId());
    }

    @Test
    public void backButtonLeavesOnlyAfterYes() {
        d2 day = openDay(0).setup().get();
        day.findViewById(R.id.clik_back).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(day.isFinishing());
        assertTrue(player(day).isPlaying());

        day.findViewById(R.id.clik_back).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(day.isFinishing());
        // IDLE is the ShadowMediaPlayer state after reset, whereas END, checked on recreate,
        // follows release.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player(day)).getState());
    }

    @Test
    public void rotationReleasesTheOldPlayer() {
        ActivityController<d2> controller = openDay(0).setup();
        MediaPlayer old = player(controller.get());
        // recreate destroys the old activity and builds a new one, so the old player must end and
        // the new one must be playing.
        controller.recreate();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
        assertTrue(player(controller.get()).isPlaying());
    }

    @Test
    public void interstitialShowsOnceLoaded() {
        openDay(0).setup();
        assertFalse(interstitialShown());
        // InterstitialAd.loadAd posts its completion 1000 ms later, so advancing the looper one
        // second runs onAdLoaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(interstitialShown());
    }

    @Test
    public void interstitialNotShownAfterYes() {
        d2 day = openDay(0).setup().get();
        day.onBackPressed();
        answer(DialogInterface.BUTTON_POSITIVE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The ad did load, so the empty log shows that leaving through yes keeps it from being
        // shown.
        assertTrue(day.intersitial.isLoaded());
        assertFalse(interstitialShown());
    }
}
