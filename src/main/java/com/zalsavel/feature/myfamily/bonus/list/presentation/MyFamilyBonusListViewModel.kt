/*
 * Owns the bonus list screen state. Member info is loaded on creation and again on each retry.
 * Every loading, content or error step is turned into a list of UI items and stored in a
 * MutableLiveData, read and written through a property delegate. uiItems is derived from that
 * state and emits only when the item list changes. Share taps go straight to the local navigator
 * with the member id.
 */
package com.zalsavel.feature.myfamily.bonus.list.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.myfamily.bonus.list.domain.MemberInfoInteractor
import com.zalsavel.feature.myfamily.bonus.list.domain.MembersInfo
import com.zalsavel.feature.myfamily.bonus.list.presentation.mappers.getLoadingList
import com.zalsavel.feature.myfamily.bonus.list.presentation.mappers.toErrorList
import com.zalsavel.feature.myfamily.bonus.list.presentation.mappers.toUiEntityList
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import timber.log.Timber

class MyFamilyBonusListViewModel @Inject constructor(
	private val memberInfoInteractor: MemberInfoInteractor,
	private val localNavigator: LocalMyFamilyBonusListNavigator,
	private val threadScheduler: ThreadScheduler,
	private val resourceReader: ResourceReader
) : BaseViewModel() {

	private val viewStateLiveData = MutableLiveData(createInitialState())
	private val viewStateDelegate = viewStateLiveData.delegate()
	private var viewState by viewStateDelegate

	/**
	 * distinctUntilChanged compares with equals, so a state copy with equal items, such as a
	 * second Loading step, causes no re-render.
	 */
	private val uiItemsLiveData: LiveData<List<ContentItemUiEntity>> =
		viewStateLiveData.map { it.contentItems }.distinctUntilChanged()
	val uiItems = uiItemsLiveData

	init {
		loadMemberInfo()
	}

	fun retryMemberInfoRequested() {
		loadMemberInfo()
	}

	fun shareBonusesRequested(memberId: Long) {
		localNavigator.pushSendBonusesScreen(memberId)
	}

	private fun loadMemberInfo() {
		// Each call starts a new subscription. Errors reaching the subscriber are only logged and
		// leave the current items in place.
		memberInfoInteractor
			.getMemberInfo()
			.toLcenEventObservable()
			.scheduleIoToUi(threadScheduler)
			.subscribe(::handleMemberListResult, Timber::e)
			.autoDispose()
	}

	private fun handleMemberListResult(lcen: LcenState<MembersInfo>) = when (lcen) {
		is LcenState.Content -> updateState(currentState().copy(contentItems = lcen.value.toUiEntityList(resourceReader)))
		is LcenState.Error -> Timber.e(lcen.value as? Throwable).apply {
			// Replaces the items with the error list built from the throwable.
			updateState(currentState().copy(contentItems = (lcen.value as Throwable).toErrorList()))
		}
		LcenState.Loading -> updateState(currentState().copy(contentItems = getLoadingList()))
		// None leaves the state untouched.
		LcenState.None -> Unit
	}

	private fun createInitialState() = MyFamilyBonusListViewState(
		contentItems = emptyList()
	)

	private fun currentState() = viewState

	/**
	 * Writing through the delegate sets viewStateLiveData, which feeds uiItems.
	 */
	private fun updateState(state: MyFamilyBonusListViewState) {
		viewState = state
	}
}
