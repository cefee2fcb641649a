/*
 * Screen state for the remote registration main screen: a loading flag, whether remote
 * registration is offered, and a string resource for the order card title.
 */
package com.zalsavel.feature.registration.remote.main.presentation

import androidx.annotation.StringRes

data class RegistrationRemoteViewState(
    val isLoading: Boolean,
    val showRemoteRegistration: Boolean,
    @StringRes val orderCardTitleRes: Int
)
