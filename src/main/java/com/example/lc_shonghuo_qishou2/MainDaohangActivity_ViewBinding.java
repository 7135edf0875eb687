/*
 * Binds MainDaohangActivity's tab bar and fragment container from the window's decor view into its
 * public fields, failing at bind time if either id is absent from the layout. unbind nulls both
 * fields and throws IllegalStateException if called again.
 */
package com.example.lc_shonghuo_qishou2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjm.bottomtabbar.BottomTabBar;

public class MainDaohangActivity_ViewBinding implements Unbinder {
  private MainDaohangActivity target;

  @UiThread
  public MainDaohangActivity_ViewBinding(MainDaohangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainDaohangActivity_ViewBinding(MainDaohangActivity target, View source) {
    this.target = target;

    target.homeFrameLayout = Utils.findRequiredViewAsType(source, R.id.homeFrameLayout, "field 'homeFrameLayout'", FrameLayout.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomTabBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainDaohangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind detectable.
    this.target = null;

    target.homeFrameLayout = null;
    target.navigation = null;
  }
}
