/*
 * Declares the screens the email list opens; with no arguments, pushUserEmailScreen opens an empty
 * email form.
 */
package com.zalsavel.feature.useremail.list.presentation

import com.zalsavel.feature.useremail.confirm.presentation.entity.EmailConfirmationMode

interface EmailListLocalNavigator {

  fun pushUserEmailScreen(email: String? = null, emailId: String? = null)

  fun pushValidateEmailScreen(email: String, mode: EmailConfirmationMode)
}
