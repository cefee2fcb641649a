/*
 * Declares a single call that pushes the profile screen.
 */
package com.zalsavel.app.profile

interface ProfileNavigator {

    fun pushProfileScreen()
}
