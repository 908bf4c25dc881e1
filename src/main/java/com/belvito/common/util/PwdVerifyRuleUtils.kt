package com.belvito.common.util

/**
 * Holds a check that flags digit passwords which rise by one at each step, fall by one at each
 * step, or repeat a single character throughout.
 */
object PwdVerifyRuleUtils {

    /**
     * 检查密码是否连续或者重复
     * @param pwdStr 数字密码
     */
    fun isPwdContinuousOrRepeat(pwdStr: String): Boolean {
        /**规则:   当密码为连续数字或者重复数字，也就是依次增加或者减少或者重复，此时不符合密码强度规则*/
        var flagMAsc = true
        for (i in pwdStr.indices) {
            if (i > 0) {
                // Each digit is compared with the one before it; e.g. 1234 keeps flagMAsc true,
                // while 1235 clears it at index 3. A one-character password leaves both flags
                // true.
                if ((pwdStr[i].toString() + "").toInt() != (pwdStr[i - 1].toString() + "").toInt() + 1) {
                    flagMAsc = false
                    break
                }
            }
        }

        var flagDesc = true
        for (i in pwdStr.indices) {
            if (i > 0) {
                if ((pwdStr[i].toString() + "").toInt() != (pwdStr[i - 1].toString() + "").toInt() - 1) {
                    flagDesc = false
                    break
                }
            }
        }

        val c = pwdStr.substring(0, 1)
        // Builds a pattern such as 7{4} for 7777, which matches only when every character equals
        // the first.
        val p = c + "{" + pwdStr.length + "}"
        val flagSame = p.toRegex().matches(pwdStr)

        return flagMAsc || flagDesc || flagSame
    }

}
