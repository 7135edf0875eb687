/*
 * Binds a MainActivity_web_skip to its views: construction finds the view with id dataInfo_skip
 * under the source view and stores it in the activity's MdataInfo as a WebView, and unbind sets
 * that field back to null.
 */
package com.example.lc_shonghuo_qishou2.utils.mianUtils;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lc_shonghuo_qishou2.R;
import com.tencent.smtt.sdk.WebView;

public class MainActivity_web_skip_ViewBinding implements Unbinder {
  private MainActivity_web_skip target;

  public MainActivity_web_skip_ViewBinding(MainActivity_web_skip target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_web_skip_ViewBinding(MainActivity_web_skip target, View source) {
    this.target = target;

    target.MdataInfo = Utils.findRequiredViewAsType(source, R.id.dataInfo_skip, "field 'MdataInfo'", WebView.class);
  }

  @Override
  public void unbind() {
    MainActivity_web_skip target = this.target;
    // Unbinding twice throws, because the first call nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MdataInfo = null;
  }
}
