/*
 * Holds a verification code's id and content, both defaulting to empty strings.
 */
package com.belvito.common.bean

class VerifyCode {
    var id: String=""
    var content: String=""
}
