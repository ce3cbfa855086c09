/*
 * Binds Order entries into order_item rows for one order-list tab, chosen through setType. Each
 * row shows the shop work's title, its time range with post, and the default total price. The type
 * then reveals one action block: type 1 shows the ongoing block with two sign buttons and a
 * completion button, and type 2 shows the withdrawal block, whose button reflects is_withdraw. Any
 * other type shows the comment block. Buttons registered with addOnClickListener report to the
 * fragment's child-click listener, while the two sign buttons navigate directly.
 */
package com.dream.zhiliao.ui.fragment.orderlist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.Order;
import com.move.commen.ARouteConfig;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<Order,BaseViewHolder> {
    /**
     * Set once by OrderListFragment before rows are bound; the default 0 falls into the comment
     * branch.
     */
    int type;

    public OrderAdapter(@Nullable List<Order> data) {
        super(R.layout.order_item, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        // A null total_price_default gives empty price text, not the text "null".
        helper.setText(R.id.tv_title,item.getShop_work().getTitle())
                .setText(R.id.tv_time,item.getShop_work().getTime_begin()+" -- "+item.getShop_work().getTime_end()+" | "+item.getShop_work().getPost_forshort())
                .setText(R.id.tv_price,item.getTotal_price_default()!=null?""+item.getTotal_price_default():"");
        if (type==1){//进行中
            // Only this branch's block is made visible and none is hidden here, so every row in
            // one adapter follows a single type.
            helper.getView(R.id.ll_ing).setVisibility(View.VISIBLE);
            // tv_sign passes 1 and tv_signout passes 2 as getSign's first argument; both send
            // shop_work_id, not the order id.
            helper.getView(R.id.tv_sign).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance()
                            .build(ARouteConfig.getSign(1, item.getShop_work_id(), item.getShop_work().getShop_forshort(), item.getShop().getLogo(), item.getShop_work().getPost_forshort())).navigation();
                }
            });
            helper.getView(R.id.tv_signout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance()
                            .build(ARouteConfig.getSign(2, item.getShop_work_id(), item.getShop_work().getShop_forshort(), item.getShop().getLogo(), item.getShop_work().getPost_forshort())).navigation();
                }
            });
            // tv_over is handled in the fragment, which asks for confirmation before finishing the
            // job.
            helper.addOnClickListener(R.id.tv_over);
        }else if (type==2){
            helper.getView(R.id.ll_over).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.tv_tx);
            TextView textView = helper.getView(R.id.tv_tx);
            // The three checks are independent; a value other than 0, 1 or 2 leaves the button's
            // text, enabled state and background unchanged by this bind.
            if (item.getIs_withdraw()==0){
                textView.setText("提现");
                textView.setEnabled(true);
                textView.setBackgroundResource(R.drawable.bg_6f8fe6_30);
            }
            // Applied and received states disable the button, so no withdrawal click reaches the
            // fragment for them.
            if (item.getIs_withdraw()==1){
                textView.setText("已申请");
                textView.setEnabled(false);
                textView.setBackgroundResource(R.drawable.bg_8a8a8a_30);
            }
            if (item.getIs_withdraw()==2){
                textView.setText("已到账");
                textView.setEnabled(false);
                textView.setBackgroundResource(R.drawable.bg_8a8a8a_30);
            }

        }else {
            helper.getView(R.id.ll_order_comment).setVisibility(View.VISIBLE);
            // Both rating buttons go to the fragment, which sends rating type 1 for tv_goods and 2
            // for tv_nogoods.
            helper.addOnClickListener(R.id.tv_goods);
            helper.addOnClickListener(R.id.tv_nogoods);
        }
    }
}
