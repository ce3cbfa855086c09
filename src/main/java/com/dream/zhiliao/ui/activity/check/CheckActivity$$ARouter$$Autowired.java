/*
 * Copies the "id" int and "title" string extras of the launching intent into CheckActivity before
 * its views use them.
 */
package com.dream.zhiliao.ui.activity.check;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheckActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckActivity substitute = (CheckActivity)target;
    // Passing the field's current value as the default keeps id at 0, or at whatever it already
    // held, when the extra is missing.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
