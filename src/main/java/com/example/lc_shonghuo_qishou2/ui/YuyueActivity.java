/*
 * Fetches a list of course records from the server, turns each into a KechengListData row and
 * shows the rows in a vertical RecyclerView. Tapping a row opens KechengXiangqingActivity with
 * that record's JSON text. onCreate binds the views before mainData runs, because mainData uses
 * the bound top bar and list straight away. mKechengList and dataList are filled from the same
 * response in the same order, so one adapter position indexes both. showList runs once right after
 * the request is issued and again from the response callback, which shows the filled rows.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.http.ApiResponse;
import com.example.lc_shonghuo_qishou2.http.AppCallBack;
import com.example.lc_shonghuo_qishou2.http.RequestManager;
import com.example.lc_shonghuo_qishou2.ui.adapter.KechengListMyAdapter;
import com.example.lc_shonghuo_qishou2.ui.data.KechengListData;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class YuyueActivity extends MajorActivity {

    @BindView(R.id.LL_title_page)
    LinearLayout mLL_title_page;
    @BindView(R.id.topbar_page)
    QMUITopBar mtopbar_page;
    @BindView(R.id.mKechengList)
    RecyclerView myKechengList;

    /**
     * Replaced by a fresh adapter on every showList call.
     */
    private KechengListMyAdapter mKechengListAdapter;
    /**
     * Row models in response order; rows are only appended here and never cleared.
     */
    private List<KechengListData> mKechengList = new ArrayList<>();
    /**
     * JSON form of the response, read by adapter position when a row is clicked.
     */
    JSONArray dataList = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kecheng_list);
        // Must come before mainData, which dereferences the bound fields.
        ButterKnife.bind(this);

        mainData();
    }

    public void mainData() {
        mLL_title_page.setBackgroundColor(getResources().getColor(R.color.color1));
        mtopbar_page.setBackgroundColor(getResources().getColor(R.color.color1));
        mtopbar_page.setTitle("我的预约");
        // The left image button on the bar just closes this screen.
        mtopbar_page.addLeftImageButton(R.mipmap.left, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The request is sent with an empty parameter map.
        Map<String, Object> xParam = new HashMap<>();
        RequestManager.getInstance(YuyueActivity.this).executeRequest("/bvxnfhgf/fdbdb", xParam, new AppCallBack<ApiResponse<List<Map<String, Object>>>>() {
            @Override
            public void next(ApiResponse<List<Map<String, Object>>> response) {
                if (response.isSuccess()) {
                    List<Map<String, Object>> innerdataList = response.getData();
                    for (int x = 0; x < innerdataList.size(); x++) {
                        Map<String, Object> info = innerdataList.get(x);

                        // KechengListData is built from a freshly obtained Parcel, and its fields
                        // are then filled from the map values via toString().
                        Parcel parcel = Parcel.obtain();
                        KechengListData kechengData = new KechengListData(parcel);
                        kechengData.kecheng_id = info.get("tycId").toString();
                        kechengData.list_img = info.get("tycImg").toString();
                        kechengData.list_title = info.get("tycKcName").toString();
                        kechengData.list_val = info.get("tycKcJj").toString();
                        kechengData.list_jiage = info.get("tycKcJg").toString();
                        kechengData.list_kaike = info.get("tycKcKksj").toString();
                        kechengData.list_kechang = info.get("tycKcMx").toString();

                        // The text before the first space of tycKcKksj is parsed with the
                        // year-month-day pattern. That gives midnight of that day in the device
                        // time zone, which is compared with now. Any day up to and including today
                        // gives list_yuyue "0", because today's midnight has already passed. A
                        // later day gives "1". On a parse failure only the trace is printed and
                        // list_yuyue is not assigned here.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
                        try {
                            Date inDate = formatter.parse(info.get("tycKcKksj").toString().split(" ")[0]);
                            Date nowTime = new Date();
                            if (inDate.getTime() < nowTime.getTime()) {
                                kechengData.list_yuyue = "0";
                            } else {
                                kechengData.list_yuyue = "1";
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // The array is rebuilt from the whole response on each pass. The last pass
                        // leaves one JSON object per map, in the same order as mKechengList.
                        dataList = new JSONArray(innerdataList);

                        mKechengList.add(kechengData);
                    }
                    // Re-creates the adapter so the filled list is displayed.
                    showList(true, false);
                } else {
                    // A failed response only shows a toast and leaves the list as it was.
                    showToast("数据出错");
                }
            }

            @Override
            public void error(Throwable error) {
                // Both error and completion only hide the progress dialog, so a network error
                // shows no message.
                hideProgressDialog();
            }

            @Override
            public void complete() {
                hideProgressDialog();
            }
        });

        // Attaches an adapter straight after the request is issued, whether or not the callback
        // has run yet.
        showList(true, false);
    }

    /**
     * Builds a new adapter over mKechengList and a linear layout manager with the given
     * orientation and reverse flag, then attaches both. Both callers pass vertical and not
     * reversed.
     */
    private void showList(boolean isVertical, boolean isReverse) {
        mKechengListAdapter = new KechengListMyAdapter(this, mKechengList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(isVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        layoutManager.setReverseLayout(isReverse);
        myKechengList.setLayoutManager(layoutManager);
        myKechengList.setAdapter(mKechengListAdapter);

        mKechengListAdapter.setOnItemClickLitener(new KechengListMyAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, KechengListMyAdapter.ViewName viewName, int position) {
                // Any click on a row opens the detail screen, whichever child view was hit.
                // kecheng carries the JSON text at the same position in dataList, and kecheng_type
                // is "0".
                Intent intent = new Intent(YuyueActivity.this, KechengXiangqingActivity.class);
                try {
                    intent.putExtra("kecheng", dataList.getString(position));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                intent.putExtra("kecheng_type", "0");
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view) {

            }
        });
    }
}
