/*
 * Fills the home tab's two view fields from its layout and throws if either id is missing or has
 * another type. unbind sets them to null and rejects a second call.
 */
package com.example.lc_shonghuo_qishou2.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lc_shonghuo_qishou2.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ShouyeFragment_ViewBinding implements Unbinder {
    private ShouyeFragment target;

    public ShouyeFragment_ViewBinding(ShouyeFragment target, View source) {
        this.target = target;

        target.mLL_title_page = Utils.findRequiredViewAsType(source, R.id.LL_title_page, "field 'mLL_title_page'", LinearLayout.class);
        target.mtopbar_page = Utils.findRequiredViewAsType(source, R.id.topbar_page, "field 'mtopbar_page'", QMUITopBar.class);
    }

    @Override
    public void unbind() {
        ShouyeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeat unbind hit the check above.
        this.target = null;

        target.mLL_title_page = null;
        target.mtopbar_page = null;
    }
}
