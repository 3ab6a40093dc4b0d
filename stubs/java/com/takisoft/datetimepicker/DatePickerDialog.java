// Stand-in for takisoft datetimepicker's DatePickerDialog: the framework's android.app.DatePickerDialog.
package com.takisoft.datetimepicker;

import android.content.Context;

public class DatePickerDialog extends android.app.DatePickerDialog {

    public DatePickerDialog(Context context) {
        super(context);
    }
}
