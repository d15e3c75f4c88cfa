// Replacement for the library com.kal:rackmonthpicker, written for this project: the listener
// for the dialog's cancel button.
package com.kal.rackmonthpicker.listener;

import androidx.appcompat.app.AlertDialog;

public interface OnCancelMonthDialogListener {

    void onCancel(AlertDialog dialog);
}
