/*
 * Navigation targets the start banner can lead to once the user continues.
 */
package com.zalsavel.feature.startbanner.presentation

interface StartBannerNavigator {

    fun pushIntro()

    fun pushRegistration()

    fun pushRootAlert()

    fun pushAuthorization()
}
