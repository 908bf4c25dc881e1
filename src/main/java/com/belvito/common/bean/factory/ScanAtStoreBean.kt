/*
 * Groups scanned store items under one id; the list stays null until assigned.
 */
package com.belvito.common.bean.factory

class ScanAtStoreBean {
    var id: String=""
    var list: MutableList<ScanAtStore>?=null
}
