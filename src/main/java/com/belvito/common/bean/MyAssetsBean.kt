/*
 * Assets record with read-only properties; only balance has a default, an empty string.
 */
package com.belvito.common.bean

data class MyAssetsBean(
    val avatar: String,
    val balance: String = "",
    val id: String,
    val lists: List<ItemBean>,
    val user_nicename: String,
    val votes: String
)
