/*
 * Looks up TextPageActivity's three views under the given root, throwing if an id is missing or
 * has another type, and nulls them on unbind. It has no constructor that takes only the activity,
 * so the root view must be passed.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lc_shonghuo_qishou2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class TextPageActivity_ViewBinding implements Unbinder {
  private TextPageActivity target;

  public TextPageActivity_ViewBinding(TextPageActivity target, View source) {
    this.target = target;

    target.topbarPage = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'topbarPage'", QMUITopBar.class);
    target.LLTitlePage = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'LLTitlePage'", LinearLayout.class);
    target.pageText = Utils.findRequiredViewAsType(source, R.id.page_text, "field 'pageText'", TextView.class);
  }

  @Override
  public void unbind() {
    TextPageActivity target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarPage = null;
    target.LLTitlePage = null;
    target.pageText = null;
  }
}
