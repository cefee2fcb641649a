/*
 * Screen state with error and progress flags, a nullable URL and an error message.
 */
package com.zalsavel.feature.registration.remote.steps.presentation

data class RemoteRegistrationStepsViewState(
    val showError: Boolean,
    val showProgress: Boolean,
    val esiaUrl: String?,
    val errorMessage: String
)
