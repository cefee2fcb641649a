/*
 * Contract for opening the screen that adds an attached card.
 */
package com.zalsavel.app.attached

interface AddAttachedCardNavigator {

    fun pushAddAttachedCardScreen()

}
