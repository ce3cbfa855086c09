/*
 * Has no behaviour of its own beyond what BasePresenterImpl provides.
 */
package com.dream.zhiliao.ui.fragment.talklist;

import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

public class TalkListPresenter extends BasePresenterImpl<TalkListContract.View>
                implements TalkListContract.Presenter {

}
