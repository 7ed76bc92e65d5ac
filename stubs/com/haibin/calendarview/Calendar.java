// A small stand-in for the com.haibin.calendarview calendar library, which no registry here serves,
// written from the app's calls.
package com.haibin.calendarview;

/**
 * Holds only year, month and day, while the library's Calendar also carries fields such as scheme
 * and lunar data.
 */
public class Calendar {
    private int year;
    private int month;
    private int day;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) return false;
        Calendar c = (Calendar) o;
        return year == c.year && month == c.month && day == c.day;
    }

    @Override
    public int hashCode() {
        return (year * 13 + month) * 32 + day;
    }
}
