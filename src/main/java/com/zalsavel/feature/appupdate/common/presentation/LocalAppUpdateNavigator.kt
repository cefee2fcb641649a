/*
 * Navigation an update screen needs: open the app's page, or go back.
 */
package com.zalsavel.feature.appupdate.common.presentation

interface LocalAppUpdateNavigator {
    fun openAppPage()
    fun pop()
}
