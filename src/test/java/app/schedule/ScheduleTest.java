/*
 * Checks that ProgramSlot.Companion.create places the start on the given day and time and the end
 * a duration later, and that isOngoing holds only for a slot covering now. Also checks that
 * Schedule.listing.forDay keeps each day's slots on that day, sorted by start time, and that the
 * days together hold as many slots as allPrograms.
 */
package app.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.info.DayOfWeek;

public class ScheduleTest {
    private static Calendar at(ProgramSlot slot) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(slot.startDate);
        return calendar;
    }

    @Test
    public void aSlotStartsOnItsDayAndTimeAndEndsADurationLater() {
        // 9:30 plus 45 minutes ends at 10:15.
        ProgramSlot slot = ProgramSlot.Companion.create("Sprint", "me Ilir", "Sport", "9:30", 45, DayOfWeek.SUNDAY);
        assertEquals(Calendar.SUNDAY, at(slot).get(Calendar.DAY_OF_WEEK));
        assertEquals(9, at(slot).get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at(slot).get(Calendar.MINUTE));
        assertEquals("9:30", slot.getStartTime());
        assertEquals("10:15", slot.getEndTime());

        // 23:30 plus 60 minutes wraps past midnight to 00:30, while the two dates still lie
        // exactly 3,600,000 ms apart.
        ProgramSlot night = ProgramSlot.Companion.create("Nata", "", "", "23:30", 60, DayOfWeek.MONDAY);
        assertEquals("00:30", night.getEndTime());
        assertEquals(60 * 60_000, night.endDate.getTime() - night.startDate.getTime());

        assertEquals("09:09", ProgramSlot.Companion.create("Nine", "", "", "9", 0, DayOfWeek.MONDAY).getEndTime());
    }

    @Test
    public void onlyASlotRunningNowIsOngoing() {
        Calendar now = Calendar.getInstance();
        // Maps Calendar's Sunday = 1 through Saturday = 7 to a Monday-first index: Monday, 2,
        // gives 0 and Sunday, 1, gives 6.
        DayOfWeek today = DayOfWeek.values()[(now.get(Calendar.DAY_OF_WEEK) + 5) % 7];
        DayOfWeek otherDay = DayOfWeek.values()[(today.ordinal() + 3) % 7];
        int minutesToday = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // A slot from midnight that lasts two minutes past now covers the current time. A slot
        // lasting 1439 minutes on a day three days away does not.
        assertTrue(ProgramSlot.Companion.create("Tani", "", "", "00:00", minutesToday + 2, today).isOngoing());
        assertFalse(ProgramSlot.Companion.create("Tjetër", "", "", "00:00", 24 * 60 - 1, otherDay).isOngoing());
    }

    @Test
    public void eachDayListsItsOwnSlotsInStartOrder() {
        int total = 0;
        for (DayOfWeek day : DayOfWeek.values()) {
            List<ProgramSlot> slots = Schedule.listing.forDay(day);
            List<String> starts = new ArrayList<>();
            for (ProgramSlot slot : slots) {
                assertEquals(day, slot.dayOfWeek);
                starts.add(slot.getStartTime());
            }
            List<String> sorted = new ArrayList<>(starts);
            // Sorting with null uses natural String order, so start times are compared as text.
            sorted.sort(null);
            assertEquals(sorted, starts);
            total += slots.size();
        }
        assertEquals(Schedule.listing.allPrograms().size(), total);
    }
}
