/*
 * Declares the one navigation step this screen needs: opening email validation with an address and
 * a mode.
 */
package com.zalsavel.feature.useremail.edit.presentation

import com.zalsavel.feature.useremail.confirm.presentation.entity.EmailConfirmationMode

interface UserEmailLocalNavigator {

    fun pushValidateEmailScreen(email: String, mode: EmailConfirmationMode)
}
