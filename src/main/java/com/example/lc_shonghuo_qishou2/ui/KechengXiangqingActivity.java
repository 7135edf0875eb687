/*
 * Shows one course's details, passed in as a JSON string under the "kecheng" extra, and picks a
 * display mode from the "kecheng_type" extra. onCreate inflates the layout, binds the views
 * through ButterKnife and then calls mainData, which fills them; the bound fields are null until
 * ButterKnife.bind runs. In mode "1" the course is appended to a JSON-array history kept in
 * MyApplication.mSharedPreferences, the same value MyActivity resets to "[]". The sign-up button
 * checks the stored token and either opens LoginActivity or forwards the unchanged course JSON to
 * YuyueBaomingActivity.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.lc_shonghuo_qishou2.MyApplication;
import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KechengXiangqingActivity extends MajorActivity {

    @BindView(R.id.topbar_page)
    QMUITopBar topbarPage;
    @BindView(R.id.LL_title_page)
    LinearLayout LLTitlePage;
    @BindView(R.id.info_img)
    QMUIRadiusImageView infoImg;
    @BindView(R.id.info_name)
    TextView infoName;
    @BindView(R.id.info_jine)
    TextView infoJine;
    @BindView(R.id.info_neirong)
    TextView infoNeirong;
    @BindView(R.id.info_mingxi)
    TextView infoMingxi;
    @BindView(R.id.indo_kaiakshijian)
    TextView indoKaiakshijian;
    @BindView(R.id.info_jieshao)
    TextView infoJieshao;
    @BindView(R.id.info_yingye)
    TextView infoYingye;
    @BindView(R.id.info_baomingxinxi)
    TextView infoBaomingxinxi;
    @BindView(R.id.info_bmxx)
    LinearLayout infoBmxx;
    @BindView(R.id.info_baoming)
    TextView infoBaoming;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kecheng_info);
        ButterKnife.bind(this);
        mainData();
    }

    public void mainData() {
        LLTitlePage.setBackgroundColor(getResources().getColor(R.color.color1));
        topbarPage.setBackgroundColor(getResources().getColor(R.color.color1));
        topbarPage.setTitle("详情");
        topbarPage.addLeftImageButton(R.mipmap.left, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This value picks the visible block below: "0" shows the stored registration details and
        // hides the sign-up button, "1" hides the details block and records history, and any other
        // value only hides the details block.
        String kecheng_type=getIntent().getStringExtra("kecheng_type");
        JSONObject object = null;
        try {
            // Each getString throws JSONException if its key is absent, which jumps to the catch
            // and leaves the later views unset, while views already filled keep their text.
            object = new JSONObject(getIntent().getStringExtra("kecheng"));
            Glide.with(context).load(object.getString("tycImg")).into(infoImg);
            infoName.setText(object.getString("tycKcName"));
            infoJine.setText(object.getString("tycKcJg"));
            infoNeirong.setText(object.getString("tycKcJj"));
            infoMingxi.setText(object.getString("tycKcMx"));
            indoKaiakshijian.setText(object.getString("tycKcKksj"));
            infoJieshao.setText(object.getString("tycKcJs"));
            // The literal two-character sequence backslash-n becomes a real line break, then every
            // space is removed; for example "9:00\\n 18:00" becomes "9:00" and "18:00" on two
            // lines.
            infoYingye.setText(object.getString("tycKcDp").replace("\\n","\n").replaceAll(" ",""));

            if(kecheng_type.equals("0")){
                infoBaoming.setVisibility(View.GONE);
                // Builds three lines: tycMySfz; then tycMyName, tycMySex and tycMyYmd separated by
                // three spaces; then tycMyPhone.
                infoBaomingxinxi.setText(object.getString("tycMySfz")+"\n"+
                        object.getString("tycMyName")+"   "+object.getString("tycMySex")
                        +"   "+object.getString("tycMyYmd")+"\n"+
                        object.getString("tycMyPhone"));
            }else if(kecheng_type.equals("1")){
                infoBmxx.setVisibility(View.GONE);
                // append the viewed course to the stored browsing history
                JSONArray array=new JSONArray();
                // An empty or null stored value starts a new array; otherwise the stored text is
                // parsed, and a malformed value throws JSONException so nothing is saved. Entries
                // are not deduplicated: stored [A] and viewing B gives [A,B], and viewing A again
                // gives [A,B,A].
                String wyzj=MyApplication.mSharedPreferences.readWodeZuji();
                if(!TextUtils.isEmpty(wyzj)){
                    array=new JSONArray(wyzj);
                }
                array.put(object);
                MyApplication.mSharedPreferences.saveWodeZuji(array.toString());
            }else {
                infoBmxx.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.info_baoming)
    public void onViewClicked() {
        // An empty token, which MyActivity's logout writes, sends the user to log in while this
        // course screen stays open underneath.
        String token = MyApplication.mSharedPreferences.readToken();
        if(token.equals("")){

            Intent intent = new Intent(KechengXiangqingActivity.this,LoginActivity.class);
            startActivity(intent);
        }else{
            Intent intent = new Intent(KechengXiangqingActivity.this,YuyueBaomingActivity.class);
            // The raw extra is passed on as received rather than re-serialising the parsed object.
            intent.putExtra("kecheng",getIntent().getStringExtra("kecheng"));
            startActivity(intent);
        }
    }
}
