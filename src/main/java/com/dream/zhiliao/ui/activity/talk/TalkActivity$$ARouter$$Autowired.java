/*
 * Fills the chat screen's id and name fields from the launching Intent's string extras when inject
 * is called; a missing extra leaves the field null.
 */
package com.dream.zhiliao.ui.activity.talk;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TalkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TalkActivity substitute = (TalkActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
