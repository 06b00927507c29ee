/*
 * Robolectric tests for the day list screen. They expect thirty rows whose titles share the
 * header's typeface and whose next image is play45. A tap should start d2 with a daysnumebr extra
 * one above the tapped position. Back should close the screen only after the confirm dialog's
 * positive button.
 */
package com.telreren.adiatoramadan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivity_DaysTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own freshly set-up activity and
     * list.
     */
    private final MainActivity_Days activity = Robolectric.buildActivity(MainActivity_Days.class).setup().get();
    private final ListView list = (ListView) activity.findViewById(R.id.listView);

    @Test
    public void listShowsThirtyDaysInTheAppFont() {
        TextView title = (TextView) activity.findViewById(R.id.title);
        assertNotNull(title.getTypeface());
        assertEquals(30, list.getCount());
        // Position 29 is the last of the thirty rows; a null convertView makes the adapter inflate
        // a new row.
        View row = list.getAdapter().getView(29, null, list);
        TextView rowTitle = (TextView) row.findViewById(R.id.Title);
        assertEquals("دعاء اليوم الثلاثون", rowTitle.getText().toString());
        // assertSame requires the very same Typeface object, not merely an equal one.
        assertSame(title.getTypeface(), rowTitle.getTypeface());
        ImageView next = (ImageView) row.findViewById(R.id.next);
        assertEquals(R.drawable.play45, shadowOf(next.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappingARowOpensThatDay() {
        // Position 0 must yield 1 and position 29 must yield 30; the default of 0 would fail
        // either check if the extra were missing.
        assertEquals(1, tap(0).getIntExtra("daysnumebr", 0));
        Intent last = tap(29);
        assertEquals(d2.class.getName(), last.getComponent().getClassName());
        assertEquals(30, last.getIntExtra("daysnumebr", 0));
    }

    private Intent tap(int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // getNextStartedActivity removes the intent it returns, so each tap reads its own.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void backClosesOnlyAfterYes() {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dialog button clicks are delivered through the main looper, so it is idled before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
