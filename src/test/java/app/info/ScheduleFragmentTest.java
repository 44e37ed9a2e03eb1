/*
 * Opens MainActivity and checks the schedule screen: which day label is highlighted, the shows in
 * the RecyclerView's ShowAdapter against Schedule.listing, each row's time range and on-air icon,
 * and the list's spacing. Tapping a day must switch both the highlight and the listing.
 */
package app.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.schedule.ProgramSlot;
import app.schedule.Schedule;
import priveria.radioone.MainActivity;
import priveria.radioone.R;

@RunWith(RobolectricTestRunner.class)
public class ScheduleFragmentTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Ordered to match the DayOfWeek ordinals, so LABELS[day.ordinal()] is that day's label.
     */
    private static final int[] LABELS = {R.id.mondayLabel, R.id.tuesdayLabel, R.id.wednesdayLabel,
            R.id.thursdayLabel, R.id.fridayLabel, R.id.saturdayLabel, R.id.sundayLabel};

    private static List<String> titles(List<ProgramSlot> slots) {
        List<String> titles = new ArrayList<>();
        for (ProgramSlot slot : slots) {
            titles.add(slot.title);
        }
        return titles;
    }

    private List<String> shownTitles() {
        return titles(((ShowAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter()).items);
    }

    /** Only the given day's label is white and semibold; the others are translucent and regular. */
    private void assertHighlighted(DayOfWeek day) {
        Typeface semiBold = ResourcesCompat.getFont(activity, R.font.avenirnext_semibold);
        Typeface regular = ResourcesCompat.getFont(activity, R.font.avenirnext_regular);
        for (DayOfWeek each : DayOfWeek.values()) {
            TextView label = activity.findViewById(LABELS[each.ordinal()]);
            // 0x70FFFFFF is white with alpha 0x70. Typefaces are compared by identity with the
            // fonts loaded above.
            assertEquals(each == day ? Color.WHITE : 0x70FFFFFF, label.getCurrentTextColor());
            assertSame(each == day ? semiBold : regular, label.getTypeface());
        }
    }

    @Test
    public void todaysShowsAreListedWithTheirTimesAndOnAirMark() {
        // Runs pending main-thread work so the list has been filled and laid out before any rows
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        // (today + 5) % 7 turns a day numbered 1 for Sunday through 7 for Saturday into a
        // Monday-first index: 2 gives 0 and 1 gives 6.
        DayOfWeek today = DayOfWeek.values()[(((ScheduleFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ScheduleFragment).findFirst().get()).today + 5) % 7];
        assertHighlighted(today);
        assertEquals(titles(Schedule.listing.forDay(today)), shownTitles());

        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        ProgramSlot first = Schedule.listing.forDay(today).get(0);
        View row = rows.getChildAt(0);
        assertEquals(first.startTime + " - " + first.endTime, ((TextView) row.findViewById(R.id.timeLabel)).getText().toString());
        // The icon shows whether the first slot is on air right now.
        assertEquals(first.isOngoing() ? R.drawable.selected_icon : R.drawable.unselected_icon,
                shadowOf(((ImageView) row.findViewById(R.id.imageView5)).getDrawable()).getCreatedFromResId());
        // The list is vertical: each row is spaced above, none below but the last.
        int spacer = (int) (32 * Resources.getSystem().getDisplayMetrics().density);
        // The spacer is 32 dp converted to pixels with the system display density.
        assertEquals(spacer, rows.getLayoutManager().getTopDecorationHeight(row));
        assertEquals(0, rows.getLayoutManager().getBottomDecorationHeight(row));
    }

    @Test
    public void aTappedDayShowsThatDayAlone() {
        // Monday and Sunday are the first and last labels. Each click goes to the label's parent
        // view, not to the label itself.
        for (DayOfWeek day : new DayOfWeek[]{DayOfWeek.MONDAY, DayOfWeek.SUNDAY}) {
            ((View) activity.findViewById(LABELS[day.ordinal()]).getParent()).performClick();
            assertHighlighted(day);
            assertEquals(titles(Schedule.listing.forDay(day)), shownTitles());
        }
    }
}
