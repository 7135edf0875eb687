/*
 * Shows the user's booked course list. Each time the fragment resumes, it requests the course list
 * from the server and turns each returned map into a KechengListData row. It then rebinds a
 * RecyclerView through KechengListMyAdapter. Each response is kept twice: typed rows in
 * mKechengList for display, and the raw data in dataList for click handling. The two line up index
 * for index because both are built in response order. Tapping a row opens KechengXiangqingActivity
 * with that row's raw JSON.
 */
package com.example.lc_shonghuo_qishou2.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.http.ApiResponse;
import com.example.lc_shonghuo_qishou2.http.AppCallBack;
import com.example.lc_shonghuo_qishou2.http.RequestManager;
import com.example.lc_shonghuo_qishou2.ui.KechengXiangqingActivity;
import com.example.lc_shonghuo_qishou2.ui.adapter.KechengListMyAdapter;
import com.example.lc_shonghuo_qishou2.ui.data.KechengListData;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class YuyueFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                // Inflates the course-list layout. ScreenAdapterTools rescales it, and ButterKnife
                // then fills the @BindView fields that initView and showList rely on.
                View view = inflater.inflate(R.layout.activity_kecheng_list, container, false);
                ScreenAdapterTools.getInstance().loadView(view);
                unbinder = ButterKnife.bind(this, view);
                return view;
        }


        private Unbinder unbinder;
        @Override
        public void onResume() {
                super.onResume();
                // Runs on every resume, not only the first, so coming back to this screen sends a
                // fresh request and rebuilds the list.
                initView();
        }

        @Override
        public void onPause() {
                super.onPause();
        }



        @BindView(R.id.mKechengList)
        RecyclerView myKechengList;
        //定义课程列表适配器
        private KechengListMyAdapter mKechengListAdapter;
        //定义课程列表实体类集合
        private List<KechengListData> mKechengList = new ArrayList<KechengListData>();
        /**
         * Raw response rows as JSON, looked up by adapter position on click, so its order must
         * match mKechengList. It stays empty until the first successful response.
         */
        JSONArray dataList = new JSONArray();

        @BindView(R.id.LL_title_page)
        LinearLayout mLL_title_page;
        @BindView(R.id.topbar_page)
        QMUITopBar mtopbar_page;

        public void initView(){

                HashMap hashMap = new HashMap();
                // The request is asynchronous: this method returns before next() runs. The error
                // and complete callbacks are empty, so a failed request leaves the earlier list on
                // screen.
                RequestManager.getInstance(getActivity()).executeRequest("/bvxnfhgf/fdbdb", hashMap, new AppCallBack<ApiResponse<List<Map<String, Object>>>>() {
                        @Override
                        public void next(ApiResponse<List<Map<String, Object>>> listApiResponse) {

                                if (listApiResponse.isSuccess()) {

                                        List<Map<String, Object>> data = listApiResponse.getData();
                                        //每次刷新时重新填充列表，与dataList保持一致
                                        mKechengList.clear();
                                        for (int i = 0; i < data.size(); i++) {
                                                Map<String, Object> dataInfo = data.get(i);
                                                // Each row is built through its Parcel constructor
                                                // from a freshly obtained parcel, and its fields are
                                                // set by hand below.
                                                Parcel parcel = Parcel.obtain();
                                                KechengListData kechengData = new KechengListData(parcel);
                                                // Each of these keys must be present and non-null,
                                                // since toString() is called on the value directly.
                                                kechengData.kecheng_id = dataInfo.get("tycId").toString();
                                                kechengData.list_img = dataInfo.get("tycImg").toString();
                                                kechengData.list_title = dataInfo.get("tycKcName").toString();
                                                kechengData.list_val = dataInfo.get("tycKcJj").toString();
                                                kechengData.list_jiage = dataInfo.get("tycKcJg").toString();
                                                kechengData.list_kaike = dataInfo.get("tycKcKksj").toString();
                                                kechengData.list_kechang = dataInfo.get("tycKcMx").toString();
                                                // The text before the first space is parsed as
                                                // year年month月day日, which gives midnight of that day.
                                                // If that instant is earlier than now, list_yuyue is
                                                // "0", otherwise "1". A course starting later today
                                                // therefore already gets "0", because its midnight
                                                // has passed.
                                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                                                try {
                                                        Date startDate = sdf.parse(dataInfo.get("tycKcKksj").toString().split(" ")[0]);
                                                        Date currentTime = new Date();
                                                        if (startDate.getTime() < currentTime.getTime()) {
                                                                kechengData.list_yuyue = "0";
                                                        } else {
                                                                kechengData.list_yuyue = "1";
                                                        }
                                                } catch (ParseException e) {
                                                        e.printStackTrace();
                                                }
                                                // Wraps the whole response, so after the loop it
                                                // holds every element in the same order as
                                                // mKechengList.
                                                dataList = new JSONArray(data);

                                                mKechengList.add(kechengData);
                                        }
                                        showList(true,false);
                                }
                        }

                        @Override
                        public void error(Throwable e) {

                        }

                        @Override
                        public void complete() {

                        }
                });
                // Runs at once, before the response arrives, so the screen first shows whatever
                // mKechengList held from the last load.
                showList(true,false);

                mLL_title_page.setBackgroundColor(getResources().getColor(R.color.color1));
                mtopbar_page.setBackgroundColor(getResources().getColor(R.color.color1));
                mtopbar_page.setTitle("我的预约");


        }
        /**
         * Builds a new adapter and layout manager on each call. Both callers ask for a vertical,
         * non-reversed list.
         */
        private void showList(boolean isVertical, boolean isReverse){
                mKechengListAdapter = new KechengListMyAdapter(getActivity(),mKechengList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(isVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
                layoutManager.setReverseLayout(isReverse);
                myKechengList.setLayoutManager(layoutManager);


                //将适配器设置到RecyclerView中
                myKechengList.setAdapter(mKechengListAdapter);



                mKechengListAdapter.setOnItemClickLitener(new KechengListMyAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, KechengListMyAdapter.ViewName viewName, final int position) {
                                Intent intent_kechengxiangqingActivity = new Intent(YuyueFragment.this.getActivity(),KechengXiangqingActivity.class);
                                try {
                                        // Passes the row's raw JSON text by position. If dataList
                                        // has no element there, getString throws, the error is
                                        // only printed, and the activity still opens without this
                                        // extra.
                                        intent_kechengxiangqingActivity.putExtra("kecheng", dataList.getString(position));
                                } catch (JSONException e) {
                                        e.printStackTrace();
                                }
                                intent_kechengxiangqingActivity.putExtra("kecheng_type","0");
                                startActivity(intent_kechengxiangqingActivity);
                        }

                        @Override
                        public void onItemLongClick(View view) {

                        }
                });

        }
}
