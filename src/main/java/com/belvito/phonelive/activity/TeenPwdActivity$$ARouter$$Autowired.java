/*
 * Fills TeenPwdActivity's mFromSource from the from_source int extra and mNewPwd from the new_pwd
 * string extra. Each field keeps its current value when its extra is absent, and the extras bundle
 * is checked for null before new_pwd is read.
 */
package com.belvito.phonelive.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeenPwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeenPwdActivity substitute = (TeenPwdActivity)target;
    substitute.mFromSource = substitute.getIntent().getIntExtra("from_source", substitute.mFromSource);
    substitute.mNewPwd = substitute.getIntent().getExtras() == null ? substitute.mNewPwd : substitute.getIntent().getExtras().getString("new_pwd", substitute.mNewPwd);
  }
}
