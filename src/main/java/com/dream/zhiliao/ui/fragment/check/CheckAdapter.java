/*
 * Renders each JoinPeople as a row with the name, a styled button that opens the dialer, and
 * delete and ok icons whose taps go to the adapter's item-child listener. The type set through
 * setType decides whether those icons stay visible.
 */
package com.dream.zhiliao.ui.fragment.check;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.JoinPeople;
import com.dream.zhiliao.utils.ViewBgUtils;

import java.util.List;

public class CheckAdapter extends BaseQuickAdapter<JoinPeople, BaseViewHolder> {

    /**
     * Read on every bind, so it must be set before rows are drawn or the list must be refreshed
     * afterwards.
     */
    int type;

    public CheckAdapter(@Nullable List<JoinPeople> data) {
        super(R.layout.join_people_item, data);
    }


    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, final JoinPeople item) {

        holder.setText(R.id.tv_name,item.getReal_name());

        TextView tv_line = holder.getView(R.id.tv_line);
        ViewBgUtils.setBg(tv_line,"#ffffff","#6f8fe6",2,30);

        tv_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent call = new Intent(Intent.ACTION_DIAL);
                call.setData(Uri.parse("tel:" + item.getPhone()));
                mContext.startActivity(call);
            }
        });

        // setGone with false hides the icons, so type 1 rows offer no approve or reject; for other
        // types the layout's own visibility is kept.
        if (type==1){
            holder.setGone(R.id.iv_del,false);
            holder.setGone(R.id.iv_ok,false);
        }

        // Registering both ids lets the fragment's OnItemChildClickListener receive these taps
        // along with the row position.
        holder.addOnClickListener(R.id.iv_del);
        holder.addOnClickListener(R.id.iv_ok);

    }
}
