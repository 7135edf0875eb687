package com.codbking.widget;

import java.util.Date;

/** Stand-in for the date picker library's confirm callback, which no package registry serves. */
public interface OnSureLisener {
    void onSure(Date date);
}
