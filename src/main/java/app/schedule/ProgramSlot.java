/*
 * Models one scheduled program and builds it from a weekday, an "HH:mm" start and a length in
 * minutes. The shared Companion builder's create parses the start time and places it on the
 * matching day of the current calendar week. It then derives the end by adding the duration and
 * fills in the text fields. isOngoing compares the two resulting dates with the current time.
 */
package app.schedule;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.info.DayOfWeek;

public final class ProgramSlot {
    public String title = "";

    public final String getDescription() {
        return this.description;
    }

    public String description = "";

    public String fullDescription = "";

    public final String getStartTime() {
        return this.startTime;
    }

    public String startTime;

    public final String getEndTime() {
        return this.endTime;
    }

    public String endTime;

    public Date startDate;

    public Date endDate;

    public DayOfWeek dayOfWeek;
    /**
     * Single shared builder; callers reach create through ProgramSlot.Companion.
     */
    public static final ProgramSlot.Builder Companion = new ProgramSlot.Builder((DefaultConstructorMarker) null);

    /**
     * Returns true when both comparisons give the same sign, as when start is before now (-1) and
     * now is before end (-1). startDate and endDate must already be set by create, or this throws
     * NullPointerException.
     */
    public final boolean isOngoing() {
        Date now = new Date();
        Date start = this.startDate;
        return start.compareTo(now) == now.compareTo(this.endDate);
    }

    public static final class Builder {
        public final ProgramSlot create(String title, String desc, String fullDesc, String startTime, int durationInMins, DayOfWeek dayOfWeek) {
            ProgramSlot slot = new ProgramSlot();
            // Hour: text before the last ':'
            int hourEnd = startTime.lastIndexOf(":");
            String startHourText;
            if (hourEnd == -1) {
                startHourText = startTime;
            } else {
                startHourText = startTime.substring(0, hourEnd);
            }
            // parseInt throws NumberFormatException when the hour part is not a plain integer, for
            // example when it contains spaces.
            int startHour = Integer.parseInt(startHourText);
            // Minute: text after the last ':'
            String startMinText = startTime;
            int minuteStart = startTime.lastIndexOf(":");
            if (minuteStart != -1) {
                startMinText = startTime.substring(minuteStart + 1, startTime.length());
            }
            int startMin = Integer.parseInt(startMinText);
            // Setting DAY_OF_WEEK moves within the current calendar week, so the
            // date may fall before today.
            int currDayWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            // Relies on DayOfWeek.toString returning the Calendar day number, so FRIDAY gives 6.
            int dow = Integer.parseInt(dayOfWeek.toString());
            Calendar startCalendar = Calendar.getInstance();
            if (currDayWeek != dow) {
                startCalendar.set(Calendar.DAY_OF_WEEK, dow);
            }

            // Milliseconds keep their current value.
            startCalendar.set(Calendar.HOUR_OF_DAY, startHour);
            startCalendar.set(Calendar.MINUTE, startMin);
            startCalendar.set(Calendar.SECOND, 0);
            slot.startDate = startCalendar.getTime();
            // Adding to the calendar rolls over midnight: "23:30" plus 60 minutes gives an endDate
            // on the next day and an endTime of "00:30".
            startCalendar.add(Calendar.MINUTE, durationInMins);
            slot.endDate = startCalendar.getTime();
            // For "18:30" with 90 minutes the calendar now holds 20:00, so endTime becomes
            // "20:00", while startTime keeps the caller's text unchanged.
            SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.getDefault());
            String endTimeText = df.format(startCalendar.getTime());
            slot.startTime = startTime;
            slot.endTime = endTimeText;
            slot.title = title;
            slot.description = desc;
            slot.fullDescription = fullDesc;
            slot.dayOfWeek = dayOfWeek;
            return slot;
        }

        /**
         * The argument is ignored; the only instance in use is Companion, built with null.
         */
        public Builder(DefaultConstructorMarker marker) {
        }
    }
}
