/*
 * Immutable state for the email list screen; LcenState carries Unit, so the emails travel in their
 * own list alongside the load status.
 */
package com.zalsavel.feature.useremail.list.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.useremail.list.presentation.entity.UserEmailUiEntity

data class EmailListViewState(
    val lcenState: LcenState<Unit>,
    val emails: List<UserEmailUiEntity>,
    val showRefreshing: Boolean,
    val showModalProgress: Boolean
)
