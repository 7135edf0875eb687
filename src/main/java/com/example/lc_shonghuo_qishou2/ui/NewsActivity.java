/*
 * Keeps mNewsListData, the news rows handed to the adapter and read by the pull listeners and the
 * request callback, in step with the server's paged results. onCreate binds the views, then
 * initView wires the pull-to-refresh and load-more listeners and calls showList, which creates the
 * adapter. onResume then clears the list and requests page 1 through dataView. pageNum is the
 * shared cursor: refresh and onResume set it to 1, load more increments it before the request, and
 * loadFailed steps it back when a later page fails.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.http.ApiResponse;
import com.example.lc_shonghuo_qishou2.http.AppCallBack;
import com.example.lc_shonghuo_qishou2.http.RequestManager;
import com.example.lc_shonghuo_qishou2.ui.adapter.NewsListAdapter;
import com.example.lc_shonghuo_qishou2.ui.data.NewsListData;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.MainActivity_web_skip;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * A paged news list loaded from the server. Pull down reloads from page 1, pulling up appends the
 * next page, and tapping a row opens its URL in MainActivity_web_skip.
 */
public class NewsActivity extends MajorActivity {


    @BindView(R.id.mNewsList)
    RecyclerView mNewsList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.LL_title_page)
    LinearLayout mLL_title_page;
    @BindView(R.id.topbar_page)
    QMUITopBar mtopbar_page;


    private NewsListAdapter mNewsListAdapter;
    private List<NewsListData> mNewsListData = new ArrayList<NewsListData>();


    JSONArray dataList = new JSONArray();
    /**
     * Page number of the request in flight or last made; 1 means the first page.
     */
    int pageNum = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        ButterKnife.bind(this);
        initView();
    }


    public void initView() {
        mLL_title_page.setBackgroundColor(getResources().getColor(R.color.color1));
        mtopbar_page.setBackgroundColor(getResources().getColor(R.color.color1));
        mtopbar_page.setTitle("最新资讯");
        mtopbar_page.addLeftImageButton(R.mipmap.left, R.id.qmui_tab_segment_item_id)
                .setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }

        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 and empties the rows before asking again, so the refreshed page
                // replaces the old list instead of being added after it.
                pageNum = 1;
                mNewsListData.removeAll(mNewsListData);
                mNewsListAdapter.notifyDataSetChanged();
                dataView();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before the request so that dataView sends it; for
                // example, after pages 1 and 2 are shown, a pull up asks for page 3.
                pageNum++;
                dataView();
            }
        });



        // Must run before onResume, since onResume and both listeners call notifyDataSetChanged on
        // the adapter this creates.
        showList(true, false);
    }



    @Override
    public void onResume() {
        super.onResume();

        // reload from the first page so returning to the screen does not append duplicates
        pageNum = 1;
        mNewsListData.clear();
        mNewsListAdapter.notifyDataSetChanged();
        dataView();
    }


    /**
     * Requests page pageNum and appends its rows. On a failure the list keeps its current rows and
     * loadFailed ends the pull.
     */
    public void dataView() {
        Map<String, String> param = new HashMap<>();
        // The server gets the page number as a decimal string, for example "2".
        param.put("pageNum", String.valueOf(pageNum));
        // The callback's next receives the parsed response and error receives a thrown failure;
        // complete is left empty.
        RequestManager.getInstance(this).
                executeRequest("/bvxnfhgf/unauth/cvzxccxzc", param, new AppCallBack<ApiResponse<List<Map<String, Object>>>>() {
                    @Override
                    public void next(ApiResponse<List<Map<String, Object>>> response) {
                        if (response.isSuccess()) {
                            List<Map<String, Object>> data = response.getData();

                            // Each map needs the keys newsImg, newsTitle, newsDate and newsUrl; a
                            // missing key yields null from get, and toString on it throws a
                            // NullPointerException.
                            for (int i = 0; i < data.size(); i++) {
                                Map<String, Object> obj = data.get(i);
                                Parcel parcel = Parcel.obtain();
                                // Each row object is built through its Parcel constructor from a
                                // fresh Parcel and then filled field by field.
                                NewsListData t = new NewsListData(parcel);
                                t.list_img=obj.get("newsImg").toString();
                                t.list_title=obj.get("newsTitle").toString();
                                // list_val holds the date, and list_yuyue holds the article URL
                                // that a tap passes to MainActivity_web_skip.
                                t.list_val=obj.get("newsDate").toString();
                                t.list_yuyue=obj.get("newsUrl").toString();
                                mNewsListData.add(t);
                            }

                            // Page 1 ends the refresh. A later page compares the server's max
                            // page, parsed as an integer, with pageNum: for example, maxPage 3
                            // with pageNum 2 ends the load more normally, while pageNum 3 ends it
                            // with no more data.
                            if(pageNum == 1){
                                refreshLayout.finishRefresh();
                            }else{
                                if (Integer.valueOf(response.getMaxPage()) > pageNum) {
                                    refreshLayout.finishLoadMore();
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            // Redraws once after all rows of the page are appended, for both
                            // refresh and load more.
                            mNewsListAdapter.notifyDataSetChanged();
                        } else {
                            loadFailed();
                        }
                    }

                    @Override
                    public void complete() {

                    }

                    @Override
                    public void error(Throwable e) {
                        // A thrown error is handled the same way as an unsuccessful response.
                        loadFailed();
                    }
                });
    }

    /** Ends the failed pull; a failed load more gives its page back, so the next pull asks again. */
    private void loadFailed() {
        if (pageNum == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            // Example: a failed load of page 3 sets pageNum back to 2.
            pageNum--;
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Builds the adapter over mNewsListData and a LinearLayoutManager; true selects VERTICAL and
     * false HORIZONTAL, and reverseLayout flips the order.
     */
    private void showList(boolean orientation, boolean reverseLayout) {
        mNewsListAdapter = new NewsListAdapter(this, mNewsListData);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(orientation ? LinearLayoutManager
                .VERTICAL : LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setReverseLayout(reverseLayout);
        mNewsList.setLayoutManager(linearLayoutManager);

        mNewsList.setAdapter(mNewsListAdapter);
        mNewsListAdapter.setOnItemClickLitener(new NewsListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, NewsListAdapter.ViewName viewName, int position) {
                Intent intent = new Intent(NewsActivity.this, MainActivity_web_skip.class);
                // position indexes mNewsListData directly, so it must match the adapter's row
                // order; the row's list_yuyue goes in as the "url" extra.
                intent.putExtra("url",mNewsListData.get(position).list_yuyue);
                startActivity(intent);
            }

            // Long presses are ignored.
            @Override
            public void onItemLongClick(View v) {}


        });
    }


}
