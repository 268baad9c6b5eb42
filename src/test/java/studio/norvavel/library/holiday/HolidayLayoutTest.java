/*
 * Checks HolidayLayout.getToChineseNewYearDays for two years against ChronoUnit.DAYS.between today
 * and that year's date. The expected value moves with the day the test runs and is negative once
 * the date has passed.
 */
package studio.norvavel.library.holiday;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

@RunWith(RobolectricTestRunner.class)
public class HolidayLayoutTest {

    @Test
    public void countsTheDaysFromTodayToChineseNewYear() {
        // Chinese New Year fell on 2024-02-10 and 2025-01-29.
        assertEquals(ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(2024, 2, 10)),
                HolidayLayout.getToChineseNewYearDays(2024));
        // The second year is checked the same way, so the method must pick each year's own date,
        // not reuse one.
        assertEquals(ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(2025, 1, 29)),
                HolidayLayout.getToChineseNewYearDays(2025));
    }
}
