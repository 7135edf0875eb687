/*
 * Base for screens that show one block of text under the shared title bar. onCreate inflates
 * activity_text_page, binds the views and calls mainData. mainData colours the bar, adds a back
 * button that finishes the screen, and fills the title and body from the two abstract methods.
 * Subclasses supply only pageTitle and pageText, and each is called once during onCreate.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * A page of text under the usual title bar, for the user info, about and guide pages. ButterKnife
 * binds the subclasses through this class's binding.
 */
public abstract class TextPageActivity extends MajorActivity {

    @BindView(R.id.topbar_page)
    QMUITopBar topbarPage;
    @BindView(R.id.LL_title_page)
    LinearLayout LLTitlePage;
    @BindView(R.id.page_text)
    TextView pageText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
        // Must come before mainData, which uses the bound fields.
        ButterKnife.bind(this);
        mainData();
    }

    public void mainData() {
        LLTitlePage.setBackgroundColor(getResources().getColor(R.color.color1));
        topbarPage.setBackgroundColor(getResources().getColor(R.color.color1));
        topbarPage.setTitle(pageTitle());
        topbarPage.addLeftImageButton(R.mipmap.left, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pageText.setText(pageText());
    }

    /**
     * Called during onCreate, after the views are bound.
     */
    protected abstract String pageTitle();

    protected abstract CharSequence pageText();
}
