/*
 * Carries a single nullable greeting message, which stays null until it is assigned.
 */
package com.belvito.common.bean.home

class GreetBean {
    var greetMessage: String? = null
}
