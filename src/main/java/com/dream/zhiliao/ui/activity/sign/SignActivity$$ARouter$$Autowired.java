/*
 * Copies the launching Intent's extras into the routed fields of SignActivity when inject is
 * called. The int extras fall back to the field's current value when absent, and the string extras
 * become null.
 */
package com.dream.zhiliao.ui.activity.sign;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignActivity substitute = (SignActivity)target;
    // The current field value is the default, so a missing extra leaves the field's own value,
    // which is zero here because the field has no initializer.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.logo = substitute.getIntent().getStringExtra("logo");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
