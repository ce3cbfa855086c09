/*
 * Fills each job row from a WorkDetail: title, shop, contact, member and original price with their
 * unit, the signup counts, the tag chips and the start time, and opens the job's detail route when
 * the row is tapped. It shows the list passed to its constructor, which HomeFragment changes in
 * place.
 */
package com.dream.zhiliao.ui.fragment.home;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.WorkDetail;
import com.dream.zhiliao.utils.ViewBgUtils;
import com.dream.zhiliao.utils.WorkUtil;
import com.move.commen.ARouteConfig;

import java.util.List;

public class JobAdapter extends BaseQuickAdapter<WorkDetail, BaseViewHolder> {

    public JobAdapter(@Nullable List<WorkDetail> data) {
        super(R.layout.job_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkDetail item) {
        holder.setText(R.id.tv_title, item.getTitle_forshort())
                .setText(R.id.tv_member_price, item.getVip_price() + "")
                .setText(R.id.tv_loc, item.getShop_forshort())
                .setText(R.id.tv_name, item.getContact())
                .setText(R.id.tv_vip_unit, "/" + item.getPriceUnit())
                .setText(R.id.tv_origin_price, "原价：￥" + item.getPer_price() + "/" + item.getPriceUnit());

        TextView tvNums = holder.getView(R.id.tv_num);
        // Signed-up count is post_num minus lack_num; with post_num 10 and lack_num 3 the row
        // reads 已报名7人/剩余名额3人.
        tvNums.setText("已报名"+(item.getPost_num() - item.getLack_num())+"人/"+"剩余名额"+item.getLack_num()+"人");

        LinearLayout llTabs = holder.getView(R.id.ll_tab);
        // WorkUtil builds the tag chips for this item into llTabs.
        WorkUtil.workTab(mContext,llTabs,item,true);

        // Keeps only the text of time_begin that comes before its first space.
        holder.setText(R.id.tv_start_time, "开始时间：" + item.getTime_begin().substring(0, item.getTime_begin().indexOf(" ")));

        // The listener is set again on each bind, so a recycled row opens the item it currently
        // shows.
        holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build(ARouteConfig.getPositionDetail(item.getId())).navigation();
            }
        });
    }

    private View getTab(String text, String bgColor, String textColor) {

        View view = View.inflate(mContext, R.layout.work_tab, null);
        TextView tvTab = view.findViewById(R.id.tv_tab);
        tvTab.setText(text);
        ViewBgUtils.setBg(tvTab, bgColor, textColor, 1, 20);
        // Color.parseColor throws IllegalArgumentException when textColor is not a valid color
        // string.
        tvTab.setTextColor(Color.parseColor(textColor));
        return view;
    }
}
