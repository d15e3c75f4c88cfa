// Replacement for the library com.kal:rackmonthpicker, written for this project: a dialog with a
// month wheel and a year wheel, starting at the current month, that reports the chosen month to
// the positive listener and hands itself to the negative listener on cancel.
package com.kal.rackmonthpicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.kal.rackmonthpicker.listener.DateMonthDialogListener;
import com.kal.rackmonthpicker.listener.OnCancelMonthDialogListener;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

public class RackMonthPicker {

    private static final int YEARS_BACK = 20;
    private static final int YEARS_AHEAD = 5;

    private final Context context;
    private Locale locale = Locale.getDefault();
    private DateMonthDialogListener positiveListener;
    private OnCancelMonthDialogListener negativeListener;

    public RackMonthPicker(Context context) {
        this.context = context;
    }

    /** The language of the month names. */
    public RackMonthPicker setLocale(Locale locale) {
        this.locale = locale;
        return this;
    }

    public RackMonthPicker setPositiveButton(DateMonthDialogListener listener) {
        this.positiveListener = listener;
        return this;
    }

    public RackMonthPicker setNegativeButton(OnCancelMonthDialogListener listener) {
        this.negativeListener = listener;
        return this;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        final String[] monthNames = DateFormatSymbols.getInstance(locale).getMonths();

        // The month and year are chosen on two scrolling wheels, with years limited to YEARS_BACK
        // before and YEARS_AHEAD after the current one. The library's dialog instead shows the
        // months as a grid of buttons under a year header that has arrows to change the year.
        final NumberPicker monthPicker = new NumberPicker(context);
        String[] shortNames = new String[12];
        System.arraycopy(DateFormatSymbols.getInstance(locale).getShortMonths(), 0, shortNames, 0, 12);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(shortNames);
        monthPicker.setValue(now.get(Calendar.MONTH) + 1);
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        final NumberPicker yearPicker = new NumberPicker(context);
        int thisYear = now.get(Calendar.YEAR);
        yearPicker.setMinValue(thisYear - YEARS_BACK);
        yearPicker.setMaxValue(thisYear + YEARS_AHEAD);
        yearPicker.setValue(thisYear);
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = (int) (16 * context.getResources().getDisplayMetrics().density);
        params.setMargins(margin, margin, margin, margin);
        wheels.addView(monthPicker, params);
        wheels.addView(yearPicker, params);

        final AlertDialog dialog = new AlertDialog.Builder(context).setView(wheels).create();
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(android.R.string.ok), (d, which) -> {
            if (positiveListener == null) {
                return;
            }
            int month = monthPicker.getValue();
            int year = yearPicker.getValue();
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(year, month - 1, 1);
            positiveListener.onDateMonth(month, 1, chosen.getActualMaximum(Calendar.DAY_OF_MONTH), year,
                    monthNames[month - 1] + " " + year);
        });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (d, which) -> {
            if (negativeListener != null) {
                negativeListener.onCancel(dialog);
            }
        });
        dialog.show();
    }
}
