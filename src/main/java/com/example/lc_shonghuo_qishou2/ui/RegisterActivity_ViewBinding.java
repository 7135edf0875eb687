/*
 * Binds RegisterActivity's three input fields, title views and submit click for ButterKnife.bind.
 * The one-argument constructor searches the activity's decor view. Each lookup throws if the id is
 * missing or the view has another type, so the layout must contain all six ids. unbind nulls the
 * fields and removes the listener, and may run only once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept so unbind can detach the listener it set.
   */
  private View viewRegisterSubmit;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.topbarPage = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'topbarPage'", QMUITopBar.class);
    target.LLTitlePage = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'LLTitlePage'", LinearLayout.class);
    target.registerPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", EditText.class);
    target.registerPass = Utils.findRequiredViewAsType(source, R.id.register_pass, "field 'registerPass'", EditText.class);
    target.registerName = Utils.findRequiredViewAsType(source, R.id.register_name, "field 'registerName'", EditText.class);
    viewRegisterSubmit = Utils.findRequiredView(source, R.id.register_submit, "method 'onViewClicked'");
    // The debouncing listener drops a click that comes before its posted reset has run, so a quick
    // double tap sends one registration.
    viewRegisterSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarPage = null;
    target.LLTitlePage = null;
    target.registerPhone = null;
    target.registerPass = null;
    target.registerName = null;

    // Detaching stops a late click from calling onViewClicked after the fields are null.
    viewRegisterSubmit.setOnClickListener(null);
    viewRegisterSubmit = null;
  }
}
