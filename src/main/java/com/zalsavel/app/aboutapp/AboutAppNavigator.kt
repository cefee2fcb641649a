/*
 * Contract for opening the about-app screen, with no arguments.
 */
package com.zalsavel.app.aboutapp

interface AboutAppNavigator {

    fun pushAboutAppScreen()

}
