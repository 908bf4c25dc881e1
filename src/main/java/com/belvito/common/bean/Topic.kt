/*
 * Extends BaseList with a nullable list of TopicBean entries.
 */
package com.belvito.common.bean

import com.belvito.common.bean.home.TopicBean

class Topic : BaseList() {
    var list: List<TopicBean>? = null
}
