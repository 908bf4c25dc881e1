/*
 * A shared no-argument function that builds a new UserCenterTabAdapter on every invoke, so no
 * adapter is cached here.
 */
package com.belvito.phonelive.activity

import com.belvito.phonelive.adapter.UserCenterTabAdapter
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object PersonCenterActivity1mTabAdapter2 : Lambda<UserCenterTabAdapter>(0), Function0<UserCenterTabAdapter> {

    override fun invoke(): UserCenterTabAdapter {
        return UserCenterTabAdapter()
    }
}
