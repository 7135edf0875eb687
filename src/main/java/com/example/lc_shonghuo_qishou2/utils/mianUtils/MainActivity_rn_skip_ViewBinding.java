/*
 * Binds the test_textID text view of MainActivity_rn_skip, searching the decor view when only the
 * activity is given, and nulls it on unbind. The lookup throws if the layout lacks that id or the
 * view is not a TextView, and a second unbind throws as well.
 */
package com.example.lc_shonghuo_qishou2.utils.mianUtils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lc_shonghuo_qishou2.R;

public class MainActivity_rn_skip_ViewBinding implements Unbinder {
  private MainActivity_rn_skip target;

  public MainActivity_rn_skip_ViewBinding(MainActivity_rn_skip target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_rn_skip_ViewBinding(MainActivity_rn_skip target, View source) {
    this.target = target;

    target.test_textID = Utils.findRequiredViewAsType(source, R.id.test_textID, "field 'test_textID'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity_rn_skip target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.test_textID = null;
  }
}
