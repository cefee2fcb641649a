/*
 * Declares one call, taking no arguments, that opens the thanks screen.
 */
package com.zalsavel.app.thanks

interface ThanksNavigator {
    fun pushThanksScreen()
}
