package com.codbking.widget;

import java.util.Date;

/** Stand-in for the date picker library's change callback, which no package registry serves. */
public interface OnChangeLisener {
    void onChanged(Date date);
}
