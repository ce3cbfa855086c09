/*
 * Hosts the VIP purchase screen: initView sets up a horizontal card list, then asks the presenter
 * for card types, which arrive later through cardList and refill the shared data list. Tapping a
 * card marks exactly that one selected. The open button first requires the agreement toggle to be
 * on and then a selected card before calling buyVip. The check flag and the data list are the
 * state shared by these handlers.
 */
package com.dream.zhiliao.ui.fragment.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.VipType;
import com.dream.zhiliao.ui.mvp.MVPBaseFragment;
import com.dream.zhiliao.utils.DisplayUtil;
import com.dream.zhiliao.utils.ToastUtil;
import com.move.commen.ARouteConfig;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipFragment extends MVPBaseFragment<VipContract.View, VipPresenter>  implements VipContract.View {
    @BindView(R.id.iv_check)
    ImageView iv_check;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.iv_qy)
    ImageView iv_qy;

    VipAdapter vipAdapter;

    /**
     * Starts unchecked, so onOpenClick refuses to buy until ll_xy has been tapped an odd number of
     * times.
     */
    boolean check = false;
    /**
     * Shared with VipAdapter by reference; cardList replaces its contents in place rather than
     * assigning a new list, so the adapter keeps seeing the same object.
     */
    ArrayList<VipType> data = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip;
    }

    @Override
    protected void handleIntent(Bundle intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(rl_title);

        int[] wh = DisplayUtil.getDeviceWidthHeight();

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_qy.getLayoutParams();
        // If wh[0] is 1080 and dipToPixel(60.0F) yields 180, the image height becomes 900.
        params.height = wh[0]-DisplayUtil.dipToPixel(60.0F);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_type.setLayoutManager(layoutManager);
        vipAdapter = new VipAdapter(data);
        rv_type.setAdapter(vipAdapter);
        vipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single-select: every other item is cleared, so at most one VipType is selected;
                // tapping position 2 in a four-item list leaves only index 2 true.
                for(int i=0;i<data.size();i++){
                    if(i==position){
                        data.get(i).setSelect(true);
                    }else
                        data.get(i).setSelect(false);

                }
                // A full refresh rebinds all cards, which repaints both the newly selected card
                // and the one that lost selection.
                vipAdapter.notifyDataSetChanged();
            }
        });

        // Requested only after the adapter exists, so the notify in cardList never meets a null
        // vipAdapter.
        mPresenter.getList();
    }

    @OnClick(R.id.ll_xy)
    public void onCheckClick(){
        check = !check;
        if(check){
            iv_check.setImageResource(R.drawable.iv_check);
        }else
            iv_check.setImageResource(R.drawable.iv_check_no);
    }

    @OnClick(R.id.tv_open)
    public void onOpenClick(){
        if(!check){
            ToastUtil.show("请阅读并同意协议");
            return;
        }
        // Takes the first selected card; the item listener keeps at most one selected, and an
        // empty or unselected list leads to the prompt below.
        VipType type=null;
        for(VipType vip : data){
            if(vip.isSelect()) {
                type = vip;
                break;
            }
        }
        if(type==null){
            ToastUtil.show("请选择服务类型");
            return;
        }
        mPresenter.buyVip(type.getId(),type.getPrice());
    }

    @OnClick(R.id.tv_xy)
    public void onAgreementClick(){
        ARouter.getInstance()
                .build(ARouteConfig.getWeb("会员服务协议",
                        "http://admin.vendor.example/vip.html"))
                .navigation();
    }

    @Override
    public void cardList(ArrayList<VipType> lists) {
        // A null result keeps the previous cards but still refreshes; an empty list clears them.
        if(lists!=null){
            data.clear();
            data.addAll(lists);
        }
        vipAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(BaseResp response){
    }
}
