/*
 * Exposes DayOfWeek's seven constants as a static EnumEntries list in declaration order.
 */
package app.time;

import java.time.DayOfWeek;

import kotlin.enums.EnumEntriesKt;

public final class DayOfWeekEntries {
    public static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(DayOfWeek.values());
}
