/*
 * Copies the "orderId" extra from the launching intent into FactorySoldDetailActivity's mOrderId
 * when ARouter injects the activity.
 */
package com.belvito.phonelive.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FactorySoldDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FactorySoldDetailActivity substitute = (FactorySoldDetailActivity)target;
    // With no extras bundle, or no "orderId" key in it, the field keeps its current value.
    substitute.mOrderId = substitute.getIntent().getExtras() == null ? substitute.mOrderId : substitute.getIntent().getExtras().getString("orderId", substitute.mOrderId);
  }
}
