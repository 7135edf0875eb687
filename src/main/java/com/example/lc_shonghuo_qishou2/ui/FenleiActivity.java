/*
 * Shows the course list fetched from the backend and routes taps on it. onCreate binds the views
 * and calls mainData, which sets up the title bar, creates the adapter over mKechengList through
 * showList, then sends the list request. The reply fills two parallel collections from the same
 * rows in the same order. mKechengList feeds the adapter, and dataList keeps each raw row so a tap
 * at a position can pass that row to the next screen. The booking button needs a stored token and
 * otherwise opens login; any other tap opens the details screen.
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

import com.example.lc_shonghuo_qishou2.MyApplication;
import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.http.ApiResponse;
import com.example.lc_shonghuo_qishou2.http.AppCallBack;
import com.example.lc_shonghuo_qishou2.http.RequestManager;
import com.example.lc_shonghuo_qishou2.ui.adapter.KechengListAdapter;
import com.example.lc_shonghuo_qishou2.ui.data.KechengListData;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The course catalogue from the server. A row opens the course's details, which records it in the
 * footprint; 预约 in a row opens the booking form, or login without a token.
 */
public class FenleiActivity extends MajorActivity {

    @BindView(R.id.LL_title_page)
    LinearLayout mLL_title_page;
    @BindView(R.id.topbar_page)
    QMUITopBar mtopbar_page;
    @BindView(R.id.mKechengList)
    RecyclerView myKechengList;

    /**
     * Created in showList, which runs before the request so next can call notifyDataSetChanged on
     * it.
     */
    private KechengListAdapter mKechengListAdapter;
    /**
     * Handed to the adapter, so rows added here appear after notifyDataSetChanged.
     */
    private List<KechengListData> mKechengList = new ArrayList<>();
    /**
     * Replaced by the reply in step with mKechengList, so position i in both names the same
     * course.
     */
    JSONArray dataList = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kecheng_list);
        ButterKnife.bind(this);

        mainData();
    }

    public void mainData() {
        mLL_title_page.setBackgroundColor(getResources().getColor(R.color.color1));
        mtopbar_page.setBackgroundColor(getResources().getColor(R.color.color1));
        mtopbar_page.setTitle("课程报名");
        mtopbar_page.addLeftImageButton(R.mipmap.left, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Vertical and not reversed.
        showList(true, false);

        // Dismissed in complete or in error, whichever ends the request.
        showProgressDialog(FenleiActivity.this);
        // No parameters are sent. RequestManager parses the reply into the type argument this
        // anonymous class declares, so changing that argument changes how the reply is decoded.
        RequestManager.getInstance(FenleiActivity.this).executeRequest("/bvxnfhgf/unauth/kecheng", new HashMap<String, String>(), new AppCallBack<ApiResponse<List<Map<String, Object>>>>() {
            @Override
            public void next(ApiResponse<List<Map<String, Object>>> response) {
                if (response.isSuccess()) {
                    List<Map<String, Object>> innerdataList = response.getData();
                    // Every row must carry all seven keys: a missing one gives null, and toString
                    // then throws on the main thread. Gson reads untyped JSON numbers as Double,
                    // so an id of 12 arrives as 12.0 and is stored as the text 12.0.
                    for (Map<String, Object> info : innerdataList) {
                        KechengListData kechengData = new KechengListData(Parcel.obtain());
                        kechengData.kecheng_id = info.get("tycId").toString();
                        kechengData.list_img = info.get("tycImg").toString();
                        kechengData.list_title = info.get("tycKcName").toString();
                        kechengData.list_val = info.get("tycKcJj").toString();
                        kechengData.list_jiage = info.get("tycKcJg").toString();
                        kechengData.list_kaike = info.get("tycKcKksj").toString();
                        kechengData.list_kechang = info.get("tycKcMx").toString();
                        mKechengList.add(kechengData);
                    }
                    // Built from the same list just iterated, so its indexes match the rows added
                    // above.
                    dataList = new JSONArray(innerdataList);
                    mKechengListAdapter.notifyDataSetChanged();
                } else {
                    // A reply with success false shows a fixed toast; the server's message is not
                    // shown.
                    showToast("数据出错");
                }
            }

            @Override
            public void error(Throwable error) {
                // Network, HTTP status and parse failures end here with no toast, leaving the list
                // empty.
                hideProgressDialog();
            }

            @Override
            public void complete() {
                hideProgressDialog();
            }
        });
    }

    private void showList(boolean isVertical, boolean isReverse) {
        mKechengListAdapter = new KechengListAdapter(this, mKechengList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(isVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        layoutManager.setReverseLayout(isReverse);
        myKechengList.setLayoutManager(layoutManager);
        myKechengList.setAdapter(mKechengListAdapter);

        mKechengListAdapter.setOnItemClickLitener(new KechengListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, KechengListAdapter.ViewName viewName, int position) {
                Intent intent;
                // Only the view with id list_yuyue books; every other clicked view opens the
                // details.
                if (view.getId() == R.id.list_yuyue) {
                    // An empty stored token means no login: the tap opens login and returns
                    // without passing the course.
                    if (MyApplication.mSharedPreferences.readToken().equals("")) {
                        startActivity(new Intent(FenleiActivity.this, LoginActivity.class));
                        return;
                    }
                    intent = new Intent(FenleiActivity.this, YuyueBaomingActivity.class);
                } else {
                    intent = new Intent(FenleiActivity.this, KechengXiangqingActivity.class);
                    // Opened from the catalogue: the details screen records the course in the footprint.
                    intent.putExtra("kecheng_type", "1");
                }
                try {
                    // Both target screens receive the course under kecheng, as the string form of
                    // its dataList entry.
                    intent.putExtra("kecheng", dataList.getString(position));
                } catch (JSONException e) {
                    // If the lookup fails, the extra is left out but the screen still opens.
                    e.printStackTrace();
                }
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view) {

            }
        });
    }
}
