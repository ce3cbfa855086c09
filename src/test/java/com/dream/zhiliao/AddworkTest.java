/*
 * Drives the shop's job-publishing screen under Robolectric. A shop logs in through
 * ShopTest.shopMain and opens AddworkActivity from its home screen. The test fills the fields and
 * the date and time pickers, chooses a place in SelectPointActivity, and sends. The Places shadow
 * answers the app's place lookups from a fixed list of three addresses, and its static offline
 * flag makes lookups fail until it is cleared. Results are checked on screen, then against the job
 * the test backend returns from workinfo, which fields reads as one pipe-joined string.
 */
package com.dream.zhiliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.zhiliao.ui.activity.addwork.AddworkActivity;
import com.dream.zhiliao.ui.activity.selectpoint.SelectPointActivity;
import com.dream.zhiliao.ui.activity.shopmain.ShopMainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Publishing and editing a job from the shop's main screen, and picking its place. */
@Config(shadows = AddworkTest.Places.class)
public class AddworkTest extends AppTest {

    /** The device geocoder: a few places in Beijing; reverse geocoding gives the nearest. */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Order matters. Reverse geocoding starts from the first entry and replaces it only with a
         * strictly nearer one. Searches return matches in list order, which is why 中关村图书大厦 is the
         * second row for 中关村.
         */
        static final List<Address> ALL = Arrays.asList(
                place("天安门", "东城区", 39.90923, 116.397428),
                place("中关村广场", "海淀区", 39.9812, 116.3115),
                place("中关村图书大厦", "海淀区", 39.9834, 116.3162));
        /** Set, every lookup fails as with no network. */
        static boolean offline;

        /**
         * The tests expect admin area, locality and sub-locality to show as "北京市 北京市 <district>"
         * in the point field. A tapped place's address line, such as 北京市东城区天安门, fills the address
         * field.
         */
        static Address place(String name, String district, double lat, double lon) {
            Address a = new Address(Locale.CHINA);
            a.setFeatureName(name);
            a.setAdminArea("北京市");
            a.setLocality("北京市");
            a.setSubLocality(district);
            a.setAddressLine(0, "北京市" + district + name);
            a.setLatitude(lat);
            a.setLongitude(lon);
            return a;
        }

        /**
         * Reports a geocoder as available, so code that checks Geocoder.isPresent goes on to the
         * lookups below.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * The max argument is ignored. The result is always a one-element list holding the nearest
         * entry, measured as the straight-line distance in degrees.
         */
        @Implementation
        protected void getFromLocation(double lat, double lon, int max, Geocoder.GeocodeListener listener) {
            // A failure goes only to onError and onGeocode is not called, so the screen gets no
            // addresses at all.
            if (offline) {
                listener.onError("offline");
                return;
            }
            Address near = ALL.get(0);
            for (Address a : ALL)
                if (Math.hypot(a.getLatitude() - lat, a.getLongitude() - lon) < Math.hypot(near.getLatitude() - lat, near.getLongitude() - lon)) near = a;
            listener.onGeocode(Arrays.asList(near));
        }

        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            // Offline searches fail the same way as offline taps.
            if (offline) {
                listener.onError("offline");
                return;
            }
            List<Address> found = new ArrayList<>();
            // Matching is a substring test on the feature name, not on the address line. A name
            // that matches nothing still reaches onGeocode, as an empty list.
            for (Address a : ALL) if (a.getFeatureName().contains(name)) found.add(a);
            listener.onGeocode(found);
        }
    }

    private static void text(AddworkActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Takes any Activity, so it also reads the fields of the screens the tests follow.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The check passes only if the toast is raised during the click's idle. The screen reports the
     * first missing field this way, before any request is made.
     */
    private static void send(AddworkActivity a, String toast) {
        click(a, R.id.tv_send);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Picks day of January 2030 and hour:30 in the date then time dialogs. */
    private static void pickTime(AddworkActivity a, int id, int day, int hour) {
        // The time dialog is read as the latest dialog only after the date dialog's OK and an
        // idle. Month 0 is January because DatePicker months count from zero. Day 5 and hour 8 are
        // stored as 2030-01-05 08:30:00.
        click(a, id);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2030, 0, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the map at the camera's centre: 天安门. */
    private static void tapMapCentre(SelectPointActivity point) {
        View map = point.findViewById(R.id.map);
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at one spot and one timestamp form a tap, not a drag. The idle lets the
        // reverse-geocode answer from Places reach the screen.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The job as the backend has it. */
    private JsonObject job(int id) throws Exception {
        // The job's fields sit under data in the workinfo answer.
        return new Gson().fromJson(api("workinfo?id=" + id), JsonObject.class).getAsJsonObject("data");
    }

    private static String fields(JsonObject job, String names) {
        StringBuilder s = new StringBuilder();
        // Appends each value's string form and a pipe, in the order the names are given. The names
        // "a b" give "x|y|", and a number such as 39.90923 comes back as its decimal text. A name
        // the job lacks makes job.get return null, and the call throws.
        for (String n : names.split(" ")) s.append(job.get(n).getAsString()).append('|');
        return s.toString();
    }

    @Test
    public void publishJob() throws Exception {
        ShopMainActivity main = ShopTest.shopMain(this, "13900000002");
        View home = main.findViewById(R.id.sr_layout);
        // Switching the home list to its first tab leaves one row, so the new job shows up as a
        // second row.
        click(main, R.id.ll_type1);
        ShopTest.waitRows(home, "夜班理货员;");
        click(main, R.id.iv_add);
        AddworkActivity add = follow(AddworkActivity.class);
        assertEquals("岗位发布", text(add, R.id.tv_title_bar_title));
        text(add, R.id.et_name, "仓库搬运");
        text(add, R.id.et_post_forshort, "搬运工");
        // The industry list arrives from the backend after the screen opens, so the dialog is
        // reopened until it holds four entries. Item 3 is 活动, which is stored as industry_id 4.
        waitFor("industries", () -> {
            click(add, R.id.rl_type);
            return ShadowAlertDialog.getLatestAlertDialog().getListView().getCount() == 4;
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals("活动", text(add, R.id.tv_type));
        text(add, R.id.et_num, "6");
        text(add, R.id.et_shop_forshort, "悦客");
        // Going by the expected string, ll_week stores pay_type 2 and ll_price_day stores
        // price_unit 1.
        click(add, R.id.ll_week);
        click(add, R.id.ll_price_day);
        text(add, R.id.et_price, "150");
        text(add, R.id.et_vip_price, "165");
        text(add, R.id.et_min_age, "18");
        text(add, R.id.et_max_age, "40");
        pickTime(add, R.id.ll_start_time, 5, 8);
        pickTime(add, R.id.ll_end_time, 6, 18);
        click(add, R.id.ll_point);
        SelectPointActivity point = follow(SelectPointActivity.class);
        // The tap fills the picked place. Confirming it closes SelectPointActivity and hands the
        // place back to the form.
        tapMapCentre(point);
        click(point, R.id.tv_title_bar_right);
        assertTrue(point.isFinishing());
        assertEquals("北京市 北京市 东城区", text(add, R.id.tv_point));
        assertEquals("北京市东城区天安门", text(add, R.id.et_address));
        // This stores gender 2. rl_open and rl_push then set is_open and is_push to 1, and iv_push
        // shows ic_select while push is on.
        click(add, R.id.ll_women);
        click(add, R.id.rl_open);
        click(add, R.id.rl_push);
        assertEquals(R.drawable.ic_select, shadowOf(((ImageView) add.findViewById(R.id.iv_push)).getDrawable()).getCreatedFromResId());
        text(add, R.id.et_other, "能搬重物");
        click(add, R.id.tv_send);
        // Sending goes through the backend, so a single idle is not enough. The loop idles until
        // the screen finishes.
        waitFor("published", add::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The new job is listed above the existing one.
        ShopTest.waitRows(home, "仓库搬运;夜班理货员;");
        // Expected values follow the order of the names passed to fields. The times come from
        // pickTime, and the coordinates and place names come from 天安门's entry in Places.
        assertEquals("仓库搬运|搬运工|4|6|悦客|2|1|150|165|18|40|2030-01-05 08:30:00|2030-01-06 18:30:00|39.90923|116.397428|北京市|北京市|东城区|北京市东城区天安门|2|1|1|能搬重物|",
                fields(job(6), "title_forshort post_forshort industry_id post_num shop_forshort pay_type price_unit per_price vip_price age_min age_max"
                        + " time_begin time_end latitude longitude province_forshort city_forshort area_forshort location gender is_open is_push content"));
    }

    @Test
    public void checksStopAtTheFirstMissingField() {
        ShopMainActivity main = ShopTest.shopMain(this, "13900000002");
        click(main, R.id.iv_add);
        AddworkActivity add = follow(AddworkActivity.class);
        send(add, "请输入岗位名称");
        text(add, R.id.et_name, "仓库搬运");
        send(add, "请输入岗位简称");
        text(add, R.id.et_post_forshort, "搬运工");
        send(add, "请选择岗位分类");
        assertFalse(add.isFinishing());
    }

    @Test
    public void editJobWithContact() throws Exception {
        ShopMainActivity main = ShopTest.shopMain(this, "13900000002");
        View home = main.findViewById(R.id.sr_layout);
        ShopTest.waitRows(home, "店庆活动布置(月结);超市促销员;");
        ((RecyclerView) main.findViewById(R.id.rv_list)).getChildAt(1).findViewById(R.id.tv_edit).performClick();
        AddworkActivity edit = follow(AddworkActivity.class);
        assertEquals("岗位编辑", text(edit, R.id.tv_title_bar_title));
        // The industry name arrives from the backend after the screen opens, so the test waits for
        // it.
        waitFor("industry", () -> "零售".equals(text(edit, R.id.tv_type)));
        text(edit, R.id.et_user_name, "张三");
        send(edit, "请输入联系电话");
        text(edit, R.id.et_user_name, "");
        text(edit, R.id.et_phone, "13912345678");
        send(edit, "请输入联系人姓名");
        text(edit, R.id.et_user_name, "张三");
        text(edit, R.id.et_price, "210");
        text(edit, R.id.et_vip_price, "230");
        // Push is already on because the stored job has it set.
        assertEquals(R.drawable.ic_select, shadowOf(((ImageView) edit.findViewById(R.id.iv_push)).getDrawable()).getCreatedFromResId());
        click(edit, R.id.tv_send);
        waitFor("saved", edit::isFinishing);
        // Only the prices and the contact change. The industry, latitude, city, district, gender
        // and push flag are kept from the stored job.
        assertEquals("超市促销员|2|1|1|210|230|39.9834|北京|海淀|2|1|张三|13912345678|",
                fields(job(3), "title_forshort industry_id pay_type price_unit per_price vip_price latitude city_forshort area_forshort gender is_push contact contact_phone"));
    }

    @Test
    public void pickPlaceBySearch() {
        ShopMainActivity main = ShopTest.shopMain(this, "13900000002");
        click(main, R.id.iv_add);
        AddworkActivity add = follow(AddworkActivity.class);
        click(add, R.id.ll_point);
        SelectPointActivity point = follow(SelectPointActivity.class);
        EditText search = point.findViewById(R.id.et_search);
        search.setText("中关村");
        RecyclerView rv = point.findViewById(R.id.rv_search);
        Places.offline = true;  // failed lookups of a tap and of a search leave the screen as it was
        tapMapCentre(point);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // The flag is cleared before any assertion, so a failed check cannot leave later tests
        // offline.
        Places.offline = false;
        assertEquals(0, rv.getChildCount());
        click(point, R.id.tv_title_bar_right);
        assertEquals("请在地图单击确定工作地点！", ShadowToast.getTextOfLatestToast());
        assertFalse(point.isFinishing());
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // 中关村 matches two feature names in Places, so two rows are listed.
        waitFor("places", () -> rv.getChildCount() == 2);
        assertEquals("中关村图书大厦", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        rv.getChildAt(1).performClick();
        idle();
        assertTrue(point.isFinishing());
        assertEquals("北京市 北京市 海淀区", text(add, R.id.tv_point));
        // A place picked by search fills the address field with its feature name, where a map tap
        // used the full address line.
        assertEquals("中关村图书大厦", text(add, R.id.et_address));
    }
}
