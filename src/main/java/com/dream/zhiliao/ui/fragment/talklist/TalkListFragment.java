/*
 * Lists the local chat conversations and keeps them current. The adapter is built over the data
 * list itself, so getList and deletions change that list in place and then notify the adapter.
 * getList reloads everything at setup and whenever a Message event is delivered on the main
 * thread.
 */
package com.dream.zhiliao.ui.fragment.talklist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dream.zhiliao.R;
import com.dream.zhiliao.ui.mvp.MVPBaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TalkListFragment extends MVPBaseFragment<TalkListContract.View, TalkListPresenter>
                    implements TalkListContract.View{

    /**
     * The type reaches handleIntent through the arguments bundle under the TYPE key.
     */
    public static TalkListFragment newInstance(int type){
        Bundle bundle=new Bundle();
        bundle.putInt("TYPE",type);
        TalkListFragment fragment=new TalkListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    int type=0;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    TalkAdapter mAdapter;
    /**
     * Shared with mAdapter as its backing list; replace its contents, not the reference, or the
     * adapter stops seeing updates.
     */
    List<Conversation> data=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talk;
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        type=bundle.getInt("TYPE");
    }

    @Override
    protected void initView(Bundle bundle) {
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(manager);
        // The adapter must exist before getList runs, since getList notifies it.
        mAdapter=new TalkAdapter(data);
        rv_list.setAdapter(mAdapter);
        getList();


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_del:
                        // The conversation is deleted by its target id, the user name it is opened
                        // with, and an empty app key.
                        JMessageClient.deleteSingleConversation(data.get(position).getTargetId(), "");
                        // Removing by position and notifying the whole set keeps data and the
                        // shown rows aligned, e.g. deleting row 2 of 5 leaves 4 rows.
                        data.remove(position);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message){
        getList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A null list from JMessageClient leaves the current rows untouched instead of clearing them.
     */
    private void getList(){
        List<Conversation> list=JMessageClient.getConversationList();
        if(list!=null) {
            data.clear();
            data.addAll(list);
            mAdapter.notifyDataSetChanged();

        }

    }
}
