/*
 * Shows KechengListData entries as RecyclerView rows from item_kecheng_my, copying five text
 * fields and loading the image with Glide. Each entry's list_yuyue value decides whether the
 * list_jieshu image or the list_jieshu_view view is shown. Only the row root is clickable: the
 * adapter listens to it, onBindViewHolder stores the position in its tag, and onClick passes that
 * position, with a ViewName, to the registered OnItemClickLitener. loadMore and refreshData add to
 * the constructor's list in place and then redraw every row.
 */
package com.example.lc_shonghuo_qishou2.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.lc_shonghuo_qishou2.R;
import com.example.lc_shonghuo_qishou2.ui.data.KechengListData;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class KechengListMyAdapter extends RecyclerView.Adapter<KechengListMyAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * The caller's list itself; the add methods change it in place and getItemCount follows its
     * size.
     */
    public List<KechengListData> datas = null;
    public Context context;
    public KechengListMyAdapter(Context context, List<KechengListData> datas) {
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
    public KechengListMyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so it is not attached here; RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kecheng_my, null);//上下文对象
        ScreenAdapterTools.getInstance().loadView(v);
        return new KechengListMyAdapter.ViewHolder(parent.getContext(), v);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        QMUIRadiusImageView list_img = itemView.findViewById(R.id.list_img);
        TextView list_title = itemView.findViewById(R.id.list_title);
        TextView list_val = itemView.findViewById(R.id.list_val);
        TextView list_jiage = itemView.findViewById(R.id.list_jiage);
        TextView list_kaike = itemView.findViewById(R.id.list_kaike);
        TextView list_kechang = itemView.findViewById(R.id.list_kechang);
        ImageView list_jieshu = itemView.findViewById(R.id.list_jieshu);
        View list_jieshu_view = itemView.findViewById(R.id.list_jieshu_view);

        private Context context;

        public ViewHolder(Context context, View contentView) {
            super(contentView);
            this.context = context;
            contentView.setOnClickListener(KechengListMyAdapter.this);
        }
        /**
         * Every bind sets each text, the image and both visibilities, so a recycled holder keeps
         * nothing from the entry it showed before.
         */
        public void setData(KechengListData datas) {
            list_img = itemView.findViewById(R.id.list_img);
            list_title = itemView.findViewById(R.id.list_title);
            list_val = itemView.findViewById(R.id.list_val);
            list_jiage = itemView.findViewById(R.id.list_jiage);
            list_kaike = itemView.findViewById(R.id.list_kaike);
            list_kechang = itemView.findViewById(R.id.list_kechang);
            list_jieshu = itemView.findViewById(R.id.list_jieshu);
            list_jieshu_view = itemView.findViewById(R.id.list_jieshu_view);
            list_title.setText(datas.list_title);
            list_val.setText(datas.list_val);
            list_jiage.setText(datas.list_jiage);
            list_kaike.setText(datas.list_kaike);
            list_kechang.setText(datas.list_kechang);
            Glide.with(context).load(datas.list_img).into(list_img);
            // list_yuyue must be non-null because equals is called on it. "0" shows list_jieshu
            // and hides list_jieshu_view with GONE; any other value, such as "1", does the
            // reverse, so exactly one of the two takes up space.
            if(datas.list_yuyue.equals("0")){
                list_jieshu.setVisibility(View.VISIBLE);
                list_jieshu_view.setVisibility(View.GONE);
            }else {
                list_jieshu.setVisibility(View.GONE);
                list_jieshu_view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBindViewHolder(KechengListMyAdapter.ViewHolder holder, int position) {//holder就是上面建立的ViewHolder对象
        holder.setData(datas.get(position));//填充数据
        // Only the root is tagged because it is the only view this adapter listens to; onClick
        // casts the tag to int.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
    /**
     * Appends at the end: with 10 existing rows, 5 new ones end up at positions 10 to 14.
     */
    public void loadMore(List<KechengListData> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();

    }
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
                // A clicked view whose id differs from list_img reports ITEM with its tagged
                // position.
                default:
                    mOnItemClickLitener.onItemClick(v, ViewName.ITEM, position);
                    break;
            }
        }
    }
}
