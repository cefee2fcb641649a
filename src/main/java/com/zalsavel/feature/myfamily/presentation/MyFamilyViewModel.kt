/*
 * Drives the family screen by loading the family, turning it into one MyFamilyViewState held in
 * LiveData, and adding invite data on top. Every family load merges its result into the state and
 * then requests invites. The invites result adds the add-member tile, the invite section and the
 * invite actions. Invite status changes go through Loading, Content and Error states: they toggle
 * a modal progress flag and reload the family on success. One-off messages, dialogs and invite
 * links go out through eventsQueue, and navigation goes through localNavigator.
 */
package com.zalsavel.feature.myfamily.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.SuccessMessageEvent
import com.zalsavel.design.kit.components.partsforerror.ErrorColorSchema
import com.zalsavel.design.kit.components.partsforerror.PartsForErrorViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.myfamily.R
import com.zalsavel.feature.myfamily.domain.CheckMemberProfileInteractor
import com.zalsavel.feature.myfamily.domain.MyFamilyInteractor
import com.zalsavel.feature.myfamily.domain.MyFamilyInvitesInteractor
import com.zalsavel.feature.myfamily.domain.entity.FamilyInvites
import com.zalsavel.feature.myfamily.presentation.mappers.loadingState
import com.zalsavel.feature.myfamily.presentation.mappers.toInviteActions
import com.zalsavel.feature.myfamily.presentation.mappers.toInviteSection
import com.zalsavel.feature.myfamily.presentation.mappers.toViewState
import com.zalsavel.feature.myfamily.presentation.views.FamilyMemberItemViewState
import com.zalsavel.feature.myfamily.presentation.views.FamilyMemberViewState
import com.zalsavel.legacy.domain.exception.FamilyNoCardException
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.resources.TextResource
import timber.log.Timber
import javax.inject.Inject

internal class MyFamilyViewModel @Inject constructor(
    private val myFamilyInteractor: MyFamilyInteractor,
    private val checkMemberProfileInteractor: CheckMemberProfileInteractor,
    private val threadScheduler: ThreadScheduler,
    private val myFamilyInvitesInteractor: MyFamilyInvitesInteractor,
    private val resourceReader: ResourceReader,
    private val localNavigator: LocalFamilyNavigator
) : BaseViewModel() {

    /**
     * Starts in loadingState, so observers see the loading layout before the first family result
     * arrives.
     */
    private val viewStateLiveData = MutableLiveData(loadingState)
    private var viewState: MyFamilyViewState by viewStateLiveData.delegate()

    /**
     * distinctUntilChanged drops states equal to the last one, so a copy with unchanged fields
     * does not reach the screen again.
     */
    private val familyViewStateLive: LiveData<MyFamilyViewState> = viewStateLiveData.map { it }.distinctUntilChanged()
    /**
     * The modal progress flag gets its own stream, so its observer fires only when the flag flips,
     * not on every other state change.
     */
    private val showModalProgressLive: LiveData<Boolean> = viewStateLiveData.map { it.showModalProgress }.distinctUntilChanged()

    val familyViewState: LiveData<MyFamilyViewState>
        get() = familyViewStateLive


    val showModalProgress: LiveData<Boolean>
        get() = showModalProgressLive

    /**
     * The first family load starts here, and the watchers for reload signals and invite links are
     * set up after it.
     */
    init {
        loadMyFamily()
        observeNeedUpdate()
        observeNonMemberInviteLink()
    }

    /**
     * Content buttons go to handleContentButton, and invite taps open the action dialog for that
     * invite id.
     */
    fun actionRequested(actionType: FamilyActionType) {
        when (actionType) {
            is FamilyActionType.Button -> handleContentButton(actionType.button)
            is FamilyActionType.Invite -> showInviteActions(actionType.id)
        }
    }

    /**
     * A no-card error leads to the card showcase; any other error resets to loading and loads the
     * family again.
     */
    fun errorRequested(isNoCard: Boolean) {
        if (isNoCard) {
            openCardShowcase()
        } else {
            reloadFamily()
        }
    }

    private fun handleContentButton(button: FamilyContentButton) {
        // Only BONUS_EXCHANGE navigates; every other button is ignored.
        when (button) {
            FamilyContentButton.BONUS_EXCHANGE -> localNavigator.pushShareBonusesScreen()
            else -> Unit
        }
    }

    fun cardSettingsRequested() {
        Timber.d("cardSettingsRequested")
    }

    fun onMemberClick(memberId: Long) {
        // ADD_MEMBER_FAKE_ID marks the add-member tile appended in handleInvitesResult, so it
        // opens the invite screen instead of a profile.
        if (memberId == ADD_MEMBER_FAKE_ID) {
            localNavigator.pushInviteScreen()
        } else {
            checkAndOpenMemberProfile(memberId)
        }
    }

    /**
     * Sends the status code for invite id; handleInviteActionResult then receives the Loading,
     * Content and Error states, while other stream errors are only logged.
     */
    fun confirmInviteActionRequested(id: Long, code: String) {
        myFamilyInvitesInteractor.updateInviteStatus(id, code)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe({ state ->
                handleInviteActionResult(state, code)
            }, {
                Timber.e(it)
            })
            .autoDispose()
    }

    /**
     * Clears the invite error first, so the error block disappears while invites are requested
     * again.
     */
    fun retryInviteAfterErrorRequested() {
        viewState = viewState.copy(errorInvitesState = null)
        observeInvites()
    }

    /**
     * Builds a fresh state instead of copying, so members, balance and invite data from an earlier
     * load are dropped and only the error remains.
     */
    private fun handleError(e: Throwable) {
        if (e is FamilyNoCardException) {
            // Uses the exception's message, or the bundled no-card string when it is null.
            viewState =
                MyFamilyViewState(errorState = FamilyErrorState.FamilyNoCardError(e.message ?: resourceReader.getString(R.string.my_family_no_card_error_message), true))
        } else {
            viewState = MyFamilyViewState(
                errorState = FamilyErrorState.FamilyCommonError(
                    title = resourceReader.getString(R.string.error_connection_retry),
                    description = resourceReader.getString(R.string.error_text_try_again_later),
                    image = R.drawable.icon_96_patch,
                    buttonTitle = resourceReader.getString(R.string.error_button_label),
                    hasNoCard = false
                )
            )
        }
    }

    /**
     * Copies only the family fields, keeping the current invite data and modal progress flag.
     */
    private fun applyLoadedState(state: MyFamilyViewState) {
        viewState = viewState.copy(
            balance = state.balance,
            members = state.members,
            familySections = state.familySections,
            contentHeader = state.contentHeader,
            contentHeaderMessage = state.contentHeaderMessage,
            showIntro = state.showIntro,
            errorState = state.errorState,
        )
        // Invites follow the members update because handleInvitesResult appends its tile to
        // viewState.members, and each family load therefore starts a new invites request.
        observeInvites()
    }

    private fun handleInviteActionResult(state: LcenState<Unit>, code: String) {
        when (state) {
            is LcenState.Content -> {
                // Only CONFIRM, REVOKE and REJECT have a success message; any other code skips it
                // but still hides progress and reloads.
                getInviteStatusMessageRes(code)?.let {
                    eventsQueue.offer(SuccessMessageEvent(it))
                }
                viewState = viewState.copy(showModalProgress = false)
                loadMyFamily()
            }
            is LcenState.Error -> {
                Timber.e(state.value as? Throwable)
                // Only a ServerException's message is shown, and any other error or a null message
                // falls back to error_common; the family is not reloaded on failure.
                val throwable = (state.value as? ServerException)
                eventsQueue.offer(throwable?.message?.let {
                    ErrorMessageEvent(it)
                } ?: ErrorMessageEvent(R.string.error_common))
                viewState = viewState.copy(showModalProgress = false)
            }
            LcenState.Loading -> {
                viewState = viewState.copy(showModalProgress = true)
            }
            LcenState.None -> Unit
        }
    }

    private fun getInviteStatusMessageRes(code: String): Int? = when (code) {
        "CONFIRM" -> R.string.my_family_invite_status_confirm_message
        "REVOKE" -> R.string.my_family_invite_status_revoke_message
        "REJECT" -> R.string.my_family_invite_status_reject_message
        else -> null
    }

    private fun showInviteActions(id: Long) {
        // Opens the dialog only for ids that the last invites result built actions for; unknown
        // ids do nothing.
        viewState.inviteActions[id]?.let {
            eventsQueue.offer(MyFamilyEvent.InviteActionsDialogAlert(id, it))
        }
    }

    private fun observeInvites() {
        myFamilyInvitesInteractor.getInvites()
            .toLcenEventObservable { invites -> invites }
            .scheduleIoToUi(threadScheduler)
            .subscribe(this::handleInvitesResult) {
                Timber.e(it)
            }
            .autoDispose()
    }

    internal fun handleInvitesResult(state: LcenState<FamilyInvites>) {
        when (state) {
            is LcenState.Content -> {
                // The tile is removed before being appended, so repeated results keep exactly one
                // at the end: members [A, B] with 2 invites left give [A, B, add], and a second
                // result gives [A, B, add] again.
                val members = if (state.value.totalInvitesLeft > 0) {
                    viewState.members.toMutableList().apply {
                        removeAll { it.memberId == ADD_MEMBER_FAKE_ID }
                        add(
                            FamilyMemberItemViewState(
                                memberId = ADD_MEMBER_FAKE_ID,
                                state = FamilyMemberViewState(
                                    name = TextResource(R.string.family_invite),
                                    image = FamilyMemberViewState.Image(null, DrawableResource.fromRes(R.drawable.icon_60_participant_add)),
                                    isEnabled = false
                                )
                            )
                        )
                    }
                } else {
                    viewState.members
                }
                viewState = viewState.copy(
                    members = members,
                    inviteSection = state.value.toInviteSection(resourceReader),
                    inviteActions = state.value.toInviteActions()
                )
            }
            is LcenState.Error -> {
                // Only the invite block shows an error, and the family data loaded earlier stays
                // on screen.
                viewState = viewState.copy(errorInvitesState = createInvitesErrorState())
            }
            LcenState.Loading -> Unit
            LcenState.None -> Unit
        }
    }

    private fun createInvitesErrorState(): PartsForErrorViewState {
        return PartsForErrorViewState(
            title = TextResource(R.string.family_invites_error_title),
            description = TextResource(R.string.family_invites_error_description),
            buttonText = TextResource(R.string.family_invites_error_button_title),
            colorSchema = ErrorColorSchema.DARK,
            isIconVisible = false
        )
    }

    /**
     * Success merges the mapped state through applyLoadedState, while failure replaces the screen
     * with an error state.
     */
    private fun loadMyFamily() {
        myFamilyInteractor.myFamily
            .map { it.toViewState(resourceReader) }
            .scheduleIoToUi(threadScheduler)
            .subscribe({
                applyLoadedState(it)
            }, {
                handleError(it)
            })
            .autoDispose()
    }

    private fun observeNeedUpdate() {
        myFamilyInteractor.isNeedUpdateMyFamilyLive
            .scheduleIoToUi(threadScheduler)
            .subscribe({
                // Only a true flag triggers a reload.
                if (it) loadMyFamily()
            }, { Timber.e(it) })
            .autoDispose()
    }

    private fun observeNonMemberInviteLink() {
        myFamilyInvitesInteractor.getNonMemberInviteLinkLive()
            .scheduleIoToUi(threadScheduler)
            .subscribe({
                // Each link is forwarded once as an event, not stored in the state.
                eventsQueue.offer(MyFamilyEvent.NewNonMemberInviteLinkEvent(it))
            }, { Timber.e(it) })
            .autoDispose()
    }

    private fun checkAndOpenMemberProfile(memberId: Long) {
        checkMemberProfileInteractor(memberId)
            .scheduleIoToUi(threadScheduler)
            .subscribe({
                // The profile opens only when the check returns true; false or an error leaves the
                // user here.
                if (it) localNavigator.pushMemberProfileScreen(memberId)
            }, {
                Timber.e(it)
            })
            .autoDispose()
    }

    private fun openCardShowcase() {
        localNavigator.pushCardShowcaseScreen()
    }

    private fun reloadFamily() {
        // Resetting to loadingState first replaces the error layout until the new result arrives.
        viewState = loadingState
        loadMyFamily()
    }
}
