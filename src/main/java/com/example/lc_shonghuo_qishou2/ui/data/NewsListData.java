/*
 * Carries one news list entry as eight public strings, with the same field names and Parcel layout
 * as the course entry. writeToParcel and the Parcel constructor must keep the same order, and
 * CREATOR is how Android rebuilds an entry.
 */
package com.example.lc_shonghuo_qishou2.ui.data;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsListData implements Parcelable {
    public String kecheng_id;
    public String list_img;
    public String list_title;
    public String list_val;
    public String list_jiage;
    public String list_kaike;
    public String list_kechang;
    public String list_yuyue;
    /**
     * This is the only constructor, so code that sets the fields by hand, as the news screen does,
     * must still pass a Parcel first.
     */
    public NewsListData(Parcel in) {
        this.kecheng_id = in.readString();
        this.list_img = in.readString();
        this.list_title = in.readString();
        this.list_val = in.readString();
        this.list_jiage = in.readString();
        this.list_kaike = in.readString();
        this.list_kechang = in.readString();
        this.list_yuyue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kecheng_id);
        dest.writeString(list_img);
        dest.writeString(list_title);
        dest.writeString(list_val);
        dest.writeString(list_jiage);
        dest.writeString(list_kaike);
        dest.writeString(list_kechang);
        dest.writeString(list_yuyue);
    }

    /**
     * Zero means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this field, and Android finds it by name to rebuild entries and arrays.
     */
    public static final Creator<NewsListData> CREATOR = new Creator<NewsListData>() {
        @Override
        public NewsListData createFromParcel(Parcel in) {
            return new NewsListData(in);
        }

        @Override
        public NewsListData[] newArray(int size) {
            return new NewsListData[size];
        }
    };


}
