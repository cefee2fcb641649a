/*
 * Holds one immutable snapshot of the root screen's state; as a data class, copy() builds updated
 * snapshots and equals() compares all eight fields, including the nullable call state.
 */
package com.zalsavel.app.presentation

import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.feature.domain.theme.entity.AppTheme
import com.zalsavel.library.call.entity.OnlineCallState

data class RootViewState(
    val showModalProgress: Boolean,
    val chatMessagesCount: Int,
    val isAuthorized: Boolean,
    val showBottomNavigation: Boolean,
    val clientType: ClientInfoSegment.Type,
    val onlineSupportCallState: OnlineCallState?,
    val haveEnrollments: Boolean,
    val appTheme: AppTheme
)
