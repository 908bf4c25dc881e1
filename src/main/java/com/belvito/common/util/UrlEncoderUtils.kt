/*
 * Reports whether a string seems percent-encoded by checking only the first '%' that has two
 * characters after it. For example, "a%zz%20" stops at index 1 and returns false, "x%2F" returns
 * true, and a trailing "%A" is skipped.
 */
package com.belvito.common.util

class UrlEncoderUtils private constructor() {

    /**
     * Throws every time, so no instance can ever exist.
     */
    init {
        throw IllegalStateException("you can't instantiate me!")
    }

    companion object {
        @JvmStatic
        fun hasUrlEncoded(str: String): Boolean {
            var hasUrlEncoded = false
            var i = 0
            while (i < str.length) {
                when (str.get(i)) {
                    '%' -> if (i + 2 < str.length) {
                        val c1 = str.get(i + 1)
                        val c2 = str.get(i + 2)
                        if (isValidHexChar(c1) && isValidHexChar(c2)) {
                            hasUrlEncoded = true
                        }
                        break
                    }
                }
                i++
            }
            return hasUrlEncoded
        }

        private fun isValidHexChar(c: Char): Boolean {
            return '0' <= c && c < ':' || 'a' <= c && c < 'g' || 'A' <= c && c < 'G'
        }
    }
}
