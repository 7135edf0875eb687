package com.yatoooon.screenadaptation;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the ScreenAdaptation library, which no package registry serves: only the members
 * the app calls. Sizes are scaled from the design width that the manifest's "designwidth"
 * meta-data gives (in dp) to the width of this screen.
 */
public class ScreenAdapterTools {

    private static ScreenAdapterTools instance;
    /** Design units to pixels. */
    private final float pixelScale;
    /** Sizes already in pixels (from dp in the layouts) to this screen's width. */
    private final float viewScale;

    private ScreenAdapterTools(Context context) {
        int designWidth = 360;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                designWidth = info.metaData.getInt("designwidth", designWidth);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        pixelScale = (float) metrics.widthPixels / designWidth;
        viewScale = pixelScale / metrics.density;
    }

    public static void init(Context context) {
        instance = new ScreenAdapterTools(context);
    }

    public static ScreenAdapterTools getInstance() {
        return instance;
    }

    public int loadCustomAttrValue(int designValue) {
        return Math.round(designValue * pixelScale);
    }

    /** Scales the fixed sizes, margins, paddings and text sizes of a view and its children. */
    public void loadView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) params.width = scale(params.width);
            if (params.height > 0) params.height = scale(params.height);
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.setMargins(scale(margins.leftMargin), scale(margins.topMargin),
                        scale(margins.rightMargin), scale(margins.bottomMargin));
            }
        }
        view.setPadding(scale(view.getPaddingLeft()), scale(view.getPaddingTop()),
                scale(view.getPaddingRight()), scale(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * viewScale);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                loadView(group.getChildAt(i));
            }
        }
    }

    private int scale(int size) {
        return Math.round(size * viewScale);
    }
}
