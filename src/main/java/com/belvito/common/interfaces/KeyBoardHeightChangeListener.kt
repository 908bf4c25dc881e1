/*
 * Listener that reports whether the soft input is showing and receives the visible height and
 * keyboard height as integers.
 */
package com.belvito.common.interfaces

interface KeyBoardHeightChangeListener {
    fun isSoftInputShowed(): Boolean
    fun onKeyBoardHeightChanged(visibleHeight: Int, keyboardHeight: Int)
}
