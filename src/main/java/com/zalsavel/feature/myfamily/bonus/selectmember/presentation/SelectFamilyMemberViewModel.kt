/*
 * Holds the member picker's state. On creation it subscribes to the family member list on an IO
 * thread. It maps each emission into UI rows highlighted against the member id from navigation
 * arguments, then stores them in one view state exposed as LiveData. Selecting a member saves it
 * as the destination, and only after that succeeds does it navigate back to the bonus-sending
 * screen.
 */
package com.zalsavel.feature.myfamily.bonus.selectmember.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.myfamily.FamilyMember
import com.zalsavel.feature.myfamily.bonus.domain.SetDestinationMemberInteractor
import com.zalsavel.feature.myfamily.bonus.presentation.entity.FamilyMemberUiEntity
import com.zalsavel.feature.myfamily.bonus.selectmember.domain.GetFamilyMemberListInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import timber.log.Timber
import javax.inject.Inject

internal class SelectFamilyMemberViewModel @Inject constructor(
    getFamilyMemberListInteractor: GetFamilyMemberListInteractor,
    private val setDestinationMemberInteractor: SetDestinationMemberInteractor,
    private val navArgs: SelectFamilyMemberDialogFragmentArgs,
    private val localNavigator: SelectFamilyMemberLocalNavigator,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    private val viewStateLiveData: MutableLiveData<SelectFamilyMemberViewState> = MutableLiveData(createInitialState())

    private var viewState: SelectFamilyMemberViewState by viewStateLiveData.delegate()

    /**
     * Only the list part of the state is exposed. distinctUntilChanged drops lists equal to the
     * previous one, so other state changes don't trigger a redraw.
     */
    val memberList: LiveData<List<FamilyMemberUiEntity>> = viewStateLiveData.map { it.memberListState }
        .distinctUntilChanged()

    init {
        // Load errors are only logged, so the list keeps its previous value, which is empty at
        // first.
        getFamilyMemberListInteractor()
            .scheduleIoToUi(threadScheduler)
            .subscribe(this::handleMembers, { e -> Timber.e(e) })
            .autoDispose()
    }

    private fun createInitialState(): SelectFamilyMemberViewState {
        return SelectFamilyMemberViewState()
    }

    private fun handleMembers(members: List<FamilyMember>) {
        viewState = viewState.copy(
            memberListState = members.toMemberListState(navArgs.memberId)
        )
    }

    fun onMemberSelected(memberId: Long) {
        // Navigation happens only on success. A failed save is logged and no navigation occurs.
        setDestinationMemberInteractor(memberId)
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { localNavigator.backToSendBonus() },
                { e -> Timber.e(e) }
            )
            .autoDispose()
    }
}
