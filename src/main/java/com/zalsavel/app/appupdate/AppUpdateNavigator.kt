/*
 * Contract offering two update screens, hard and blocking, both without arguments.
 */
package com.zalsavel.app.appupdate

interface AppUpdateNavigator {

    fun pushHardUpdateScreen()

    fun pushBlockingUpdateScreen()

}
