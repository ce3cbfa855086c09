/*
 * Binds each WorkDetail to a work_item row: its short title, prices with the unit, area, shop and
 * post, plus a tab strip filled by WorkUtil. Tapping a row opens that job's detail route. The
 * activities fill the list they passed in and then call notifyDataSetChanged.
 */
package com.dream.zhiliao.ui.activity.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.WorkDetail;
import com.dream.zhiliao.utils.WorkUtil;
import com.move.commen.ARouteConfig;

import java.util.List;

public class WrokAdapter extends BaseQuickAdapter<WorkDetail, BaseViewHolder> {
    public WrokAdapter(@Nullable List<WorkDetail> data) {
        super(R.layout.work_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkDetail item) {
        // The prices are joined into text; for example, a per_price of 120 with a unit of "天"
        // shows "原价：￥120/天".
        helper.setText(R.id.tv_title, item.getTitle_forshort())
                .setText(R.id.tv_member_price, item.getVip_price() + "")
                .setText(R.id.tv_vip_unit, "/" + item.getPriceUnit())
                .setText(R.id.tv_origin_price, "原价：￥" + item.getPer_price() + "/" + item.getPriceUnit())
        .setText(R.id.tv_area,item.getArea_forshort())
                .setText(R.id.tv_shop,item.getShop_forshort())
                .setText(R.id.tv_post,item.getPost_forshort());
        LinearLayout tab_layout = helper.getView(R.id.ll_tab);
        WorkUtil.workTab(mContext, tab_layout, item,false);
        // The listener is set again on every bind, so a recycled row always opens the item it
        // shows now.
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build(ARouteConfig.getPositionDetail(item.getId())).navigation();
            }
        });

    }
}
