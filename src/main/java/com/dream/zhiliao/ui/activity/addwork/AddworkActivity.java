/*
 * Lets a user publish a new job post or edit an existing one, collecting form fields into a
 * parameter map for the presenter. initView picks the mode from the serializable "work" extra,
 * fills the form from it when present, and asks the presenter for industries. The presenter
 * answers through industryList, which fills the picker lists and maps the post's industry id to a
 * picker index. Click handlers store the chosen codes in int fields and swap select icons, and a
 * PointEvent supplies the location. onSendClick validates, builds the map and calls publicWork;
 * success posts a WorkEvent and closes the screen.
 */
package com.dream.zhiliao.ui.activity.addwork;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dream.zhiliao.Event.PointEvent;
import com.dream.zhiliao.Event.WorkEvent;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.Industry;
import com.dream.zhiliao.entity.WorkDetail;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;
import com.dream.zhiliao.utils.ToastUtil;
import com.dream.zhiliao.utils.ViewBgUtils;
import com.move.commen.ARouteConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Other screens open this activity through ARouter with this path.
 */
@Route(path = "/move/add/work")
public class AddworkActivity extends MVPBaseActivity<AddworkContract.View, AddworkPresenter> implements AddworkContract.View {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_post_forshort)
    EditText et_post_forshort;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.et_shop_forshort)
    EditText et_shop_forshort;
    @BindView(R.id.iv_day)
    ImageView iv_day;
    @BindView(R.id.iv_week)
    ImageView iv_week;
    @BindView(R.id.iv_month)
    ImageView iv_month;
    @BindView(R.id.iv_price_day)
    ImageView iv_price_day;
    @BindView(R.id.iv_price_week)
    ImageView iv_price_week;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_vip_price)
    EditText et_vip_price;
    @BindView(R.id.et_min_age)
    EditText et_min_age;
    @BindView(R.id.et_max_age)
    EditText et_max_age;
    @BindView(R.id.iv_sex_no)
    ImageView iv_sex_no;
    @BindView(R.id.iv_man)
    ImageView iv_man;
    @BindView(R.id.iv_women)
    ImageView iv_women;
    @BindView(R.id.tv_point)
    TextView tv_point;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.et_other)
    EditText et_other;
    @BindView(R.id.et_user_name)
    EditText et_user_name;
    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.iv_price_hour)
    ImageView iv_price_hour;
    @BindView(R.id.iv_price_month)
    ImageView iv_price_month;
    @BindView(R.id.iv_open)
    ImageView iv_open;
    @BindView(R.id.iv_push)
    ImageView iv_push;

    /**
     * industries and industryNames are parallel lists: picker position i names industries.get(i).
     * industryNames feeds the picker and industries supplies the id that is sent.
     */
    ArrayList<Industry> industries = new ArrayList<>();
    ArrayList<String> industryNames = new ArrayList<>();
    /**
     * Set by the sex icons: 0 from iv_sex_no, 1 from iv_man, 2 from iv_women.
     */
    int sex = -1;
    /**
     * Holds an index into industries, chosen in the picker or matched in industryList, not an
     * industry id.
     */
    int type = -1;
    /**
     * Set to 1, 2 or 3 by iv_day, iv_week and iv_month.
     */
    int payType = -1;
    /**
     * open and push are 0 or 1 and are sent as is_open and is_push. They start at 0, so sending
     * needs no choice for them.
     */
    int open = 0;
    /**
     * Set to 0 to 3 by the hour, day, week and month price icons.
     */
    int priceUnit = -1;
    int push = 0;
    /**
     * pointEvent and showDetail always set this together with mLatLng, so the null check on mPoint
     * in onSendClick also covers mLatLng.
     */
    RegeocodeAddress mPoint;
    LatLng mLatLng;
    /**
     * Holds the post being edited, or null when publishing. When set, its id goes out as work_id.
     */
    WorkDetail detail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_work;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // With no "work" extra the screen publishes a new post; otherwise the form is prefilled
        // and the send carries the post's id.
        detail = ((WorkDetail)getIntent().getSerializableExtra("work"));
        if (detail == null){
            setTitle("岗位发布");
        }else{
            setTitle("岗位编辑");
            showDetail();
        }
        ViewBgUtils.setBg(et_other,"#f7f7f7","#739dee",2,6);
        // Industries load after showDetail, so type stays -1 until industryList matches the post's
        // industry id. A send before then stops at the category check.
        mPresenter.getIndustry();
    }

    @OnClick(R.id.tv_send)
    public void onSendClick(){
        // Checks run in a fixed order. The first failure shows its toast and returns, so the user
        // sees one message per tap and nothing is sent.
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)){
            ToastUtil.show("请输入岗位名称");
            return;
        }
        String title = et_post_forshort.getText().toString().trim();
        if (TextUtils.isEmpty(title)){
            ToastUtil.show("请输入岗位简称");
            return;
        }
        // type, payType, priceUnit and sex start at -1 meaning nothing chosen; 0 is a valid
        // choice for sex and price unit.
        if (type < 0){
            ToastUtil.show("请选择岗位分类");
            return;
        }
        String num = et_num.getText().toString().trim();
        if (TextUtils.isEmpty(num)){
            ToastUtil.show("请输入岗位人数");
            return;
        }
        String shopname = et_shop_forshort.getText().toString().trim();
        if (TextUtils.isEmpty(shopname)){
            ToastUtil.show("请输入单位简称");
            return;
        }
        if (payType < 0){
            ToastUtil.show("请选择结算方式");
            return;
        }
        if (priceUnit < 0){
            ToastUtil.show("请选择价格单位");
            return;
        }
        String price = et_price.getText().toString().trim();
        if (TextUtils.isEmpty(price)){
            ToastUtil.show("请输入普通价格");
            return;
        }
        String minAge = et_min_age.getText().toString().trim();
        if (TextUtils.isEmpty(minAge)){
            ToastUtil.show("请输入年龄下限");
            return;
        }
        String maxAge = et_max_age.getText().toString().trim();
        if (TextUtils.isEmpty(maxAge)){
            ToastUtil.show("请输入年龄上限");
            return;
        }
        String start = tv_start_time.getText().toString().trim();
        if (TextUtils.isEmpty(start)){
            ToastUtil.show("请选择开始时间");
            return;
        }
        String end = tv_end_time.getText().toString().trim();
        if (TextUtils.isEmpty(end)){
            ToastUtil.show("请选择结束时间");
            return;
        }
        if (mPoint == null){
            ToastUtil.show("请选择工作地点");
            return;
        }
        String address = et_address.getText().toString().trim();
        if (TextUtils.isEmpty(address)){
            ToastUtil.show("请输入详细工作地址");
            return;
        }
        if (sex < 0){
            ToastUtil.show("请选择性别");
            return;
        }
        String other = et_other.getText().toString().trim();
        if (TextUtils.isEmpty(other)){
            ToastUtil.show("请输入岗位要求");
            return;
        }
        // The map is built only after every required field passes, and the contact check below can
        // still abort the send.
        HashMap<String,Object> map = new HashMap<>();
        if (detail != null){
            map.put("work_id",detail.getId());
        }
        // Name and phone are read untrimmed and are optional as a pair. If both are filled both
        // are sent, if both are empty neither is sent, and if only one is filled a toast shows and
        // the send stops.
        String user = et_user_name.getText().toString();
        String phone = et_phone.getText().toString();
        if (!TextUtils.isEmpty(user) && !TextUtils.isEmpty(phone)){
            map.put("contact",user);
            map.put("contact_phone",phone);
        }else{
            if (!TextUtils.isEmpty(user) && TextUtils.isEmpty(phone)){
                ToastUtil.show("请输入联系电话");
                return;
            }else if (TextUtils.isEmpty(user) && !TextUtils.isEmpty(phone)){
                ToastUtil.show("请输入联系人姓名");
                return;
            }
        }
        map.put("title_forshort",name);
        map.put("post_forshort",title);
        // Converts the picker index to an id; for example, with industries [A id 5, B id 9] and
        // type 1, industry_id is 9.
        map.put("industry_id",industries.get(type).getId());
        map.put("post_num",num);
        map.put("shop_forshort",shopname);
        map.put("pay_type",payType);
        map.put("price_unit",priceUnit);
        map.put("per_price",price);
        // The VIP price is optional: left empty, the server keeps its own.
        String vipPrice = et_vip_price.getText().toString().trim();
        if (!TextUtils.isEmpty(vipPrice)){
            map.put("vip_price",vipPrice);
        }
        map.put("age_min",minAge);
        map.put("age_max",maxAge);
        map.put("time_begin",start);
        map.put("time_end",end);
        // The coordinates come from the PointEvent or the edited post, never from the typed
        // address.
        map.put("latitude",mLatLng.latitude);
        map.put("longitude",mLatLng.longitude);
        map.put("province_forshort",mPoint.getProvince());
        map.put("city_forshort",mPoint.getCity());
        map.put("area_forshort",mPoint.getDistrict());
        map.put("location",address);
        map.put("gender",sex);
        map.put("is_open",open);
        map.put("is_push",push);
        map.put("content",other);
        mPresenter.publicWork(map);
    }

    @OnClick(R.id.iv_man)
    public void onManClick(){
        sex = 1;
        // showNoSex clears all three icons first, so only the tapped one ends up selected.
        showNoSex();
        iv_man.setImageResource(R.drawable.ic_select);

    }

    @OnClick(R.id.iv_women)
    public void onWomenClick(){
        sex = 2;
        showNoSex();
        iv_women.setImageResource(R.drawable.ic_select);

    }

    @OnClick(R.id.iv_sex_no)
    public void onSexNoClick(){
        sex = 0;
        showNoSex();
        iv_sex_no.setImageResource(R.drawable.ic_select);
    }

    @OnClick(R.id.ll_type)
    public void onTypeClick(){
        OptionsPickerView pv = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_type.setText(industryNames.get(options1));
                // The selected position becomes type, which indexes both industryNames and
                // industries.
                type = options1;

            }
        })
                .build();
        // The picker reads industryNames when it opens, so a tap before industryList runs shows an
        // empty list.
        pv.setPicker(industryNames);
        pv.show();
    }

    private void showNoSex(){
        iv_man.setImageResource(R.drawable.ic_select_no);
        iv_women.setImageResource(R.drawable.ic_select_no);
        iv_sex_no.setImageResource(R.drawable.ic_select_no);
    }

    @OnClick(R.id.iv_day)
    public void onDayClick(){
        payType = 1;
        showNoPayType();
        iv_day.setImageResource(R.drawable.ic_select);
    }

    @OnClick(R.id.iv_week)
    public void onWeekClick(){
        payType = 2;
        showNoPayType();
        iv_week.setImageResource(R.drawable.ic_select);
    }

    @OnClick(R.id.iv_month)
    public void onMonthClick(){

        payType = 3;
        showNoPayType();
        iv_month.setImageResource(R.drawable.ic_select);
    }

    @OnClick(R.id.ll_start_time)
    public void onStartTimeClick(){
        // All six columns are on, so the picked value fills every part of formatTime's pattern.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_start_time.setText(formatTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, true,true,true})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.show();
    }

    @OnClick(R.id.ll_end_time)
    public void onEndTimeClick(){
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_end_time.setText(formatTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, true,true,true})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.show();
    }

    @OnClick(R.id.ll_point)
    public void onPointClick(){
        // Only navigates; the chosen location comes back through pointEvent.
        ARouter.getInstance().build(ARouteConfig.getSelectPoint()).navigation();
    }

    private String formatTime(Date date){
        // Gives a four-digit year, two-digit month and day, and a 24-hour clock with seconds,
        // matching the text shown in the start and end fields.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    private void showNoPayType(){
        iv_day.setImageResource(R.drawable.ic_select_no);
        iv_week.setImageResource(R.drawable.ic_select_no);
        iv_month.setImageResource(R.drawable.ic_select_no);
    }

    @OnClick(R.id.ll_open)
    public void onOpenClick(){
        // Flips open between 0 and 1, then sets the icon from the new value.
        if (open == 0){
            open = 1;
        }else{
            open = 0;
        }
        if (open == 1){
            iv_open.setImageResource(R.drawable.ic_select);
        }else{
            iv_open.setImageResource(R.drawable.ic_select_no);
        }
    }

    @OnClick(R.id.iv_price_hour)
    public void onPriceHourClick(){
        // showNoPriceUnit clears all four price icons before the tapped one is lit, so only one
        // looks chosen.
        priceUnit = 0;
        showNoPriceUnit();
        iv_price_hour.setImageResource(R.drawable.ic_select);
    }

    @OnClick(R.id.iv_price_day)
    public void onPriceDayClick(){
        priceUnit = 1;
        showNoPriceUnit();
        iv_price_day.setImageResource(R.drawable.ic_select);
    }
    @OnClick(R.id.iv_price_week)
    public void onPriceWeekClick(){
        priceUnit = 2;
        showNoPriceUnit();
        iv_price_week.setImageResource(R.drawable.ic_select);
    }

    @OnClick(R.id.iv_price_month)
    public void onPriceMonthClick(){
        priceUnit = 3;
        showNoPriceUnit();
        iv_price_month.setImageResource(R.drawable.ic_select);
    }

    @OnClick(R.id.ll_push)
    public void onPushClick(){
        // Flips push between 0 and 1, then sets the icon from the new value, the same way as
        // onOpenClick.
        if (push == 0){
            push = 1;
        }else{
            push = 0;
        }
        if (push == 1){
            iv_push.setImageResource(R.drawable.ic_select);
        }else{
            iv_push.setImageResource(R.drawable.ic_select_no);
        }
    }
    private void showNoPriceUnit(){
        iv_price_hour.setImageResource(R.drawable.ic_select_no);
        iv_price_week.setImageResource(R.drawable.ic_select_no);
        iv_price_day.setImageResource(R.drawable.ic_select_no);
        iv_price_month.setImageResource(R.drawable.ic_select_no);
    }

    @Override
    public void industryList(ArrayList<Industry> list) {
        // Only industries is cleared; industryNames keeps earlier names, so a second call would append
        // duplicates after the first set and picker positions past the end of industries.
        industries.clear();
        if (list != null && list.size() > 0){
            industries.addAll(list);
            // i starts at -1 and is raised before use, so it equals the current position; for
            // example, a match on the third industry sets type to 2.
            int i = -1;
            for (Industry industry : list){
                i++;
                industryNames.add(industry.getIndustry());
               // In edit mode, the industry whose id matches the post's becomes the selection, as
               // if the user had picked it.
               if (detail != null && detail.getIndustry_id() == industry.getId()){
                   type = i;
                   tv_type.setText(industry.getIndustry());
               }
            }
        }
    }

    @Override
    public void success() {
        // Shows the same message for new and edited posts, posts a WorkEvent for any subscriber,
        // then closes the screen.
        ToastUtil.show("发布成功");
        EventBus.getDefault().post(new WorkEvent());
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pointEvent(PointEvent event){
        // The geocoded address and the coordinates both come from the event and replace the
        // earlier pair together.
        this.mPoint = event.getmPoint().getRegeocodeAddress();
        this.mLatLng = event.getmLatLng();
        tv_point.setText(mPoint.getProvince() + " " + mPoint.getCity() + " " + mPoint.getDistrict());
        // Prefills the detail address with the formatted address, which the user can still edit
        // before sending.
        et_address.setText(mPoint.getFormatAddress());
    }

    private void showDetail(){
        et_name.setText(detail.getTitle());
        et_post_forshort.setText(detail.getPost_forshort());
        // Numeric values become text by concatenation with an empty string.
        et_num.setText(""+detail.getPost_num());
        et_shop_forshort.setText(detail.getShop_forshort());
        // Stored codes go straight into the fields, and the show helpers then light the matching
        // icon.
        payType = detail.getPay_type();
        showPayType();
        priceUnit = detail.getPrice_unit();
        showPriceUnit();
        et_price.setText(""+detail.getPer_price());
        et_vip_price.setText(""+detail.getVip_price());
        et_min_age.setText(""+detail.getAge_min());
        et_max_age.setText(""+detail.getAge_max());
        tv_start_time.setText(detail.getTime_begin());
        tv_end_time.setText(detail.getTime_end());
        // Builds a RegeocodeAddress with only province, city and district, the three parts
        // onSendClick reads from mPoint.
        mPoint = new RegeocodeAddress();
        mPoint.setProvince(detail.getProvince_forshort());
        mPoint.setCity(detail.getCity_forshort());
        mPoint.setDistrict(detail.getArea_forshort());
        tv_point.setText(mPoint.getProvince() + " " + mPoint.getCity() + " " + mPoint.getDistrict());
        et_address.setText(detail.getLocation());
        // Latitude and longitude are unboxed with doubleValue to build the LatLng used when
        // sending.
        mLatLng = new LatLng(detail.getLatitude().doubleValue(),detail.getLongitude().doubleValue());
        sex = detail.getGender();
        showSex();
        // open and push are restored here and sent again with the post.
        open = detail.getIs_open();
        if (open == 1){
            iv_open.setImageResource(R.drawable.ic_select);
        }else{
            iv_open.setImageResource(R.drawable.ic_select_no);
        }
        push = detail.getIs_push();
        if (push == 1){
            iv_push.setImageResource(R.drawable.ic_select);
        }else{
            iv_push.setImageResource(R.drawable.ic_select_no);
        }
        et_other.setText(detail.getContent());

    }

    /**
     * Lights only the icon that matches sex. A value outside 0 to 2 lights none, and no icon is
     * cleared here.
     */
    private void showSex(){
        switch (sex)
        {
            case 0:
                iv_sex_no.setImageResource(R.drawable.ic_select);
                break;
            case 1:
                iv_man.setImageResource(R.drawable.ic_select);
                break;
            case 2:
                iv_women.setImageResource(R.drawable.ic_select);
                break;
        }
    }

    /**
     * Lights the icon for payType 1 to 3; any other value lights none.
     */
    private void showPayType(){
        switch (payType)
        {
            case 1:
                iv_day.setImageResource(R.drawable.ic_select);
                break;
            case 2:
                iv_week.setImageResource(R.drawable.ic_select);
                break;
            case 3:
                iv_month.setImageResource(R.drawable.ic_select);
                break;
        }
    }

    /**
     * Lights the icon for priceUnit 0 to 3; any other value lights none.
     */
    private void showPriceUnit(){
        switch (priceUnit)
        {
            case 0:
                iv_price_hour.setImageResource(R.drawable.ic_select);
                break;
            case 1:
                iv_price_day.setImageResource(R.drawable.ic_select);
                break;
            case 2:
                iv_price_week.setImageResource(R.drawable.ic_select);
                break;
            case 3:
                iv_price_month.setImageResource(R.drawable.ic_select);
                break;
        }
    }
}
