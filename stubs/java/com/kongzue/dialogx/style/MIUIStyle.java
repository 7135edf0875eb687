package com.kongzue.dialogx.style;

/**
 * Stand-in for DialogX's MIUI style, which no package registry serves: it hands on to the
 * Material style that ships in DialogX itself.
 */
public class MIUIStyle extends MaterialStyle {
}
