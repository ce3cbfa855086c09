/*
 * Fills BigImgActivity's url from the "url" string extra of the launching intent, so inject must
 * run before initView reads it. When the extra is absent, url becomes null.
 */
package com.dream.zhiliao.ui.activity.bigimg;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BigImgActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigImgActivity substitute = (BigImgActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
