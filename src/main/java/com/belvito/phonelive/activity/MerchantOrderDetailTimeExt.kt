package com.belvito.phonelive.activity

/**
 * Milliseconds left as "HH:mm:ss" for the order count-down, e.g. 3725000 -> "01:02:05".
 */
fun Long.converToHHmmmss(): String {
    val total = if (this > 0) this / 1000 else 0
    val hour = total / 3600
    val minute = total % 3600 / 60
    val second = total % 60
    return String.format("%02d:%02d:%02d", hour, minute, second)
}
