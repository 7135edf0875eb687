/*
 * Binds LoginActivity's two text fields and routes clicks on login_dl and login_zc to the single
 * onViewClicked, which branches on the clicked view's id. Both click views are kept in fields so
 * unbind can remove their listeners. unbind clears everything and throws IllegalStateException if
 * called twice.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lc_shonghuo_qishou2.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewLoginDl;

  private View viewLoginZc;

  /**
   * Searches under the decor view, so setContentView must run before binding.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginName = Utils.findRequiredViewAsType(source, R.id.login_name, "field 'loginName'", EditText.class);
    target.loginPass = Utils.findRequiredViewAsType(source, R.id.login_pass, "field 'loginPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_dl, "method 'onViewClicked'");
    viewLoginDl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, whose id onViewClicked switches on.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_zc, "method 'onViewClicked'");
    viewLoginZc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginName = null;
    target.loginPass = null;

    viewLoginDl.setOnClickListener(null);
    viewLoginDl = null;
    viewLoginZc.setOnClickListener(null);
    viewLoginZc = null;
  }
}
