/*
 * Holds a year, month and day as plain ints; DateUtils.parseDateParts fills one from a split date
 * string, and the fields can be read or changed only through private accessors.
 */
package com.torvora.smartlocksdk.util;

/**
 * 日期内容
 */
public final class DateParts {
  private int year, month, day;

  /**
   * No range checks are made: values are stored as given.
   */
  public DateParts(int year, int month, int day) {
    this.year = year;
    this.month = month;
    this.day = day;
  }

  @SuppressWarnings("unused")
  private int getYear() {
    return year;
  }

  @SuppressWarnings("unused")
  private void setYear(int year) {
    this.year = year;
  }

  @SuppressWarnings("unused")
  private int getMonth() {
    return month;
  }

  @SuppressWarnings("unused")
  private void setMonth(int month) {
    this.month = month;
  }

  @SuppressWarnings("unused")
  private int getDay() {
    return day;
  }

  @SuppressWarnings("unused")
  private void setDay(int day) {
    this.day = day;
  }
}
