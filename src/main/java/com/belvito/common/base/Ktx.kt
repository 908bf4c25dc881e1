/*
 * Exposes Ktx.app as a top-level appContext, read once on first access.
 */
package com.belvito.common.base

import android.app.Application

val appContext: Application by lazy {
    Ktx.app
}
