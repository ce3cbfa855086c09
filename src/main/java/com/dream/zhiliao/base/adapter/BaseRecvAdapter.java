package com.dream.zhiliao.base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.zhiliao.base.adapter.holder.CommonRecyHolder;
import com.dream.zhiliao.base.adapter.holder.ItemHolder;
import com.dream.zhiliao.base.adapter.holder.OnItemClickListener;

import java.util.List;

/**
 * RecyclerView adapter whose rows are ItemHolders wrapped in CommonRecyHolder; subclasses only say
 * which ItemHolder a view type uses. Item clicks reach onItemClickListener through
 * ItemHolder.innerCallOutOnItemClickLister.
 */
public abstract class BaseRecvAdapter<T> extends RecyclerView.Adapter<CommonRecyHolder<T>> {

    protected Context mContext;
    protected List<T> mData;
    public OnItemClickListener<T> onItemClickListener;

    public BaseRecvAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data;
    }

    /**
     * The ItemHolder that inflates and binds rows of the given view type.
     */
    protected abstract ItemHolder<T> createItemHolder(int viewType);

    @NonNull
    @Override
    public CommonRecyHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonRecyHolder<>(parent, createItemHolder(viewType), this);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonRecyHolder<T> holder, int position) {
        holder.bindView(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
