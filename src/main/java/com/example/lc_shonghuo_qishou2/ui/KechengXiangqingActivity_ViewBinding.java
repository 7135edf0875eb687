/*
 * Wires KechengXiangqingActivity's thirteen @BindView fields to the views in its content and
 * routes clicks on info_baoming to onViewClicked. The constructor looks up each id in the source
 * view and casts it to the field's type. It keeps the sign-up view in its own field so unbind can
 * detach the listener later. unbind clears every field and the listener and may run only once; a
 * second call throws IllegalStateException.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lc_shonghuo_qishou2.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class KechengXiangqingActivity_ViewBinding implements Unbinder {
  private KechengXiangqingActivity target;

  private View viewInfoBaoming;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs; KechengXiangqingActivity calls ButterKnife.bind after setContentView.
   */
  public KechengXiangqingActivity_ViewBinding(KechengXiangqingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KechengXiangqingActivity_ViewBinding(final KechengXiangqingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // has another type, so a layout change shows up at bind time rather than at first use.
    target.topbarPage = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'topbarPage'", QMUITopBar.class);
    target.LLTitlePage = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'LLTitlePage'", LinearLayout.class);
    target.infoImg = Utils.findRequiredViewAsType(source, R.id.info_img, "field 'infoImg'", QMUIRadiusImageView.class);
    target.infoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'infoName'", TextView.class);
    target.infoJine = Utils.findRequiredViewAsType(source, R.id.info_jine, "field 'infoJine'", TextView.class);
    target.infoNeirong = Utils.findRequiredViewAsType(source, R.id.info_neirong, "field 'infoNeirong'", TextView.class);
    target.infoMingxi = Utils.findRequiredViewAsType(source, R.id.info_mingxi, "field 'infoMingxi'", TextView.class);
    target.indoKaiakshijian = Utils.findRequiredViewAsType(source, R.id.indo_kaiakshijian, "field 'indoKaiakshijian'", TextView.class);
    target.infoJieshao = Utils.findRequiredViewAsType(source, R.id.info_jieshao, "field 'infoJieshao'", TextView.class);
    target.infoYingye = Utils.findRequiredViewAsType(source, R.id.info_yingye, "field 'infoYingye'", TextView.class);
    target.infoBaomingxinxi = Utils.findRequiredViewAsType(source, R.id.info_baomingxinxi, "field 'infoBaomingxinxi'", TextView.class);
    target.infoBmxx = Utils.findRequiredViewAsType(source, R.id.info_bmxx, "field 'infoBmxx'", LinearLayout.class);
    // The description names both the field and the click method because this one view serves as
    // both.
    view = Utils.findRequiredView(source, R.id.info_baoming, "field 'infoBaoming' and method 'onViewClicked'");
    target.infoBaoming = Utils.castView(view, R.id.info_baoming, "field 'infoBaoming'", TextView.class);
    viewInfoBaoming = view;
    // DebouncingOnClickListener ignores a further click that arrives before it re-enables on the
    // next main-thread pass, so a double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    KechengXiangqingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarPage = null;
    target.LLTitlePage = null;
    target.infoImg = null;
    target.infoName = null;
    target.infoJine = null;
    target.infoNeirong = null;
    target.infoMingxi = null;
    target.indoKaiakshijian = null;
    target.infoJieshao = null;
    target.infoYingye = null;
    target.infoBaomingxinxi = null;
    target.infoBmxx = null;
    target.infoBaoming = null;

    // Removing the listener drops its captured reference to the target activity.
    viewInfoBaoming.setOnClickListener(null);
    viewInfoBaoming = null;
  }
}
