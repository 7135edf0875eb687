/*
 * Collects a sign-up form for one course and posts it, together with the course's tycId, to the
 * server. onCreate binds the views, which also registers onViewClicked for the clickable ids, and
 * then mainData sets up the top bar. The date picker and the sex menu fill their fields through
 * callbacks, and the chosen date is also kept in nyrData. Submit validates the required fields,
 * reads the course from the kecheng intent extra and sends the request. On success it shows the
 * server's message and closes.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codbking.view.ItemView;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.http.ApiResponse;
import com.example.lc_shonghuo_qishou2.http.AppCallBack;
import com.example.lc_shonghuo_qishou2.http.RequestManager;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class YuyueBaomingActivity extends MajorActivity {

    @BindView(R.id.LL_title_page)
    LinearLayout mLL_title_page;
    @BindView(R.id.topbar_page)
    QMUITopBar mtopbar_page;
    @BindView(R.id.yuyue_nyr)
    ItemView yuyue_nyr;
    @BindView(R.id.yuyue_sfz)
    EditText yuyueSfz;
    @BindView(R.id.yuyue_xm)
    EditText yuyueXm;
    @BindView(R.id.yuyue_xb)
    TextView yuyueXb;
    @BindView(R.id.yuyue_sj)
    EditText yuyueSj;
    @BindView(R.id.yuyue_yx)
    EditText yuyueYx;
    /**
     * Stays empty until the picker's confirm callback runs; the submit check treats empty as no
     * date chosen.
     */
    String nyrData = "";
    /**
     * Formats the confirmed date as a four-digit year, two-digit month and two-digit day joined by
     * dashes. The result is used both as display text and as the value sent.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuyuebaoming);
        // Binding also hooks onViewClicked to four ids, so it has to run before any click can
        // arrive.
        ButterKnife.bind(this);

        mainData();
    }

    public void mainData() {
        mLL_title_page.setBackgroundColor(getResources().getColor(R.color.color1));
        mtopbar_page.setBackgroundColor(getResources().getColor(R.color.color1));
        mtopbar_page.setTitle("预约报名");
        mtopbar_page.addLeftImageButton(R.mipmap.left, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Opens a picker of the given type. Only the confirm button changes the form, and it writes
     * the same formatted text to the visible item and to nyrData, so the two always match.
     */
    private void showDatePickDialog(DateType type) {
        DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(5);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //不设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                yuyue_nyr.setText(formatter.format(date));
                nyrData = formatter.format(date);
            }
        });
        dialog.show();

        dialog.setStartDate(new Date());
    }

    @OnClick({R.id.yuyue_nyr, R.id.yuyue_xb, R.id.yuyue_tijiao, R.id.yuyue_nyr_n})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The date item and yuyue_nyr_n both open the same year-month-day picker.
            case R.id.yuyue_nyr:
                showDatePickDialog(DateType.TYPE_YMD);
                break;
            case R.id.yuyue_nyr_n:
                showDatePickDialog(DateType.TYPE_YMD);
                break;
            case R.id.yuyue_xb:
                // The menu's item index maps directly into ITEMS, so the chosen label is both what
                // the sex field shows and what is later sent.
                final String[] ITEMS = new String[]{"男", "女", "保密"};

                new QMUIDialog.MenuDialogBuilder(YuyueBaomingActivity.this).addItems(ITEMS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        yuyueXb.setText(ITEMS[which]);
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.yuyue_tijiao:
                // Checks run in a fixed order and stop at the first empty value: date, then name,
                // then phone, then sex, each with its own toast. The ID-number text is not checked
                // and is sent as typed, even when empty.
                if (nyrData.equals("")) {
                    Toast.makeText(getApplicationContext(), "请填写出生日期", Toast.LENGTH_SHORT).show();
                } else if (yuyueXm.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "请填写姓名", Toast.LENGTH_SHORT).show();
                } else if (yuyueSj.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "请填写手机", Toast.LENGTH_SHORT).show();
                } else if (yuyueXb.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "请填写性别", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // The course comes from the kecheng extra, the JSON text the calling
                        // screen put there, and only its tycId is used. If that text is not valid
                        // JSON or lacks tycId, the JSONException is caught, its trace printed, and
                        // no request is made.
                        JSONObject kecheng_data = new JSONObject(getIntent().getStringExtra("kecheng"));
                        Map<String, String> xParam = new HashMap<>();
                        xParam.put("tycId", kecheng_data.getString("tycId"));
                        xParam.put("tycMySfz", yuyueSfz.getText().toString());
                        xParam.put("tycMyName", yuyueXm.getText().toString());
                        xParam.put("tycMySex", yuyueXb.getText().toString());
                        xParam.put("tycMyYmd", nyrData);
                        xParam.put("tycMyPhone", yuyueSj.getText().toString());
                        RequestManager.getInstance(YuyueBaomingActivity.this).executeRequest("/bvxnfhgf/zbvvvzc", xParam, new AppCallBack<ApiResponse<List<Map<String, Object>>>>() {
                            @Override
                            public void next(ApiResponse<List<Map<String, Object>>> response) {
                                if (response.isSuccess()) {
                                    // On success the server's own message is shown and the screen
                                    // closes. On failure a generic toast appears and the form
                                    // stays open for another try.
                                    showToast(response.getMessage());
                                    finish();
                                } else {
                                    showToast("数据出错");
                                }
                            }

                            @Override
                            public void error(Throwable error) {
                                // Error and completion both only hide the progress dialog, so a
                                // network error leaves the form open with no message.
                                hideProgressDialog();
                            }

                            @Override
                            public void complete() {
                                hideProgressDialog();
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
