/*
 * Renders each VipType as a card through BaseQuickAdapter: convert runs for every bound holder,
 * fills the type name and price, strikes through the tv_money text, and picks a highlighted or
 * plain look from the item's isSelect flag. Selection lives on the shared VipType objects, so
 * whoever flips it must call notifyDataSetChanged for the cards to redraw.
 */
package com.dream.zhiliao.ui.fragment.vip;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.VipType;
import com.dream.zhiliao.utils.ViewBgUtils;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<VipType, BaseViewHolder> {


    /**
     * Every item uses the vip_type_item layout; the fragment later refills this same list in place
     * and then notifies, so no new list is handed over.
     */
    public VipAdapter(@Nullable List<VipType> data) {
        super(R.layout.vip_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipType item) {

        RelativeLayout rlbg = helper.getView(R.id.rl_bg);
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_rmb = helper.getView(R.id.tv_rmb);
        TextView tvMoney = helper.getView(R.id.tv_money);

        // Concatenating with an empty string makes the price a String, so setText takes the text
        // overload instead of reading a numeric value as a string resource id.
        helper.setText(R.id.tv_type,item.getType())
                .setText(R.id.tv_price,""+item.getPrice());

        // setFlags replaces the whole flag set with the strike-through flag, and it is set on
        // every bind, so recycled holders always keep it.
        tvMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG );

        // Both branches set the background and all four text colors because holders are recycled:
        // leaving out the else would let a reused card stay highlighted after its item is
        // deselected.
        if(item.isSelect()) {
            ViewBgUtils.setBg(rlbg, "#f3fafe", "#86abf0", 2, 8);

            tv_type.setTextColor(Color.parseColor("#86abf0"));
            tv_price.setTextColor(Color.parseColor("#86abf0"));
            tv_rmb.setTextColor(Color.parseColor("#86abf0"));
            tvMoney.setTextColor(Color.parseColor("#86abf0"));
        }else{
            ViewBgUtils.setBg(rlbg, "#ffffff", "#dddddd", 2, 8);

            tv_type.setTextColor(Color.parseColor("#333333"));
            tv_price.setTextColor(Color.parseColor("#333333"));
            tv_rmb.setTextColor(Color.parseColor("#333333"));
            tvMoney.setTextColor(Color.parseColor("#333333"));
        }

        TextView tvsale = helper.getView(R.id.tv_sale);
        ViewBgUtils.setBg(tvsale, "#86abf0",6);
    }

    /**
     * Inflates a work_tab view and styles its label; color must be a string Color.parseColor
     * accepts, otherwise it throws IllegalArgumentException.
     */
    private View getTab(String text, String bg, String color) {
        View tab = View.inflate(mContext, R.layout.work_tab, null);
        TextView tvtab = tab.findViewById(R.id.tv_tab);
        tvtab.setText(text);
        ViewBgUtils.setBg(tvtab,bg,color,1,20);
        tvtab.setTextColor(Color.parseColor(color));
        return tab;
    }
}
