/*
 * Navigation actions the root screen can request, without tying callers to how each one is carried
 * out.
 */
package com.zalsavel.app.presentation

interface RootInternalNavigator {

    fun pushRegistration()

    fun pushRootAlert()

    fun pushBanner()

    fun pushAuthorization()

    fun pushOnlineCall()

    fun pushNotifications()

    fun pop()

}
