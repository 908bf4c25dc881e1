/*
 * Mutable video record: progress is an Int starting at zero, and every other field is a string
 * defaulting to empty.
 */
package com.belvito.common.bean

class OperationVideoList {
    var video_progress: Int = 0
    var id: String = ""
    var video_url: String = ""
    var title: String = ""
    var video_order: String = ""
    var video_img: String = ""
    var video_status: String = ""
    var addtime: String = ""
}
