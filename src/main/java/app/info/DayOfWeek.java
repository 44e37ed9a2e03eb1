/*
 * Names the seven weekdays and maps each one to the number java.util.Calendar uses for
 * DAY_OF_WEEK. toString returns that number as text so that ProgramSlot can parse it.
 */
package app.info;

import kotlin.NoWhenBranchMatchedException;

public enum DayOfWeek {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;

    private DayOfWeek() {
    }

    // Day number as used by Calendar.DAY_OF_WEEK
    @Override
    public String toString() {
        String number;
        // Sunday is 1 and Saturday is 7, so this numbering starts the week on Sunday; the default
        // branch cannot be reached with these seven constants.
        switch (this) {
            case MONDAY:
                number = "2";
                break;
            case TUESDAY:
                number = "3";
                break;
            case WEDNESDAY:
                number = "4";
                break;
            case THURSDAY:
                number = "5";
                break;
            case FRIDAY:
                number = "6";
                break;
            case SATURDAY:
                number = "7";
                break;
            case SUNDAY:
                number = "1";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return number;
    }
}
