/*
 * Holds the update screen's title and description. It starts from an empty state and, at
 * construction, subscribes to the interactor's live stream, copying each message's title and text
 * into the state. The state is exposed as LiveData that skips repeated equal values, the
 * subscription is passed to autoDispose, and update requests go to the navigator.
 */
package com.zalsavel.feature.appupdate.common.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.appupdate.common.domain.UpdateInfoInteractor
import com.zalsavel.feature.appupdate.common.presentation.entity.UpdateInfoUiEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import timber.log.Timber

abstract class BaseUpdateViewModel(
        private val updateInfoInteractor: UpdateInfoInteractor,
        private val navigator: LocalAppUpdateNavigator,
        threadScheduler: ThreadScheduler
) : BaseViewModel() {
    /**
     * Starts as (null, null), so observers first see an entity with no text.
     */
    private val stateLiveData = MutableLiveData<UpdateInfoUiEntity>(createEmptyState())
    private val stateDelegate = delegate(stateLiveData)
    private var state by stateDelegate

    /**
     * distinctUntilChanged compares by data class equality, so a message whose title and text
     * match the current state causes no re-render.
     */
    val liveState: LiveData<UpdateInfoUiEntity> = Transformations.distinctUntilChanged(
            Transformations.map(stateLiveData) { it }
    )

    /**
     * Property initialisers above run first, so stateLiveData already exists when this subscribes.
     */
    init {
        updateInfoInteractor.live
                .scheduleIoToUi(threadScheduler)
                .subscribe({ state = state.copy(title = it.messageTitle, description = it.messageText) }, { Timber.e(it) })
                .let { autoDispose(it) }
    }

    fun updateRequested() {
        navigator.openAppPage()
    }

    private fun createEmptyState(): UpdateInfoUiEntity =
            UpdateInfoUiEntity(null, null)
}
