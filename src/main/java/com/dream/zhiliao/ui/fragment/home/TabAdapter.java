/*
 * Shows the home industry grid: each HomeTab becomes a cell with its title and an icon that
 * BitmapUtil loads from the tab's icon address.
 */
package com.dream.zhiliao.ui.fragment.home;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.HomeTab;
import com.dream.zhiliao.utils.BitmapUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TabAdapter extends BaseQuickAdapter<HomeTab,BaseViewHolder> {

    public TabAdapter(@Nullable List<HomeTab> data) {
        super(R.layout.home_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeTab item) {
        holder.setText(R.id.tv_name, item.getTitle());
        ImageView view = holder.getView(R.id.iv_img);
        BitmapUtil.showImage(mContext, item.getIcon(), view);
    }

    /**
     * Formats epoch milliseconds as a zero-padded month and day in the default time zone; each
     * call creates its own formatter, so calls share no formatter state.
     */
    public static String stampToDate(long time){
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("MM-dd");
        Date date = new Date(time);
        return simpleDateFormat.format(date);
    }
}
