/*
 * Lists POI search results, writing each item's title into tv_name of the map_point_item row.
 * Click handling is attached by the caller, not by this adapter.
 */
package com.dream.zhiliao.ui.activity.selectpoint;

import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dream.zhiliao.R;

import java.util.List;

public class PointAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public PointAdapter(@Nullable List<PoiItem> data) {
        super(R.layout.map_point_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_name, item.getTitle());
    }
}
