/*
 * Holds four background strings, each starting empty until assigned.
 */
package com.belvito.common.bean

class IndexSetting {
    var homeBackground: String = ""
    var nearbyBackgroundFront: String = ""
    var nearbyBackgroundBack: String = ""
    var homeBackgroundSvg: String = ""
}
