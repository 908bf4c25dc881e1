/*
 * Copies the turn_on intent extra into the target TeenModeDescActivity's isTurnOn field, and keeps
 * the field's current value when the extra is missing. It also looks up ARouter's
 * SerializationService on each call.
 */
package com.belvito.phonelive.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeenModeDescActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeenModeDescActivity substitute = (TeenModeDescActivity)target;
    substitute.isTurnOn = substitute.getIntent().getBooleanExtra("turn_on", substitute.isTurnOn);
  }
}
