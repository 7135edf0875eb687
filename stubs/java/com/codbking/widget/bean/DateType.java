package com.codbking.widget.bean;

/**
 * Stand-in for the date picker library's type, which no package registry serves: what a
 * DatePickDialog picks. Year, month and day is the one type the app uses.
 */
public enum DateType {
    TYPE_YMD
}
