/*
 * Gives LoadSir the empty-state layout resource id to inflate for this callback.
 */
package com.belvito.common.view.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.belvito.common.R

class EmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_loading_empty
    }
}
