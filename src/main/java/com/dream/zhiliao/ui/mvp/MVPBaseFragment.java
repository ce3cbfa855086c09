/*
 * Base fragment for screens split into view and presenter, the counterpart of MVPBaseActivity:
 * the presenter comes from the subclass's second type argument and is attached in onCreate; each
 * time the view is made it is inflated from getLayoutId, bound, registered with EventBus, and the
 * hooks run as handleIntent(arguments) then initView. onDestroyView releases the binding and the
 * registration (pager pages lose and regain their views), onDestroy detaches the presenter.
 */
package com.dream.zhiliao.ui.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dream.zhiliao.Event.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MVPBaseFragment<V extends BaseView, T extends BasePresenterImpl<V>> extends Fragment implements BaseView {

    public T mPresenter;
    private Unbinder unbinder;
    /**
     * Whether the host currently shows this fragment; kept by setVisible, onVisible and onInvisible.
     */
    protected boolean visible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = MVPBaseActivity.getInstance(this, 1);
        mPresenter.attachView((V) this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        // Fragments made by MainActivity have no arguments, so handleIntent may get null.
        handleIntent(getArguments());
        initView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.detachView();
    }

    /**
     * For a fragment's own title view: pushes it below the status bar, as MVPBaseActivity does.
     */
    public void setTitle(View title_bar) {
        if (title_bar != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) title_bar.getLayoutParams();
            params.topMargin = MVPBaseActivity.getStatusBarHeight(getContext());
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Called by the host when it shows this fragment again.
     */
    public void onVisible() {
        visible = true;
    }

    /**
     * Called by the host when it hides this fragment.
     */
    public void onInvisible() {
        visible = false;
    }

    /*eventbus: lets fragments without a @Subscribe method of their own register*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusEvent(Event event) {

    }

    protected abstract int getLayoutId();

    /**
     * Receives getArguments(), which may be null.
     */
    protected abstract void handleIntent(Bundle bundle);

    protected abstract void initView(Bundle savedInstanceState);
}
