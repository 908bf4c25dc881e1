/*
 * Copies the "record_id" and "ai_user_id" intent extras into an AIRecordDetailActivity's public
 * fields when inject is called on it. If the intent has no extras bundle, or a key is missing,
 * that field keeps its current value.
 */
package com.belvito.phonelive.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AIRecordDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AIRecordDetailActivity substitute = (AIRecordDetailActivity)target;
    // The field itself is passed as the default to getString, so a missing key leaves the preset
    // value unchanged.
    substitute.mRecordId = substitute.getIntent().getExtras() == null ? substitute.mRecordId : substitute.getIntent().getExtras().getString("record_id", substitute.mRecordId);
    substitute.mAIUserId = substitute.getIntent().getExtras() == null ? substitute.mAIUserId : substitute.getIntent().getExtras().getString("ai_user_id", substitute.mAIUserId);
  }
}
