/*
 * Collects feedback text and posts it to /user/opinion. After onCreate binds the views, mainData
 * sets up the title bar. The submit click, wired by the generated binding, rejects blank text,
 * shows the wait dialog and sends the request. The server's message is shown for any reply, and
 * the screen closes only on success.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.http.ApiResponse;
import com.example.lc_shonghuo_qishou2.http.AppCallBack;
import com.example.lc_shonghuo_qishou2.http.RequestManager;
import com.example.lc_shonghuo_qishou2.utils.StringUtil;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.HashMap;
import java.util.Map;

public class OpinionActivity extends MajorActivity {

    @BindView(R.id.topbar_page)
    QMUITopBar topbarPage;
    @BindView(R.id.LL_title_page)
    LinearLayout LLTitlePage;
    @BindView(R.id.opinion_text)
    EditText opinionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        ButterKnife.bind(this);
        mainData();
    }

    public void mainData() {
        LLTitlePage.setBackgroundColor(getResources().getColor(R.color.color1));
        topbarPage.setBackgroundColor(getResources().getColor(R.color.color1));
        topbarPage.setTitle("意见反馈");
        topbarPage.addLeftImageButton(R.mipmap.left, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.opinion_submit)
    public void onViewClicked() {
        // Sent as typed: isBlank trims only for its test, so leading and trailing spaces reach the
        // server.
        String content = opinionText.getText().toString();
        if (StringUtil.isBlank(content)) {
            showToast("请输入反馈内容");
        } else {
            Map<String, String> map = new HashMap<String, String>();
            map.put("content", content);
            showProgressDialog(OpinionActivity.this);
            // The declared type ApiResponse<Map> makes Gson parse data as a map, which this screen
            // never reads.
            RequestManager.getInstance(OpinionActivity.this).executeRequest("/user/opinion", map, new AppCallBack<ApiResponse<Map>>() {
                @Override
                public void next(ApiResponse<Map> response) {
                    // Shown for both success and failure replies, so the text comes from the
                    // server.
                    showToast(response.getMessage());
                    if (response.isSuccess()) {
                        finish();
                    }
                }

                @Override
                public void error(Throwable e) {
                    // On a transport or parse failure the dialog closes with no toast, and the
                    // text stays for another try.
                    hideProgressDialog();
                }

                @Override
                public void complete() {
                    hideProgressDialog();
                }
            });
        }
    }
}
