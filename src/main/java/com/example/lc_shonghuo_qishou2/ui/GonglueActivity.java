package com.example.lc_shonghuo_qishou2.ui;

import com.example.lc_shonghuo_qishou2.R;

/** The guide: how to find, book and check a course. */
public class GonglueActivity extends TextPageActivity {

    @Override
    protected String pageTitle() {
        return "攻略";
    }

    @Override
    protected CharSequence pageText() {
        return getText(R.string.gonglue_text);
    }
}
