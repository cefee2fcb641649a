/*
 * Functional contract that builds the screen's view state from a caption-click callback.
 */
package com.zalsavel.feature.registration.byphone.presentation

fun interface RegistrationByPhoneStateFactory {
    operator fun invoke(onHasCardMessageClickListener: () -> Unit): RegistrationByPhoneViewState
}
