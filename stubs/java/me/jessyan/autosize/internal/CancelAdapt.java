package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize's marker, which no package registry serves: an activity that
 * implements it is left out of AutoSize's scaling.
 */
public interface CancelAdapt {
}
