package com.example.lc_shonghuo_qishou2.ui;

import static com.example.lc_shonghuo_qishou2.TestSupport.await;
import static com.example.lc_shonghuo_qishou2.TestSupport.call;
import static com.example.lc_shonghuo_qishou2.TestSupport.click;
import static com.example.lc_shonghuo_qishou2.TestSupport.find;
import static com.example.lc_shonghuo_qishou2.TestSupport.loggedIn;
import static com.example.lc_shonghuo_qishou2.TestSupport.next;
import static com.example.lc_shonghuo_qishou2.TestSupport.row;
import static com.example.lc_shonghuo_qishou2.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.example.lc_shonghuo_qishou2.MyApplication;
import com.example.lc_shonghuo_qishou2.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** Recommended list, catalogue, details, footprint, booking form and my bookings. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    @Test
    public void catalogueDetailsFootprintBookingAndMyBookings() {
        loggedIn("小红");
        FenleiActivity catalogue = Robolectric.buildActivity(FenleiActivity.class).setup().get();
        // The catalogue loads asynchronously, so the test waits for six rows before tapping any.
        await(() -> catalogue.myKechengList.getAdapter().getItemCount() == 6);

        row(catalogue.myKechengList, 0).performClick();
        KechengXiangqingActivity first = next(catalogue, KechengXiangqingActivity.class);
        assertEquals("瑜伽入门小班课", first.infoName.getText().toString());
        assertEquals("￥699", first.infoJine.getText().toString());
        assertEquals("2023年03月06日 19:00", first.indoKaiakshijian.getText().toString());
        assertEquals("周一至周五9:00-21:00\n周末10:00-18:00", first.infoYingye.getText().toString());
        // infoBmxx is hidden when details are opened from the catalogue.
        assertEquals(View.GONE, first.infoBmxx.getVisibility());
        // Opening a second course leaves two footprint entries, which ZujiActivity lists with the
        // latest one first.
        row(catalogue.myKechengList, 3).performClick();
        next(catalogue, KechengXiangqingActivity.class);

        ZujiActivity zuji = Robolectric.buildActivity(ZujiActivity.class).setup().get();
        assertEquals("newest first", "明星精品一对一私教课", text(row(zuji.myKechengList, 0), R.id.list_title));
        assertEquals("瑜伽入门小班课", text(row(zuji.myKechengList, 1), R.id.list_title));

        first.infoBaoming.performClick();
        YuyueBaomingActivity form = next(first, YuyueBaomingActivity.class);
        // The form checks birth date, name, phone and sex in that order and toasts the first
        // missing one; each pass fills the field just refused so the next submit reaches the next
        // check.
        String[] refusals = {"请填写出生日期", "请填写姓名", "请填写手机", "请填写性别"};
        for (String refusal : refusals) {
            click(form, R.id.yuyue_tijiao);
            assertEquals(refusal, ShadowToast.getTextOfLatestToast());
            switch (refusal) {
                case "请填写出生日期":
                    click(form, R.id.yuyue_nyr);
                    // Confirming the date dialog without changing it picks today, which is
                    // compared below in yyyy-MM-dd form.
                    find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
                    break;
                case "请填写姓名":
                    form.yuyueXm.setText("王小红");
                    break;
                case "请填写手机":
                    form.yuyueSj.setText("13700000000");
                    break;
                default:
                    click(form, R.id.yuyue_xb);
                    find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女").performClick();
            }
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, form.yuyue_nyr.getText().toString());
        assertEquals("女", form.yuyueXb.getText().toString());
        click(form, R.id.yuyue_tijiao);
        // Submitting sends a request, so the test waits until the form finishes itself before
        // reading the toast.
        await(form::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());

        Map<String, String> coming = new HashMap<>();
        coming.put("tycId", "4");
        // The call is made with the user's stored token before YuyueActivity is built, so the list
        // it loads already includes its effect.
        call("/bvxnfhgf/zbvvvzc", coming);
        YuyueActivity bookings = Robolectric.buildActivity(YuyueActivity.class).setup().get();
        await(() -> bookings.myKechengList.getAdapter().getItemCount() == 2);
        View started = row(bookings.myKechengList, 0);
        assertEquals(View.VISIBLE, started.findViewById(R.id.list_jieshu).getVisibility());
        assertEquals(View.GONE, started.findViewById(R.id.list_jieshu_view).getVisibility());
        assertEquals(View.GONE, row(bookings.myKechengList, 1).findViewById(R.id.list_jieshu).getVisibility());

        started.performClick();
        KechengXiangqingActivity booked = next(bookings, KechengXiangqingActivity.class);
        assertEquals(View.GONE, booked.infoBaoming.getVisibility());
        // The booking text is a leading newline, then name, sex and date joined by three spaces,
        // then the phone on its own line.
        assertEquals("\n王小红   女   " + today + "\n13700000000", booked.infoBaomingxinxi.getText().toString());
    }

    @Test
    public void aBookingOfAnUnknownCourseIsRefused() {
        loggedIn("小刚");
        YuyueBaomingActivity form = Robolectric.buildActivity(YuyueBaomingActivity.class,
                new Intent().putExtra("kecheng", "{\"tycId\":\"999\"}")).setup().get();
        // nyrData is set directly instead of through the date dialog, and the other fields are
        // filled so that only course id 999 can cause the refusal.
        form.nyrData = "2020-01-01";
        form.yuyueXm.setText("小刚");
        form.yuyueSj.setText("13700000001");
        form.yuyueXb.setText("男");
        click(form, R.id.yuyue_tijiao);
        await(() -> "数据出错".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }

    @Test
    public void footprintRowsOpenDetailsAndBookingNeedsALogin() throws JSONException {
        // The footprint string is a JSON array of course objects, here one entry with tycId 2.
        MyApplication.mSharedPreferences.saveWodeZuji("[{\"tycId\":\"2\",\"tycImg\":\"\",\"tycKcName\":\"燃脂搏击操\",\"tycKcJj\":\"j\","
                + "\"tycKcJg\":\"￥499\",\"tycKcKksj\":\"2024年05月10日 18:30\",\"tycKcMx\":\"m\",\"tycKcJs\":\"s\",\"tycKcDp\":\"d\"}]");
        ZujiActivity zuji = Robolectric.buildActivity(ZujiActivity.class).setup().get();
        // With no stored token, the row's list_yuyue button starts LoginActivity instead of the
        // form.
        row(zuji.myKechengList, 0).findViewById(R.id.list_yuyue).performClick();
        next(zuji, LoginActivity.class);
        row(zuji.myKechengList, 0).performClick();
        KechengXiangqingActivity details = next(zuji, KechengXiangqingActivity.class);
        // Details opened from a footprint row carry kecheng_type "2": booking info stays hidden,
        // the booking button stays visible, and the footprint gains no entry.
        assertEquals("2", details.getIntent().getStringExtra("kecheng_type"));
        assertEquals(View.GONE, details.infoBmxx.getVisibility());
        assertEquals(View.VISIBLE, details.infoBaoming.getVisibility());
        assertEquals("viewing from the footprint records nothing", 1,
                new JSONArray(MyApplication.mSharedPreferences.readWodeZuji()).length());
    }

    @Test
    public void recommendedCoursesAreElevenFixedRows() {
        MyKechengListActivity list = Robolectric.buildActivity(MyKechengListActivity.class,
                new Intent().putExtra("title", "推荐课程")).setup().get();
        assertEquals("推荐课程", list.mtopbar_page.getTitle().toString());
        // No await is needed: the eleven rows are present right after setup, without the backend.
        assertEquals(11, list.myKechengList.getAdapter().getItemCount());
        row(list.myKechengList, 2).performClick();
        // Row index 2 toasts item3, one more than the index.
        assertEquals("你点击了item3", ShadowToast.getTextOfLatestToast());
        row(list.myKechengList, 0).findViewById(R.id.list_yuyue).performClick();
        assertEquals("1", ShadowToast.getTextOfLatestToast());
    }
}
