/*
 * Binds OpinionActivity's views and its submit click for ButterKnife.bind. The one-argument
 * constructor searches the activity's decor view, and each lookup throws if the id is missing or
 * the view has another type. unbind clears the fields and the click listener and may run only
 * once.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lc_shonghuo_qishou2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  private View viewOpinionSubmit;

  public OpinionActivity_ViewBinding(OpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    target.topbarPage = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'topbarPage'", QMUITopBar.class);
    target.LLTitlePage = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'LLTitlePage'", LinearLayout.class);
    target.opinionText = Utils.findRequiredViewAsType(source, R.id.opinion_text, "field 'opinionText'", EditText.class);
    viewOpinionSubmit = Utils.findRequiredView(source, R.id.opinion_submit, "method 'onViewClicked'");
    // DebouncingOnClickListener drops clicks that come before its reset, which is posted to the
    // main thread, has run. A fast double tap therefore calls onViewClicked once.
    viewOpinionSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OpinionActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarPage = null;
    target.LLTitlePage = null;
    target.opinionText = null;

    // Removing the listener stops a late click from reaching an activity whose fields are already
    // null.
    viewOpinionSubmit.setOnClickListener(null);
    viewOpinionSubmit = null;
  }
}
