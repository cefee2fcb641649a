/*
 * Implements UserEmailLocalNavigator by building the validateEmail direction and handing it to a
 * NavController.
 */
package com.zalsavel.feature.useremail.edit.presentation

import androidx.navigation.NavController
import com.zalsavel.feature.useremail.confirm.presentation.entity.EmailConfirmationMode
import javax.inject.Inject
import toothpick.Lazy

class UserEmailLocalNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : UserEmailLocalNavigator {

    override fun pushValidateEmailScreen(
        email: String,
        mode: EmailConfirmationMode
    ) {
        val direction = UserEmailFragmentDirections.validateEmail(email, mode)
        // The controller is obtained through Lazy only when navigation is requested, not when this
        // navigator is constructed.
        navController.get().navigate(direction)
    }

}
