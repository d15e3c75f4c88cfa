// Replacement for the library com.kal:rackmonthpicker, written for this project: the listener
// told which month the user chose.
package com.kal.rackmonthpicker.listener;

public interface DateMonthDialogListener {

    /**
     * @param month      1 to 12
     * @param startDate  the month's first day (1)
     * @param endDate    the month's last day
     * @param year       the chosen year
     * @param monthLabel the month and year as shown to the user, for example "March 2024"
     */
    void onDateMonth(int month, int startDate, int endDate, int year, String monthLabel);
}
