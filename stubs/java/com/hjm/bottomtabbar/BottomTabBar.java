package com.hjm.bottomtabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the BottomTabBar library, which no package registry serves: only the members the
 * app calls. It hosts each tab's fragment itself, in a frame above a row of tabs, and tells the
 * listener of every tab change.
 */
public class BottomTabBar extends LinearLayout {

    public interface OnTabChangeListener {
        void onTabChange(int position, String name, View view);
    }

    private final FrameLayout content;
    private final View divider;
    private final LinearLayout tabRow;
    private final List<Class<? extends Fragment>> fragments = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private FragmentManager manager;
    private OnTabChangeListener listener;
    private int imgWidth = 48;
    private int imgHeight = 48;
    private float fontSize = 12;
    private int selectedColor = Color.BLACK;
    private int unselectedColor = Color.GRAY;
    private int current = -1;

    public BottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        divider = new View(context);
        divider.setBackgroundColor(Color.LTGRAY);
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        tabRow = new LinearLayout(context);
        tabRow.setBackgroundColor(Color.WHITE);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public BottomTabBar init(FragmentManager manager) {
        this.manager = manager;
        return this;
    }

    public BottomTabBar setImgSize(float width, float height) {
        imgWidth = (int) width;
        imgHeight = (int) height;
        return this;
    }

    public BottomTabBar setFontSize(float size) {
        fontSize = size;
        return this;
    }

    public BottomTabBar setChangeColor(int selected, int unselected) {
        selectedColor = selected;
        unselectedColor = unselected;
        return this;
    }

    /** Adds a tab; the first one added is shown at once. */
    public BottomTabBar addTabItem(String name, int drawable, Class<? extends Fragment> fragment) {
        final int index = fragments.size();
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(0, 8, 0, 8);
        ImageView img = new ImageView(getContext());
        img.setImageResource(drawable);
        tab.addView(img, new LayoutParams(imgWidth, imgHeight));
        TextView text = new TextView(getContext());
        text.setText(name);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        tab.addView(text);
        tab.setOnClickListener(v -> setCurrentTab(index));
        tabRow.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        fragments.add(fragment);
        names.add(name);
        if (index == 0) {
            show(0);
        }
        return this;
    }

    public BottomTabBar isShowDivider(boolean show) {
        divider.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public BottomTabBar setOnTabChangeListener(OnTabChangeListener listener) {
        this.listener = listener;
        return this;
    }

    /** Tells the listener first; a listener that moves to another tab wins over this change. */
    public void setCurrentTab(int index) {
        current = index;
        if (listener != null) {
            listener.onTabChange(index, names.get(index), tabRow.getChildAt(index));
        }
        if (current == index) {
            show(index);
        }
    }

    private void show(int index) {
        current = index;
        for (int i = 0; i < tabRow.getChildCount(); i++) {
            TextView text = (TextView) ((LinearLayout) tabRow.getChildAt(i)).getChildAt(1);
            text.setTextColor(i == index ? selectedColor : unselectedColor);
        }
        try {
            Fragment fragment = fragments.get(index).newInstance();
            manager.beginTransaction().replace(content.getId(), fragment).commitAllowingStateLoss();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
