/*
 * TextWatcher interface that gives all three callbacks empty default bodies, so an implementer
 * overrides only the ones it needs.
 */
package com.belvito.common.interfaces

import android.text.Editable
import android.text.TextWatcher

/**
 * desc   : TextWatcher
 */
interface MyTextWatcher : TextWatcher {
     override fun afterTextChanged(s: Editable) {}

     override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

     override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

}
