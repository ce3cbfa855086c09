/*
 * ARouter injector: inject casts the target to PositionDetailActivity and overwrites its id with
 * the "id" int intent extra, falling back to the field's current value when the extra is absent.
 */
package com.dream.zhiliao.ui.activity.positiondetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PositionDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PositionDetailActivity substitute = (PositionDetailActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
