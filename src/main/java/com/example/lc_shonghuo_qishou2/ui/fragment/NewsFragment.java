/*
 * Shows a paged, pull-to-refresh list of news fetched from the server. pageNum and the shared
 * mNewsListData list drive the flow. Resume and pull-down reset to page 1 and clear the list, and
 * pull-up raises the page. dataView posts the page number, appends each returned item, and ends
 * the refresh or load-more gesture. The adapter built in showList holds the same list instance, so
 * changes only appear after notifyDataSetChanged. Tapping a row opens a web screen with that
 * item's URL.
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
import com.example.lc_shonghuo_qishou2.ui.adapter.NewsListAdapter;
import com.example.lc_shonghuo_qishou2.ui.data.NewsListData;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.MainActivity_web_skip;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class NewsFragment extends Fragment {
    private Unbinder unbinder;

    @BindView(R.id.topbar_page)
    QMUITopBar mtopbar_page;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mNewsList)
    RecyclerView mNewsList;
    @BindView(R.id.LL_title_page)
    LinearLayout mLL_title_page;


    /**
     * Shared with the adapter by reference and cleared in place, never reassigned; a new list
     * would leave the adapter showing the old one.
     */
    private List<NewsListData> mNewsListData = new ArrayList<>();

    JSONArray dataList = new JSONArray();
    /**
     * Page to request next. It starts at 1, goes up on load more, and goes back down when that
     * load fails.
     */
    int pageNum = 1;
    private NewsListAdapter mNewsListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_news_list, container,false);
        ScreenAdapterTools.getInstance().loadView(view);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and reloads from page 1, so returning to the tab does not append
        // duplicates.
        pageNum = 1;
        mNewsListData.clear();
        // The adapter exists here because onCreateView runs initView, and so showList, before any
        // resume.
        mNewsListAdapter.notifyDataSetChanged();
        dataView();

    }

    @Override
    public void onPause() {
        super.onPause();

    }


    public void initView(){
        mLL_title_page.setBackgroundColor(getResources().getColor(R.color.color1));
        mtopbar_page.setBackgroundColor(getResources().getColor(R.color.color1));
        mtopbar_page.setTitle("体育新闻");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                // Removing a list from itself empties it, and the instance stays the one the
                // adapter holds.
                mNewsListData.removeAll(mNewsListData);
                mNewsListAdapter.notifyDataSetChanged();
                dataView();
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request; loadFailed undoes this if the page cannot be loaded.
                pageNum++;
                dataView();
            }
        });
        // Vertical and not reversed. This call also creates the adapter that the listeners above
        // rely on.
        showList(true, false);
    }
    public void dataView(){
        Map<String,String> reqMap = new HashMap<>();
        // The page number is the only parameter sent, as a decimal string, for example "2" after
        // one load more.
        reqMap.put("pageNum",String.valueOf(pageNum));
        RequestManager requestManager = RequestManager.getInstance(getActivity());
        requestManager.executeRequest("/bvxnfhgf/unauth/cvzxccxzc", reqMap, new AppCallBack<ApiResponse<List<Map<String, Object>>>>() {
            @Override
            public void next(ApiResponse<List<Map<String, Object>>> listApiResponse) {
                if (listApiResponse.isSuccess()) {
                    List<Map<String, Object>> responseData = listApiResponse.getData();
                    for (int i = 0; i < responseData.size(); i++) {
                        Map<String, Object> obj = responseData.get(i);
                        // A fresh Parcel is used only because the Parcel constructor is the sole
                        // way to build an entry; fields not set below keep whatever that
                        // constructor read.
                        Parcel in = Parcel.obtain();
                        NewsListData mNewsListModel = new NewsListData(in);
                        // Each of the four keys must be present and non-null, or toString throws.
                        // list_yuyue carries the article URL that the click handler opens.
                        mNewsListModel.list_img = obj.get("newsImg").toString();
                        mNewsListModel.list_title = obj.get("newsTitle").toString();
                        mNewsListModel.list_val = obj.get("newsDate").toString();
                        mNewsListModel.list_yuyue = obj.get("newsUrl").toString();
                        mNewsListData.add(mNewsListModel);
                    }
                    // Page 1 came from resume or pull-down, so it ends the refresh; later pages
                    // end load more. With a max page of 3, page 2 ends normally and page 3 marks
                    // that there is no more data.
                    if(pageNum == 1){
                        refreshLayout.finishRefresh();
                    }else {
                        if (Integer.valueOf(listApiResponse.getMaxPage()) > pageNum) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    // Notified once after the whole page is appended, not once per item.
                    mNewsListAdapter.notifyDataSetChanged();
                } else {
                    loadFailed();
                }
            }
            @Override
            public void error(Throwable t) {
                loadFailed();
            }
            @Override
            public void complete() {
            }
        });
    }
    /** Ends the failed pull; a failed load more gives its page back, so the next pull asks again. */
    private void loadFailed() {
        if (pageNum == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            pageNum--;
            refreshLayout.finishLoadMore(false);
        }
    }
    private void showList (boolean isVertical, boolean isReverse) {
        mNewsListAdapter = new NewsListAdapter(getActivity(), mNewsListData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(isVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        layoutManager.setReverseLayout(isReverse);
        mNewsList.setLayoutManager(layoutManager);
        mNewsList.setAdapter(mNewsListAdapter);

        mNewsListAdapter.setOnItemClickLitener(new NewsListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, NewsListAdapter.ViewName viewName, int position) {
                    // The position indexes the same list the adapter shows, so list_yuyue here is
                    // the tapped row's URL.
                    Intent intent = new Intent(getActivity(), MainActivity_web_skip.class);
                    intent.putExtra("url",mNewsListData.get(position).list_yuyue);
                    startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view) {

            }

        });

    }
}
