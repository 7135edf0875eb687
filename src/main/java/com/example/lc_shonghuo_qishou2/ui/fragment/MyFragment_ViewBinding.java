/*
 * Connects MyFragment to its inflated layout and later undoes that. Each row listener forwards the
 * tapped view, and the view's id picks the action inside the fragment. unbind reverses both the
 * field assignments and the listeners. The fragment calls it from onDestroyView so the detached
 * views stop holding the fragment.
 */
package com.example.lc_shonghuo_qishou2.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.lc_shonghuo_qishou2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds MyFragment's four fields and wires seven rows to onViewClicked. Each findRequired call
 * throws if its id is absent from the layout or has another type.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call finds it null and throws.
     */
    private MyFragment target;

    /**
     * Each clickable row is kept so that unbind can remove its listener.
     */
    private View viewMyInfo;
    private View viewMyYuyue;
    private View viewMyZuji;
    private View viewMyFankui;
    private View viewMyGuanyu;
    private View viewMyTuichu;
    private View viewMyQingli;

    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        target.topbarPage = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'topbarPage'", QMUITopBar.class);
        target.LLTitlePage = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'LLTitlePage'", LinearLayout.class);
        target.myImg = Utils.findRequiredViewAsType(source, R.id.my_img, "field 'myImg'", ImageView.class);
        target.myName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'myName'", TextView.class);
        viewMyInfo = Utils.findRequiredView(source, R.id.my_info, "method 'onViewClicked'");
        // ButterKnife's debouncing listener drops any click, on any bound view, that arrives
        // before the previous click's re-enable post has run on the main thread, so a quick double
        // tap runs one action.
        viewMyInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view rather than a fixed id, so onViewClicked decides what to
                // do by switching on view.getId().
                target.onViewClicked(p0);
            }
        });
        viewMyYuyue = Utils.findRequiredView(source, R.id.my_yuyue, "method 'onViewClicked'");
        viewMyYuyue.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewMyZuji = Utils.findRequiredView(source, R.id.my_zuji, "method 'onViewClicked'");
        viewMyZuji.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewMyFankui = Utils.findRequiredView(source, R.id.my_fankui, "method 'onViewClicked'");
        viewMyFankui.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewMyGuanyu = Utils.findRequiredView(source, R.id.my_guanyu, "method 'onViewClicked'");
        viewMyGuanyu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewMyTuichu = Utils.findRequiredView(source, R.id.my_tuichu, "method 'onViewClicked'");
        viewMyTuichu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last of the seven rows. Adding a row needs a field here, a listener here, a cleanup in
        // unbind and an id in the fragment's @OnClick list.
        viewMyQingli = Utils.findRequiredView(source, R.id.my_qingli, "method 'onViewClicked'");
        viewMyQingli.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyFragment target = this.target;
        // A repeated call finds target already null and fails at once instead of dereferencing
        // views that were cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With the fragment's fields cleared, any later use of them throws NullPointerException.
        target.topbarPage = null;
        target.LLTitlePage = null;
        target.myImg = null;
        target.myName = null;

        // Removing the listeners drops the anonymous classes that capture the fragment, so the
        // views no longer keep it reachable.
        viewMyInfo.setOnClickListener(null);
        viewMyInfo = null;
        viewMyYuyue.setOnClickListener(null);
        viewMyYuyue = null;
        viewMyZuji.setOnClickListener(null);
        viewMyZuji = null;
        viewMyFankui.setOnClickListener(null);
        viewMyFankui = null;
        viewMyGuanyu.setOnClickListener(null);
        viewMyGuanyu = null;
        viewMyTuichu.setOnClickListener(null);
        viewMyTuichu = null;
        viewMyQingli.setOnClickListener(null);
        viewMyQingli = null;
    }
}
