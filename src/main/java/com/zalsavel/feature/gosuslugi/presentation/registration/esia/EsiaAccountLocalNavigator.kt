/*
 * Declares where this screen can go: a result screen for success or for error of a registration
 * type, the offices screen, or chat.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.esia

import com.zalsavel.feature.gosuslugi.presentation.registration.entity.RegistrationType

interface EsiaAccountLocalNavigator {

    fun pushSuccessScreen(registrationType: RegistrationType)

    fun pushErrorScreen(registrationType: RegistrationType)

    fun pushOfficesScreen()

    fun pushChatScreen()
}
