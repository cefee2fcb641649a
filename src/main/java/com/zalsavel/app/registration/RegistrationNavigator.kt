/*
 * Declares a single call that pushes the registration screen.
 */
package com.zalsavel.app.registration

interface RegistrationNavigator {

    fun pushRegistrationScreen()
}
