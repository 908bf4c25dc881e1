/*
 * Holds the extras string of a pushed message, set once through the constructor.
 */
package com.pelbelia.im.receiver

class JPushMessageBean {
    /**
     * 扩展字段
     */
    var extras: String

    constructor(extras: String) {
        this.extras = extras
    }
}
