package studio.norvavel.library.holiday;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

public class HolidayLayout {

	/**
	 * Days from today to Chinese New Year (the first day of the first lunar month) in the
	 * Gregorian year given: positive before it, 0 on the day, negative after it.
	 */
	public static int getToChineseNewYearDays(int year) {
		ChineseCalendar lunar = new ChineseCalendar();
		Calendar day = Calendar.getInstance();
		day.clear();
		day.set(year, Calendar.JANUARY, 21, 12, 0);
		// Chinese New Year falls between January 21 and February 20.
		lunar.setTimeInMillis(day.getTimeInMillis());
		while (lunar.get(ChineseCalendar.MONTH) != 0 || lunar.get(ChineseCalendar.DAY_OF_MONTH) != 1
				|| lunar.get(ChineseCalendar.IS_LEAP_MONTH) != 0) {
			day.add(Calendar.DAY_OF_MONTH, 1);
			lunar.setTimeInMillis(day.getTimeInMillis());
		}

		Calendar today = Calendar.getInstance();
		today.set(Calendar.HOUR_OF_DAY, 12);
		today.set(Calendar.MINUTE, 0);
		today.set(Calendar.SECOND, 0);
		return Math.round((day.getTimeInMillis() - today.getTimeInMillis()) / 86400000f);
	}
}
