/*
 * When ARouter calls inject, this first looks up the SerializationService and then copies the
 * "location" string extra from the activity's launch intent into SelectMapActivity.location. The
 * field becomes null when the extra is absent.
 */
package com.dream.zhiliao.ui.activity.selectmap;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectMapActivity substitute = (SelectMapActivity)target;
    substitute.location = substitute.getIntent().getStringExtra("location");
  }
}
