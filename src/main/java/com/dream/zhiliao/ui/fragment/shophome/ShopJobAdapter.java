/*
 * Binds each WorkDetail to a shop_job_item row and lets its edit button open the add-work screen
 * with that item attached.
 */
package com.dream.zhiliao.ui.fragment.shophome;

import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.WorkDetail;
import com.move.commen.ARouteConfig;

import java.util.List;

public class ShopJobAdapter extends BaseQuickAdapter<WorkDetail,BaseViewHolder> {
    public ShopJobAdapter(@Nullable List<WorkDetail> data) {
        super(R.layout.shop_job_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkDetail item) {
        // The left count is filled posts over total posts: post_num 10 with lack_num 3 shows
        // (7/10).
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_left_num,"("+(item.getPost_num()-item.getLack_num())+"/"+item.getPost_num()+")")
                .setText(R.id.tv_right_num,"("+item.getAuditors_num()+")");
        // The listener is replaced on every bind because rows are recycled, so it always carries
        // the item now shown.
        helper.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build(ARouteConfig.getAddWork()).withSerializable("work",item).navigation();
            }
        });
    }
}
