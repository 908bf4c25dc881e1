/*
 * Holds one scan's outcome; both flags default to false and codeType to zero.
 */
package com.belvito.common.bean.factory

class ScanResult {
    var codeType:Int = 0
    var scanSucceed:Boolean = false //扫描是否成功
    var canSealContainer:Boolean = false //是否可封容器，当前扫描的sku数量是否满足当前sku所在容器封箱要求
}
