/*
 * Mutable holder for one calendar cell: its day of month, month, year and a selection flag. Each
 * value stays at its default until its setter is called.
 */
package cn.dalrabex.gary.view.calendar;

public class DateItem {
    /**
     * Starts at 0, which no real day of month uses, so a cell whose day was never set reads as day
     * 0.
     */
    private int dateOfMonth = 0;
    private int month;
    private int year;
    /**
     * Changed only through setIsselect; isselect() just reads it.
     */
    private boolean isselect = false;

    public int getDateOfMonth() {
        return dateOfMonth;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public boolean isselect() {
        return isselect;
    }

    public void setDateOfMonth(int day) {
        dateOfMonth = day;
    }

    public void setIsselect(boolean flag) {
        isselect = flag;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }


}
