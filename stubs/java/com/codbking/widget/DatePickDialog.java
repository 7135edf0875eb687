package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the date picker library's dialog, which no package registry serves: only the
 * members the app calls. A framework DatePicker picks the day, the message shows it in the
 * message format, and 确定 hands it to the OnSureLisener.
 */
public class DatePickDialog extends Dialog {

    private final DatePicker picker;
    private final TextView message;
    private String messageFormat = "yyyy-MM-dd";
    private OnChangeLisener onChangeLisener;
    private OnSureLisener onSureLisener;

    public DatePickDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        message = new TextView(context);
        message.setPadding(24, 16, 24, 0);
        picker = new DatePicker(context);
        Calendar today = Calendar.getInstance();
        picker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    showMessage();
                    if (onChangeLisener != null) {
                        onChangeLisener.onChanged(getDate());
                    }
                });
        Button sure = new Button(context);
        sure.setText("确定");
        sure.setOnClickListener(v -> {
            if (onSureLisener != null) {
                onSureLisener.onSure(getDate());
            }
            dismiss();
        });
        root.addView(message);
        root.addView(picker);
        root.addView(sure);
        setContentView(root);
        showMessage();
    }

    /** Limits the years to this many before and after the current one. */
    public void setYearLimt(int years) {
        Calendar min = Calendar.getInstance();
        min.add(Calendar.YEAR, -years);
        Calendar max = Calendar.getInstance();
        max.add(Calendar.YEAR, years);
        picker.setMinDate(min.getTimeInMillis());
        picker.setMaxDate(max.getTimeInMillis());
    }

    /** TYPE_YMD is the only type: the picker always picks a year, a month and a day. */
    public void setType(DateType type) {
    }

    public void setMessageFormat(String format) {
        messageFormat = format;
        showMessage();
    }

    public void setOnChangeLisener(OnChangeLisener lisener) {
        onChangeLisener = lisener;
    }

    public void setOnSureLisener(OnSureLisener lisener) {
        onSureLisener = lisener;
    }

    public void setStartDate(Date date) {
        Calendar start = Calendar.getInstance();
        start.setTime(date);
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        showMessage();
    }

    private Date getDate() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return picked.getTime();
    }

    private void showMessage() {
        message.setText(new SimpleDateFormat(messageFormat).format(getDate()));
    }
}
