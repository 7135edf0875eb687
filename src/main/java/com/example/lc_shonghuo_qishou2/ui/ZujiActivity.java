/*
 * Shows course records stored on the device as a JSON array, in reverse of their stored order,
 * with no network request. mKechengList and dataList are built in one pass in the same order, so
 * an adapter position indexes both. A click on a row's list_yuyue view opens the sign-up form if a
 * token is stored, or LoginActivity if not. Any other click opens KechengXiangqingActivity with
 * kecheng_type "2".
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.lc_shonghuo_qishou2.MyApplication;
import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.ui.adapter.KechengListAdapter;
import com.example.lc_shonghuo_qishou2.ui.data.KechengListData;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZujiActivity extends MajorActivity {

    @BindView(R.id.LL_title_page)
    LinearLayout mLL_title_page;
    @BindView(R.id.topbar_page)
    QMUITopBar mtopbar_page;
    @BindView(R.id.mKechengList)
    RecyclerView myKechengList;

    private KechengListAdapter mKechengListAdapter;
    private List<KechengListData> mKechengList = new ArrayList<>();
    /**
     * Holds the stored records in display order, so dataList.getString(position) gives the JSON
     * text for the clicked row.
     */
    JSONArray dataList = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kecheng_zuji_list);
        ButterKnife.bind(this);

        mainData();
    }

    public void mainData() {
        mLL_title_page.setBackgroundColor(getResources().getColor(R.color.color1));
        mtopbar_page.setBackgroundColor(getResources().getColor(R.color.color1));

        mtopbar_page.setTitle("我的足迹");
        mtopbar_page.addLeftImageButton(R.mipmap.left, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        try {
            JSONArray dataNetList = new JSONArray();
            // When nothing is stored the array stays empty, so the list shows no rows and nothing
            // throws.
            String dataNetListJson = MyApplication.mSharedPreferences.readWodeZuji();
            if(!TextUtils.isEmpty(dataNetListJson)){
                dataNetList = new JSONArray(dataNetListJson);
            }

            // newest entries first
            for (int x = dataNetList.length(); x > 0; x--) {
                // Index x - 1 walks from the last element down to 0. With three stored records, x
                // takes 3, 2, 1 and the rows come from indexes 2, 1, 0.
                JSONObject info = dataNetList.getJSONObject(x - 1);
                // The Parcel is passed to the constructor and recycled right away, because the
                // fields are then set directly.
                Parcel parcel = Parcel.obtain();
                KechengListData kechengData = new KechengListData(parcel);
                parcel.recycle();
                // getString throws when a key is absent, which ends the whole loop.
                kechengData.kecheng_id = info.getString("tycId");
                kechengData.list_img = info.getString("tycImg");
                kechengData.list_title = info.getString("tycKcName");
                kechengData.list_val = info.getString("tycKcJj");
                kechengData.list_jiage = info.getString("tycKcJg");
                kechengData.list_kaike = info.getString("tycKcKksj");
                kechengData.list_kechang = info.getString("tycKcMx");
                mKechengList.add(kechengData);
                // Added in the same order as the row, which keeps the two lists aligned.
                dataList.put(info);
            }

            // Reached only if every record parsed. On any JSONException the catch runs instead and
            // no adapter is attached, so rows added before the failure are not shown either.
            showList(true, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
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
                // The list_yuyue child view is recognised by its id; any other click on the row is
                // treated as a click on the row itself.
                if (view.getId() == R.id.list_yuyue) {
                    // An empty stored token leads to the login screen instead of the sign-up form.
                    if (MyApplication.mSharedPreferences.readToken().equals("")) {
                        Intent intent = new Intent(ZujiActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(ZujiActivity.this, YuyueBaomingActivity.class);
                        try {
                            // YuyueBaomingActivity reads tycId from this JSON text.
                            intent.putExtra("kecheng", dataList.getString(position));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(ZujiActivity.this, KechengXiangqingActivity.class);
                    try {
                        intent.putExtra("kecheng", dataList.getString(position));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This screen passes kecheng_type "2", where YuyueActivity passes "0".
                    intent.putExtra("kecheng_type", "2");
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view) {

            }
        });
    }
}
