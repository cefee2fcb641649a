/*
 * Holds the check-successful screen's state: whether modal progress shows.
 */
package com.zalsavel.feature.registration.remote.checksuccessful.presentation

internal data class CheckSuccessfulViewState(
    val showModalProgress: Boolean
)
