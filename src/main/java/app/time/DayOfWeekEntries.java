package app.time;

import j$.time.DayOfWeek;

import kotlin.enums.EnumEntriesKt;

public final class DayOfWeekEntries {
    /**
     * Built once from DayOfWeek.values(), so entries run Monday through Sunday.
     */
    public static final l9.a_2 entries = EnumEntriesKt.a(DayOfWeek.values());
}
