/*
 * Binds each WorkDetail into the shared order_item row used by the work list. MyWorkFragment
 * creates it and sets the wait flag once, from its tab type, before rows are drawn. convert fills
 * the title, the time range with post, and the price. It then picks which of two status views to
 * show from the wait flag and the item's is_apply value, and hides the price block. The clock-in
 * view opens a route that ARouteConfig.getSign builds from the item's work id, shop name, shop
 * logo and post.
 */
package com.dream.zhiliao.ui.fragment.mywork;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.WorkDetail;
import com.move.commen.ARouteConfig;

import java.util.List;

public class MyWorkAdapter extends BaseQuickAdapter<WorkDetail,BaseViewHolder> {
    /**
     * When true, every row shows the fixed status text in tv_bei whatever is_apply holds; it is
     * set only through setWait.
     */
    boolean wait;
    public MyWorkAdapter(@Nullable List<WorkDetail> data) {
        super(R.layout.order_item, data);
    }

    public void setWait(boolean wait) {
        this.wait = wait;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkDetail item) {
        helper.setText(R.id.tv_title,item.getTitle_forshort())
                .setText(R.id.tv_time,item.getTime_begin()+" -- "+item.getTime_end()+" | "+item.getPost_forshort())
                .setText(R.id.tv_price,""+item.getPer_price());
        helper.getView(R.id.ll_work).setVisibility(View.VISIBLE);
        TextView clockInView = helper.getView(R.id.tv_work);
        TextView statusView = helper.getView(R.id.tv_bei);
        // Rows are recycled, so both views are reset to GONE before the branches below reveal
        // exactly one of them.
        clockInView.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);
        if (wait){
            statusView.setText("待审核");
            statusView.setVisibility(View.VISIBLE);
        }else {
            // Example with wait false: is_apply 1 shows only tv_work; any other value shows only
            // tv_bei.
            if (item.getIs_apply()==1){
                clockInView.setVisibility(View.VISIBLE);
            }else {
                statusView.setVisibility(View.VISIBLE);
            }
        }
        helper.getView(R.id.ll_price).setVisibility(View.GONE);
        // The listener is replaced on every bind, even while the view is hidden, so a recycled row
        // always navigates for the item it now shows.
        clockInView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build(ARouteConfig.getSign(1, item.getId(), item.getShop_forshort(), item.getShop().getLogo(), item.getPost_forshort())).navigation();
            }
        });
    }
}
