/*
 * Two counters for remaining match and greet chances, both starting at zero.
 */
package com.belvito.common.bean

class SocialIndex {
    var matchChances = 0 //匹配机会
    var greetChances = 0 //招呼机会
}
