/*
 * Shows NewsListData entries as RecyclerView rows from item_news, setting the title and value text
 * and loading the image with Glide. The adapter listens for taps on each row root.
 * onBindViewHolder stores the position in the root's tag, and onClick passes it, with a ViewName,
 * to the registered OnItemClickLitener if one is set. loadMore appends to, and refreshData
 * prepends to, the list given to the constructor, and both then redraw all rows.
 */
package com.example.lc_shonghuo_qishou2.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.ui.data.NewsListData;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * 一个RecyclerView的简单封装类
 */
public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> implements View.OnClickListener {
    public List<NewsListData> datas = null;
    public Context context;
    public NewsListAdapter(Context context, List<NewsListData> datas) {
        this.datas = datas;
        this.context = context;
    }
    public enum ViewName{ITEM, PRACTISE}
    public interface OnItemClickLitener{
        void onItemClick(View view, ViewName viewName, int position);
        void onItemLongClick(View view);
    }
    private OnItemClickLitener mOnItemClickLitener;
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener){
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    @Override
    public NewsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, null);//上下文对象
        // Applied once per created row, not on every bind, so a recycled holder is not processed
        // again.
        ScreenAdapterTools.getInstance().loadView(v);
        return new NewsListAdapter.ViewHolder(parent.getContext(), v);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up in field initializers, which run after super(contentView) has set itemView;
         * setData repeats the same lookups.
         */
        QMUIRadiusImageView list_img = itemView.findViewById(R.id.list_img);
        TextView list_title = itemView.findViewById(R.id.list_title);
        TextView list_val = itemView.findViewById(R.id.list_val);

        private Context context;

        public ViewHolder(Context context, View contentView) {
            super(contentView);
            this.context = context;
            contentView.setOnClickListener(NewsListAdapter.this);
        }
        public void setData(NewsListData datas) {
            list_img = itemView.findViewById(R.id.list_img);
            list_title = itemView.findViewById(R.id.list_title);
            list_val = itemView.findViewById(R.id.list_val);
            list_title.setText(datas.list_title);
            list_val.setText(datas.list_val);
            // The holder's context is the RecyclerView's context, taken from parent in
            // onCreateViewHolder.
            Glide.with(context).load(datas.list_img).into(list_img);
        }
    }
    @Override
    public void onBindViewHolder(NewsListAdapter.ViewHolder holder, int position) {//holder就是上面建立的ViewHolder对象
        holder.setData(datas.get(position));//填充数据
        // Rewritten on each bind so a recycled row reports its current position when tapped.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
    public void loadMore(List<NewsListData> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();

    }
    /**
     * New items go before the existing ones: 2 new items move the old row 0 to position 2, and
     * notifyDataSetChanged rebinds every row so the tags match.
     */
    public void refreshData(List<NewsListData> datas) {
        this.datas.addAll(0,datas);
        notifyDataSetChanged();
    }
    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if (mOnItemClickLitener != null) {
            switch (v.getId()) {
                case R.id.list_img:
                    mOnItemClickLitener.onItemClick(v, ViewName.PRACTISE, position);
                    break;
                default:
                    mOnItemClickLitener.onItemClick(v, ViewName.ITEM, position);
                    break;
            }
        }
    }
}
