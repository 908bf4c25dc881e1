/*
 * Face selection listener that receives a nullable name and an integer id, plus a separate
 * delete-click call.
 */
package com.belvito.common.interfaces

interface OnFaceClickListener {
    fun onFaceClick(name:String?, faceId: Int)
    fun onFaceDeleteClick()
}
