/*
 * Declares the one navigation step this profile needs: opening the success screen with a type and
 * a message.
 */
package com.zalsavel.feature.myfamily.member.profile.presentation

import com.zalsavel.feature.myfamily.member.success.domain.SuccessType

interface LocalMyFamilyProfileNavigator {

    fun pushSuccessScreen(type: SuccessType, message: String)
}
