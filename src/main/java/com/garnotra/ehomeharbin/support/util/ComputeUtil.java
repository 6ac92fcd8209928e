package com.garnotra.ehomeharbin.support.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date reckoning of the user and visitor screens; dates are "yyyy-MM-dd".
 */
public class ComputeUtil {

    private static SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format.setLenient(false);
        return format;
    }

    /** Full years from the birthday to today. */
    public static int getAgeByBirthday(String birthday) throws ParseException {
        Calendar born = Calendar.getInstance();
        born.setTime(format().parse(birthday));
        Calendar now = Calendar.getInstance();
        if (born.after(now)) {
            throw new ParseException("The birthday is after today: " + birthday, 0);
        }
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }

    /** The date as given when it is today or later, "" when it is before today. */
    public static String getVisitorTime(String date) throws ParseException {
        Date picked = format().parse(date);
        Date today = format().parse(format().format(new Date()));
        return picked.before(today) ? "" : date;
    }

    /** Whether the first date is after the second. */
    public static boolean isDateOneBigger(String first, String second) {
        try {
            return format().parse(first).after(format().parse(second));
        } catch (ParseException e) {
            return false;
        }
    }
}
