/*
 * Shows a fixed list of course cards, built in code, in a vertical RecyclerView under a QMUI top
 * bar whose title comes from the launching Intent. onCreate inflates the layout, binds the three
 * views through ButterKnife and then calls mainData. mainData styles the bar, fills mKechengList
 * and hands it to showList. showList builds the KechengListAdapter over that list, sets a vertical
 * LinearLayoutManager and wires the click callbacks, which only show toasts. Nothing is loaded
 * from a server, and the list is built once per onCreate.
 */
package com.example.lc_shonghuo_qishou2.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.ui.adapter.KechengListAdapter;
import com.example.lc_shonghuo_qishou2.ui.data.KechengListData;
import com.example.lc_shonghuo_qishou2.utils.mianUtils.urils.MajorActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class MyKechengListActivity extends MajorActivity {


    /**
     * Filled by ButterKnife.bind in onCreate; it is null before that and again after the binding's
     * unbind.
     */
    @BindView(R.id.mKechengList)
    RecyclerView myKechengList;
    @BindView(R.id.LL_title_page)
    LinearLayout mLL_title_page;
    @BindView(R.id.topbar_page)
    QMUITopBar mtopbar_page;


    private KechengListAdapter mKechengListAdapter;
    /**
     * Backing list for the adapter; mainData adds every row to it before showList creates the
     * adapter.
     */
    private List<KechengListData> mKechengList = new ArrayList<KechengListData>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kecheng_list);
        // Must run after setContentView, because the binding looks the views up in the inflated
        // layout, and before mainData, which uses the bound fields right away.
        ButterKnife.bind(this);
        mainData();
    }

    public void mainData() {
        mLL_title_page.setBackgroundColor(getResources().getColor(R.color.color1));
        mtopbar_page.setBackgroundColor(getResources().getColor(R.color.color1));
        // The title comes from the "title" extra; when the launcher sets none, getStringExtra
        // returns null.
        mtopbar_page.setTitle(getIntent().getStringExtra("title"));
        // Adds a back arrow to the left of the bar; tapping it closes this screen with finish.
        mtopbar_page.addLeftImageButton(R.mipmap.left, R.id.qmui_tab_segment_item_id)
                .setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }

        });


        // KechengListData is built through its Parcel constructor with an empty Parcel, which is
        // recycled right after; the display fields are then assigned directly.
        Parcel parcel = Parcel.obtain();
        KechengListData t=new KechengListData(parcel);
        parcel.recycle();

        // Each of the eleven blocks below assigns the same values to the same object t and adds it
        // again. The list therefore holds eleven references to one instance, every row shows
        // identical content, and changing t later changes all rows at once.
        t.list_img="https://dss2.bdstatic.com/6Ot1bjeh1BF3odCf/it/u=1991061765,2006933656&fm=218&app=92&f=JPEG?w=121&h=75&s=5E2812612DD3DC5744B39BCB0300B0AD";
        t.list_title="t明星精品一对一私教课";
        t.list_val="一次专业身体体适能评估以及专属化训练计划建议";
        t.list_jiage="￥1800";
        t.list_kaike="2020.09.10 开课";
        t.list_kechang="16课次 | 2小时/次";
        mKechengList.add(t);


        t.list_img="https://dss2.bdstatic.com/6Ot1bjeh1BF3odCf/it/u=1991061765,2006933656&fm=218&app=92&f=JPEG?w=121&h=75&s=5E2812612DD3DC5744B39BCB0300B0AD";
        t.list_title="t明星精品一对一私教课";
        t.list_val="一次专业身体体适能评估以及专属化训练计划建议";
        t.list_jiage="￥1800";
        t.list_kaike="2020.09.10 开课";
        t.list_kechang="16课次 | 2小时/次";
        mKechengList.add(t);


        t.list_img="https://dss2.bdstatic.com/6Ot1bjeh1BF3odCf/it/u=1991061765,2006933656&fm=218&app=92&f=JPEG?w=121&h=75&s=5E2812612DD3DC5744B39BCB0300B0AD";
        t.list_title="t明星精品一对一私教课";
        t.list_val="一次专业身体体适能评估以及专属化训练计划建议";
        t.list_jiage="￥1800";
        t.list_kaike="2020.09.10 开课";
        t.list_kechang="16课次 | 2小时/次";
        mKechengList.add(t);


        t.list_img="https://dss2.bdstatic.com/6Ot1bjeh1BF3odCf/it/u=1991061765,2006933656&fm=218&app=92&f=JPEG?w=121&h=75&s=5E2812612DD3DC5744B39BCB0300B0AD";
        t.list_title="t明星精品一对一私教课";
        t.list_val="一次专业身体体适能评估以及专属化训练计划建议";
        t.list_jiage="￥1800";
        t.list_kaike="2020.09.10 开课";
        t.list_kechang="16课次 | 2小时/次";
        mKechengList.add(t);


        t.list_img="https://dss2.bdstatic.com/6Ot1bjeh1BF3odCf/it/u=1991061765,2006933656&fm=218&app=92&f=JPEG?w=121&h=75&s=5E2812612DD3DC5744B39BCB0300B0AD";
        t.list_title="t明星精品一对一私教课";
        t.list_val="一次专业身体体适能评估以及专属化训练计划建议";
        t.list_jiage="￥1800";
        t.list_kaike="2020.09.10 开课";
        t.list_kechang="16课次 | 2小时/次";
        mKechengList.add(t);


        t.list_img="https://dss2.bdstatic.com/6Ot1bjeh1BF3odCf/it/u=1991061765,2006933656&fm=218&app=92&f=JPEG?w=121&h=75&s=5E2812612DD3DC5744B39BCB0300B0AD";
        t.list_title="t明星精品一对一私教课";
        t.list_val="一次专业身体体适能评估以及专属化训练计划建议";
        t.list_jiage="￥1800";
        t.list_kaike="2020.09.10 开课";
        t.list_kechang="16课次 | 2小时/次";
        mKechengList.add(t);


        t.list_img="https://dss2.bdstatic.com/6Ot1bjeh1BF3odCf/it/u=1991061765,2006933656&fm=218&app=92&f=JPEG?w=121&h=75&s=5E2812612DD3DC5744B39BCB0300B0AD";
        t.list_title="t明星精品一对一私教课";
        t.list_val="一次专业身体体适能评估以及专属化训练计划建议";
        t.list_jiage="￥1800";
        t.list_kaike="2020.09.10 开课";
        t.list_kechang="16课次 | 2小时/次";
        mKechengList.add(t);


        t.list_img="https://dss2.bdstatic.com/6Ot1bjeh1BF3odCf/it/u=1991061765,2006933656&fm=218&app=92&f=JPEG?w=121&h=75&s=5E2812612DD3DC5744B39BCB0300B0AD";
        t.list_title="t明星精品一对一私教课";
        t.list_val="一次专业身体体适能评估以及专属化训练计划建议";
        t.list_jiage="￥1800";
        t.list_kaike="2020.09.10 开课";
        t.list_kechang="16课次 | 2小时/次";
        mKechengList.add(t);


        t.list_img="https://dss2.bdstatic.com/6Ot1bjeh1BF3odCf/it/u=1991061765,2006933656&fm=218&app=92&f=JPEG?w=121&h=75&s=5E2812612DD3DC5744B39BCB0300B0AD";
        t.list_title="t明星精品一对一私教课";
        t.list_val="一次专业身体体适能评估以及专属化训练计划建议";
        t.list_jiage="￥1800";
        t.list_kaike="2020.09.10 开课";
        t.list_kechang="16课次 | 2小时/次";
        mKechengList.add(t);


        t.list_img="https://dss2.bdstatic.com/6Ot1bjeh1BF3odCf/it/u=1991061765,2006933656&fm=218&app=92&f=JPEG?w=121&h=75&s=5E2812612DD3DC5744B39BCB0300B0AD";
        t.list_title="t明星精品一对一私教课";
        t.list_val="一次专业身体体适能评估以及专属化训练计划建议";
        t.list_jiage="￥1800";
        t.list_kaike="2020.09.10 开课";
        t.list_kechang="16课次 | 2小时/次";
        mKechengList.add(t);


        t.list_img="https://dss2.bdstatic.com/6Ot1bjeh1BF3odCf/it/u=1991061765,2006933656&fm=218&app=92&f=JPEG?w=121&h=75&s=5E2812612DD3DC5744B39BCB0300B0AD";
        t.list_title="t明星精品一对一私教课";
        t.list_val="一次专业身体体适能评估以及专属化训练计划建议";
        t.list_jiage="￥1800";
        t.list_kaike="2020.09.10 开课";
        t.list_kechang="16课次 | 2小时/次";
        mKechengList.add(t);

        // true selects a vertical layout, and false keeps the normal top-to-bottom order.
        showList(true, false);
    }




    /**
     * Creates the adapter over mKechengList, so it must be called after the list is filled;
     * orientation true maps to VERTICAL and false to HORIZONTAL, and reverseLayout flips the item
     * order.
     */
    private void showList(boolean orientation, boolean reverseLayout) {
        mKechengListAdapter = new KechengListAdapter(this, mKechengList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(orientation ? LinearLayoutManager
                .VERTICAL : LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setReverseLayout(reverseLayout);
        myKechengList.setLayoutManager(linearLayoutManager);

        myKechengList.setAdapter(mKechengListAdapter);
        // Both callbacks must be implemented; the long-click one is left empty, so long presses do
        // nothing.
        mKechengListAdapter.setOnItemClickLitener(new KechengListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, KechengListAdapter.ViewName viewName, int position) {
                // The clicked view decides the toast: the list_yuyue view inside a row shows "1",
                // and any other view shows the 1-based row number, for example position 0 gives
                // "你点击了item1".
                switch (view.getId()) {
                    case R.id.list_yuyue:
                        Toast.makeText(MyKechengListActivity.this, "1", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(MyKechengListActivity.this, "你点击了item" + (position + 1), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onItemLongClick(View v) {}


        });
    }



}
