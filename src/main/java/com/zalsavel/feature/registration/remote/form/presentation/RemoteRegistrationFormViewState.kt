/*
 * Immutable snapshot of the form screen: load state, form items, action button flags and the modal
 * progress flag.
 */
package com.zalsavel.feature.registration.remote.form.presentation

import com.zalsavel.domain.entity.lcen.LcenState

data class RemoteRegistrationFormViewState(
    val lcenState: LcenState<Unit>,
    val items: List<RemoteRegistrationFormItemUiEntity>,
    val actionButtonEnabled: Boolean,
    val actionButtonVisible: Boolean,
    val showModalProgress: Boolean
)
