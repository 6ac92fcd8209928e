/*
 * Converts between date-time strings, Date objects and epoch seconds or milliseconds, using
 * SimpleDateFormat and Calendar with the four patterns in FORMATS. Parsers report failure by
 * returning -1, -2 or null instead of throwing, so callers must check the sentinel that each
 * method uses. formatTimestampBytes links this class to ByteUtils: it reads a little-endian count
 * of seconds and passes it to formatSecondsTimestamp. Where no time zone is given, the device
 * default is used, so the same instant prints differently in different zones.
 */
package com.torvora.smartlocksdk.util;

import android.util.SparseArray;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_MINUTE_FORMAT = "yyyy-MM-dd HH:mm";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_TIME_MILLIS_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    public static final String[] FORMATS = {DATE_FORMAT, DATE_MINUTE_FORMAT, DATE_TIME_FORMAT, DATE_TIME_MILLIS_FORMAT};

    /**
     * Maps pattern length to pattern (10, 16, 19 and 23 characters), so parseDateAuto can choose a
     * format from the input length alone; the four lengths differ, so no entry overwrites another.
     */
    public static final SparseArray<String> FORMAT_BY_LENGTH = new SparseArray<String>(
            FORMATS.length) {
        {
            for (String f : FORMATS) {
                this.put(f.length(), f);
            }
        }
    };

    /**
     * Type codes for formatDateByType, which cuts the output of formatDateTime at fixed offsets.
     */
    public static final int FORMAT_DATE_TIME = 0x01;// yyyy-MM-dd HH:mm:ss
    public static final int FORMAT_FULL = 0x02; // yyyy-MM-dd HH:mm:ss:sss

    public static final int FORMAT_DATE = 0x11; // yyyy-MM-dd
    public static final int FORMAT_TIME = 0x12; // HH:mm:ss

  private static int parseHourMinuteSeconds(String hourMinuteStr) {
    if (hourMinuteStr != null) {
//要解析的是小时：分钟格式时间HH:mm
      try {
        // Only the first two fields count, so "08:30" and "08:30:59" both give 8*3600 + 30*60 =
        // 30600; a missing field or a non-number falls to the catch and gives -1.
        String[] fields = hourMinuteStr.trim().split(":");
        int h = Integer.parseInt(fields[0]);
        int m = Integer.parseInt(fields[1]);
        return h * 3600 + m * 60; // 返回秒数
      } catch (Exception e) {
      }
    }
    return -1;
  }

  private static long parseDateToMillis(String dateStr) {
    if (dateStr != null) {
      SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
      try {
        return sdf.parse(dateStr.trim()).getTime();
      } catch (Exception e) {
      }
    }
    return -1L;
  }
  /**
   * 获取今天日期，格式是yyyy-MM-dd
   *
   * @return
   */
  private static String getToday() {
    Calendar calendar = Calendar.getInstance();
    return String.format(Locale.ENGLISH, "%04d-%02d-%02d", calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
  }

  private static int compareTimeOfDay(String lhsTime, String rhsTime) {
    int lhsSecond, rhsSecond, lhsHour, rhsHour;
    try {
      String[] lhsFields = lhsTime.trim().split(":");
      String[] rhsFields = rhsTime.trim().split(":");

      lhsHour = Integer.parseInt(lhsFields[0]);
      // lhsSecond and rhsSecond hold minutes since midnight, for example "09:15" gives 555; any
      // parse failure, including null input, returns -2.
      lhsSecond = lhsHour * 60 + Integer.parseInt(lhsFields[1]);

      rhsHour = Integer.parseInt(rhsFields[0]);
      rhsSecond = rhsHour * 60 + Integer.parseInt(rhsFields[1]);

      int diff = lhsSecond - rhsSecond;
      return diff > 0 ? 1 : (diff == 0 ? 0 : -1);

    } catch (Exception e) {
      return -2;
    }
  }


  /**
   * 时间比较
   *
   * @param left
   * @param right
   * @return return in {-1,0,1} means is not before,equal,after.return other as
   * error
   */
  private static int compareDates(String left, String right) {
    int i = -2;
    // -2 is kept when either string fails to parse as yyyy-MM-dd; otherwise the result is the sign
    // of the millisecond difference.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    Date left_date;
    Date right_date;
    try {
      left_date = sdf.parse(left);
      right_date = sdf.parse(right);
      i = (left_date.getTime() - right_date.getTime()) > 0 ? 1 : (left_date.getTime() - right_date.getTime()) < 0 ? -1 : 0;
    } catch (ParseException e) {
    }
    return i;
  }

  /**
   * 差值
   *
   * @param left
   * @param right
   * @return
   */
  private static long diffDateTimeMillis(String left, String right) {
    // Both inputs must match yyyy-MM-dd HH:mm:ss; a side that fails to parse counts as -1 in the
    // subtraction.
    return parseDateTimeMillis(left) - parseDateTimeMillis(right);
  }


  private static DateParts parseDateParts(String dateStr, String delimiter) {
    if (dateStr != null && delimiter != null && delimiter.length() > 0) {
//要解析的是日期格式yyyy-MM-dd
      String[] fields = dateStr.split(delimiter);
      if (3 == fields.length) {
        try {
          int year = Integer.parseInt(fields[0]);
          int month = Integer.parseInt(fields[1]);
          int day = Integer.parseInt(fields[2]);
          return new DateParts(year, month, day);
        } catch (NumberFormatException e) {
        }
      }
    }
    return null;
  }

  /**
   * 把长度为8的字节数组转换成日期字符串
   *
   * @param time long的字节
   * @return 日期字符串
   */
  public static String formatTimestampBytes(byte[] time) {
    long sec = 0;
    // bytesToLong reads the bytes lowest first and returns -1 for arrays longer than 8; that value
    // is clamped to 0 along with other negatives, so bad input formats as second 0 instead of
    // failing.
    if (time != null && time.length >= 0) {
      sec = ByteUtils.bytesToLong(time);
      if (sec < 0) {
        sec = 0;
      }
    }
    return formatSecondsTimestamp(sec);
  }

  /**
   * 毫秒
   *
   * @param time
   * @return
   */
  private static String formatMillisTimestamp(long time) {
    Date d = new Date(time);
    SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_MILLIS_FORMAT);
    return sdf.format(d);
  }

  /**
   * 秒换毫秒后格式化
   *
   * @param time
   * @return
   */
  public static String formatSecondsTimestamp(long time) {
    // Uses the default locale and time zone.
    Date d = new Date(time * 1000L);
    SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_FORMAT);
    return sdf.format(d);
  }

  /**
   * 获取今天时间、格式是yyyy-MM-dd HH:mm:ss
   *
   * @return 返回当前时间的字符串
   */
  private static String now() {
    Date currentTime = new Date(System.currentTimeMillis());
    SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_FORMAT,
        Locale.ENGLISH);
    return formatter.format(currentTime);
  }

  private static long parseDateTimeMillis(String dateTimeStr) {
//要解析的是日期时间格式yyyy-MM-dd HH:mm:ss
    SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH);
    try {
      return sdf.parse(dateTimeStr).getTime();
    } catch (Exception e) {
    }
    return -1L;
  }

  /**
   * 日期时间转时间戳
   *
   * @param str
   * @return
   */
  public static String dateTimeToEpochSeconds(String str) {
    SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_FORMAT);
    try {
      // Integer division by 1000 turns milliseconds into seconds; null is returned for null or
      // unparsable input.
      return Long.toString(sdf.parse(str).getTime() / 1000);
    } catch (Exception e) {
    }
    return null;
  }

  /**
   * 时间戳转日期时间
   *
   * @param s
   * @return
   */
  public static String epochSecondsToDateTime(String s) {
    try {
      // 因为时间戳是10位的，所长需要转换成long再乘以1000变成13位才能转date
      Date date = new Date(Long.parseLong(s) * 1000L);
      // Null is returned when s is not a valid long.
      return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH).format(date);
    } catch (Exception e) {
    }
    return null;
  }

  /**
   * 解析时间
   *
   * @param datetimeStr
   * @return
   */
  private static Date parseDateAuto(String datetimeStr) {
    if (datetimeStr == null) {
      return null;
    }
    // Picks the pattern by length, for example a 16-character string is parsed as yyyy-MM-dd
    // HH:mm; a length with no entry returns null without any attempt to parse.
    final String format = FORMAT_BY_LENGTH.get(datetimeStr.length());
    if (format != null) {
      final SimpleDateFormat sdf = new SimpleDateFormat(format,
          Locale.ENGLISH);
      try {
        return sdf.parse(datetimeStr);
      } catch (ParseException ignored) {
      }
    }
    return null;
  }


  /**
   * 日期转日期字符串
   *
   * @param date
   * @return
   */
  private static String formatDateTime(Date date) {
    if (date == null) {
      return null;
    }
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    // For four-digit years this builds a fixed 23-character layout whose millisecond part follows
    // a colon, not the period used in DATE_TIME_MILLIS_FORMAT; Calendar months start at zero,
    // hence the +1.
    return String.format(Locale.CHINESE, "%04d-%02d-%02d %02d:%02d:%02d:%03d",
        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY),
        calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND),
        calendar.get(Calendar.MILLISECOND));
  }


  /**
   * 按类型格式化时间
   *
   * @param date
   * @param type
   * @return
   */
  private static String formatDateByType(Date date, int type) {
    String r = formatDateTime(date);
    if (r != null) {
      // Offsets follow formatDateTime's layout: 0-19 is the date and time, 0-10 the date, 11-19
      // the time; unknown types give null.
      switch (type) {
        case FORMAT_DATE_TIME:
          r = r.substring(0, 19);
          break;
        case FORMAT_FULL:
          break;
        case FORMAT_DATE:
          r = r.substring(0, 10);
          break;
        case FORMAT_TIME:
          r = r.substring(11, 19);
          break;
        default:
          r = null;
          break;
      }
    }
    return r;
  }

  // 在指定的日期时间加上若干年份（负数时返回null）
  @SuppressWarnings("unused")
  private static Date addYears(Date datetime, int delta) {
    // A negative delta returns null instead of moving backwards; addDays follows the same rule.
    if (datetime != null && delta >= 0) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(datetime);
      calendar.add(Calendar.YEAR, delta);
      return calendar.getTime();
    }
    return null;
  }

  //在指定的日期时间加上若干天（负数时返回null）
  @SuppressWarnings("unused")
  private static Date addDays(Date datetime, int delta) {
    if (datetime != null && delta >= 0) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(datetime);
      calendar.add(Calendar.DATE, delta);
      return calendar.getTime();
    }
    return null;
  }
  //在指定的日期时间减去若干天（负数时返回null）
  private static Date subtractDays(Date datetime, int delta) {
    if (datetime != null && delta >= 0) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(datetime);
      // The delta is negated here, so callers pass a non-negative count of days to go back.
      calendar.add(Calendar.DATE, (delta * -1));
      return calendar.getTime();
    }
    return null;
  }


}
