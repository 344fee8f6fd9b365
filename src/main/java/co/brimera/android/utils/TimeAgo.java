/*
 * Turns creation or expiry timestamps into relative labels and into yes/no checks against the
 * current clock. Every method except the HH:mm formatter first treats values below
 * 1,000,000,000,000 as seconds and multiplies them by 1000, then compares the result with
 * System.currentTimeMillis(). Day, month and year tests use fixed lengths, not calendar
 * boundaries.
 */
package co.brimera.android.utils;

import android.content.res.Resources;

import co.brimera.android.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * TimeAgo utilites class to easily convert your dates to time ago date.
 */
public class TimeAgo {
	private static final long SECOND_MILLIS = 1000;
	private static final long MINUTE_MILLIS = 60 * SECOND_MILLIS;
	private static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
	private static final long DAY_MILLIS = 24 * HOUR_MILLIS;
	/**
	 * A month is fixed at 30 days, so a year here is 360 days.
	 */
	private static final long MONTH_MILLIS = 30 * DAY_MILLIS;
	private static final long YEAR_MILLIS = 12 * MONTH_MILLIS;

	public static String getTimeAgo(long createdInMs, Resources resources) {
		if (createdInMs < 1000000000000L) {
			// if timestamp given in seconds, convert to millis
			createdInMs *= 1000;
		}

		long now = System.currentTimeMillis();
		if (createdInMs > now) {
			return resources.getString(R.string.just_now);
		}

		// Zero or negative input fails the future check above and yields null instead of a label.
		if (createdInMs <= 0) {
			return null;
		}

		// Buckets are tested in ascending order, so each branch covers the range from the previous
		// bound up to its own. For example, 3 hours gives 3 plus hours_ago, and 75 minutes gives
		// an_hour_ago. Month and year counts get a space before the label, but minute, hour and
		// day counts do not.
		final long diff = now - createdInMs;
		if (diff < MINUTE_MILLIS) {
			return resources.getString(R.string.just_now);
		} else if (diff < 2 * MINUTE_MILLIS) {
			return resources.getString(R.string.a_minute_ago);
		} else if (diff < 50 * MINUTE_MILLIS) {
			return diff / MINUTE_MILLIS + resources.getString(R.string.minutes_ago);
		} else if (diff < 90 * MINUTE_MILLIS) {
			return resources.getString(R.string.an_hour_ago);
		} else if (diff < 24 * HOUR_MILLIS) {
			return diff / HOUR_MILLIS + resources.getString(R.string.hours_ago);
		} else if (diff < 48 * HOUR_MILLIS) {
			return resources.getString(R.string.date_header_yesterday);
		} else if (diff < 30 * DAY_MILLIS) {
			return diff / DAY_MILLIS + resources.getString(R.string.days_ago);
		} else if (diff < 60 * DAY_MILLIS) {
			return resources.getString(R.string.last_month);
		} else if (diff < 12 * MONTH_MILLIS) {
			return diff / MONTH_MILLIS + " " + resources.getString(R.string.months_ago);
		} else if (diff < 24 * MONTH_MILLIS) {
			return resources.getString(R.string.last_year);
		} else {
			return diff / YEAR_MILLIS + " " + resources.getString(R.string.years_ago);
		}
	}
	
	/**
	 * @return true if the date is today.
	 * @param createdInMs Time when the message was created in milliseconds
	 * 
	 */
	public static boolean isToday(long createdInMs) {
		if (createdInMs < 1000000000000L) {
			// if timestamp given in seconds, convert to millis
			createdInMs *= 1000;
		}
		long now = System.currentTimeMillis();
		final long diff = now - createdInMs;
		// This means within the last 24 hours, not the same calendar day; a future time gives a
		// negative difference and counts as today.
		return diff < DAY_MILLIS;
	}
	
	public static boolean isYesterday(long createdInMs) {
		if (createdInMs < 1000000000000L) {
			// if timestamp given in seconds, convert to millis
			createdInMs *= 1000;
		}
		long now = System.currentTimeMillis();
		final long diff = now - createdInMs;
		// Both bounds are strict, so exactly 24 hours ago counts as neither today nor yesterday.
		return diff > DAY_MILLIS && diff < 2 * DAY_MILLIS;
	}


    public static boolean isVideoCallExpired(long expiredTime, long expiredMinutesConfig) {
        if (expiredTime < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            expiredTime *= 1000;
        }

        long now = System.currentTimeMillis();
        if (expiredTime > now) {
            return false;
        }

        if (expiredTime <= 0) {
            return false;
        }

        final long diff = now - expiredTime;
        // expiredMinutesConfig is in minutes; for example, 5 means expired once more than 300,000
        // ms have passed since expiredTime.
        if (diff > expiredMinutesConfig * MINUTE_MILLIS) {
            return true;
        }

        return false;
    }

    public static String getHourAndMinuteCreated(long timeStamp) {
        String localTime = "";
        // Treats the input as milliseconds with no seconds check, and formats it on a 24-hour
        // clock in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        localTime = format.format(timeStamp);
        return localTime;
    }
}
