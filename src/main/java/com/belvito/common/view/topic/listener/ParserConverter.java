/*
 * Turns a character sequence into styled Spanned text.
 */
package com.belvito.common.view.topic.listener;

import android.text.Spanned;

public interface ParserConverter {
  Spanned convert(CharSequence text);
}
