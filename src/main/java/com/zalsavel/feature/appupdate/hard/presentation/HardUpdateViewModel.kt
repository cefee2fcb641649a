/*
 * Extends the shared update view model with the two exits of the hard-update screen: a back press
 * and the not-now button both go through one private path.
 */
package com.zalsavel.feature.appupdate.hard.presentation

import com.zalsavel.domain.entity.appupdate.NotificationType
import com.zalsavel.feature.appupdate.common.domain.UpdateInfoInteractor
import com.zalsavel.feature.appupdate.common.domain.UpdateNotificationsInteractor
import com.zalsavel.feature.appupdate.common.presentation.BaseUpdateViewModel
import com.zalsavel.feature.appupdate.common.presentation.LocalAppUpdateNavigator
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import javax.inject.Inject

internal class HardUpdateViewModel
@Inject
constructor(
    updateInfo: UpdateInfoInteractor,
    private val updateNotifications: UpdateNotificationsInteractor,
    private val navigator: LocalAppUpdateNavigator,
    private val threadScheduler: ThreadScheduler
) : BaseUpdateViewModel(
    updateInfoInteractor = updateInfo,
    navigator = navigator,
    threadScheduler = threadScheduler
) {

    fun navigateBackRequested() {
        navigateBack()
    }

    fun notNowRequested() {
        navigateBack()
    }

    // Marks the hard notification as shown before popping, so both exits record it the same way;
    // the same navigator is also passed to the base class.
    private fun navigateBack() {
        updateNotifications.setNotificationWasShowed(NotificationType.HARD)
        navigator.pop()
    }
}
