/*
 * Shows a list of KechengListData as RecyclerView rows built from item_kecheng, copying five text
 * fields and loading the image through Glide. The adapter itself is the click listener of every
 * row and of its list_yuyue view. onBindViewHolder writes the row position into both views' tags,
 * and onClick reads the tag back and passes it, with a ViewName, to the registered
 * OnItemClickLitener. loadMore appends to, and refreshData prepends to, the same list that was
 * passed to the constructor, and both then redraw every row.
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
import com.example.lc_shonghuo_qishou2.ui.data.KechengListData;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class KechengListAdapter extends RecyclerView.Adapter<KechengListAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Held by reference, not copied: loadMore and refreshData add to this very list, so the
     * caller's list changes too, and getItemCount reports its current size.
     */
    public List<KechengListData> datas = null;
    public Context context;
    public KechengListAdapter(Context context, List<KechengListData> datas) {
        this.datas = datas;
        this.context = context;
    }
    public enum ViewName{ITEM, PRACTISE}
    public interface OnItemClickLitener{
        void onItemClick(View view, ViewName viewName, int position);
        void onItemLongClick(View view);
    }
    /**
     * Stays null until setOnItemClickLitener is called; onClick checks it, so taps before then are
     * ignored.
     */
    private OnItemClickLitener mOnItemClickLitener;
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener){
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    @Override
    public KechengListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kecheng, null);//上下文对象
        // Runs once per created row, not on every bind, so a recycled holder is not processed
        // again.
        ScreenAdapterTools.getInstance().loadView(v);
        return new KechengListAdapter.ViewHolder(parent.getContext(), v);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run right after super(contentView), so itemView is already set when
         * these lookups run and list_yuyue is ready for the constructor.
         */
        QMUIRadiusImageView list_img = itemView.findViewById(R.id.list_img);
        TextView list_title = itemView.findViewById(R.id.list_title);
        TextView list_val = itemView.findViewById(R.id.list_val);
        TextView list_jiage = itemView.findViewById(R.id.list_jiage);
        TextView list_kaike = itemView.findViewById(R.id.list_kaike);
        TextView list_kechang = itemView.findViewById(R.id.list_kechang);
        TextView list_yuyue = itemView.findViewById(R.id.list_yuyue);

        private Context context;

        public ViewHolder(Context context, View contentView) {
            super(contentView);
            this.context = context;
            contentView.setOnClickListener(KechengListAdapter.this);
            // The row and list_yuyue share the adapter as their listener; list_yuyue's id is not
            // list_img, so its taps reach onClick's default branch and report ITEM.
            list_yuyue.setOnClickListener(KechengListAdapter.this);
        }
        public void setData(KechengListData datas) {
            list_img = itemView.findViewById(R.id.list_img);
            list_title = itemView.findViewById(R.id.list_title);
            list_val = itemView.findViewById(R.id.list_val);
            list_jiage = itemView.findViewById(R.id.list_jiage);
            list_kaike = itemView.findViewById(R.id.list_kaike);
            list_kechang = itemView.findViewById(R.id.list_kechang);
            list_yuyue = itemView.findViewById(R.id.list_yuyue);
            list_title.setText(datas.list_title);
            list_val.setText(datas.list_val);
            list_jiage.setText(datas.list_jiage);
            list_kaike.setText(datas.list_kaike);
            list_kechang.setText(datas.list_kechang);
            Glide.with(context).load(datas.list_img).into(list_img);
        }
    }
    @Override
    public void onBindViewHolder(KechengListAdapter.ViewHolder holder, int position) {//holder就是上面建立的ViewHolder对象
        holder.setData(datas.get(position));//填充数据
        // Tags are rewritten on every bind because a recycled holder may now show another
        // position; onClick relies on both views carrying this Integer tag.
        holder.itemView.setTag(position);
        holder.list_yuyue.setTag(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
    public void loadMore(List<KechengListData> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();

    }
    /**
     * Inserts at the front: with 10 rows and 3 new items, the old first row moves to position 3,
     * and the full refresh rebinds every row so the tags follow.
     */
    public void refreshData(List<KechengListData> datas) {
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
