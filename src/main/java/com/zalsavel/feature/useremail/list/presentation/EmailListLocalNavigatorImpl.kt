/*
 * Carries out list navigation through a lazily provided NavController, turning each request into a
 * NavDirections from EmailListFragmentDirections.
 */
package com.zalsavel.feature.useremail.list.presentation

import androidx.navigation.NavController
import com.zalsavel.feature.useremail.confirm.presentation.entity.EmailConfirmationMode
import javax.inject.Inject
import toothpick.Lazy

class EmailListLocalNavigatorImpl @Inject constructor(
  private val navController: Lazy<NavController>
) : EmailListLocalNavigator {

  /**
   * The controller is resolved by get() at push time, not when this class is injected.
   */
  override fun pushUserEmailScreen(email: String?, emailId: String?) =
    navController.get().navigate(EmailListFragmentDirections.userEmail(email, emailId))

  override fun pushValidateEmailScreen(email: String, mode: EmailConfirmationMode) =
    navController.get().navigate(
      EmailListFragmentDirections.validateEmail(email, mode))
}
