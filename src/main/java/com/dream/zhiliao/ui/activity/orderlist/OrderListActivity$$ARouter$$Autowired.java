/*
 * Copies the int extra named type from the target's intent into OrderListActivity.type, and keeps
 * the field's current value when the extra is missing. The target must be an OrderListActivity, or
 * the cast fails.
 */
package com.dream.zhiliao.ui.activity.orderlist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderListActivity substitute = (OrderListActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
