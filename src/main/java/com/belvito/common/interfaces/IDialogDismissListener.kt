/*
 * Listener interface with a single no-argument dismiss method.
 */
package com.belvito.common.interfaces

interface IDialogDismissListener {

    fun dismiss()

}
