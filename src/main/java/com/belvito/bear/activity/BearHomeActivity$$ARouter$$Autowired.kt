package com.belvito.bear.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter looks this injector up by its class name
class `BearHomeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        target as BearHomeActivity
        // Keeps the empty default when the extra is absent.
        target.mTitleStr = target.intent.getStringExtra("titleStr") ?: target.mTitleStr
    }
}
