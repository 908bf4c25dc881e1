/*
 * Copies the "cardNum" and "cardPwd" intent extras into the fields of the CardActivity passed to
 * inject.
 */
package com.pelbelia.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CardActivity substitute = (CardActivity)target;
    // If the activity has no extras, or an extra is absent, the field keeps its declared default,
    // which in CardActivity is an empty string.
    substitute.mCardNum = substitute.getIntent().getExtras() == null ? substitute.mCardNum : substitute.getIntent().getExtras().getString("cardNum", substitute.mCardNum);
    substitute.mCardPwd = substitute.getIntent().getExtras() == null ? substitute.mCardPwd : substitute.getIntent().getExtras().getString("cardPwd", substitute.mCardPwd);
  }
}
