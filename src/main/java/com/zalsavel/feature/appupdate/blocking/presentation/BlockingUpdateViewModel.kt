/*
 * Adds nothing to the shared base update view model. It forwards the injected update info,
 * navigator and thread scheduler, giving the blocking screen its own type that its fragment's
 * scope resolves.
 */
package com.zalsavel.feature.appupdate.blocking.presentation

import com.zalsavel.feature.appupdate.common.domain.UpdateInfoInteractor
import com.zalsavel.feature.appupdate.common.presentation.BaseUpdateViewModel
import com.zalsavel.feature.appupdate.common.presentation.LocalAppUpdateNavigator
import com.zalsavel.legacy.domain.execution.ThreadScheduler

import javax.inject.Inject

class BlockingUpdateViewModel @Inject constructor(
    updateInfo: UpdateInfoInteractor,
    private val navigator: LocalAppUpdateNavigator,
    private val threadScheduler: ThreadScheduler
) : BaseUpdateViewModel(
    updateInfoInteractor = updateInfo,
    navigator = navigator,
    threadScheduler = threadScheduler
)
