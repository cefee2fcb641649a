/*
 * Drives the family-invite screen: a contact emitted by getSelectedContact in init becomes the
 * selected phone, its number is checked for format and then for invite availability, and the check
 * result sets the status caption and whether the button is enabled. sendInvite takes the stored
 * phone, sends the invite, and routes the result to the member result screen or, when a link comes
 * back, stores the link before showing the non-member result. All state lives in one
 * FamilyInviteViewState held in mutableViewState, and every change goes through updateState as a
 * copy. The public LiveData fields are distinct-filtered projections of it, and the check and the
 * send toggle showModalProgress while they run.
 */
package com.zalsavel.feature.myfamily.invite.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.filterNotNull
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.design.kit.components.caption.CaptionViewState
import com.zalsavel.design.kit.components.caption.CaptionViewStyle
import com.zalsavel.design.kit.components.infoalert.InfoAlertViewState
import com.zalsavel.domain.entity.Contact
import com.zalsavel.feature.myfamily.invite.InviteResultType
import com.zalsavel.feature.myfamily.invite.R
import com.zalsavel.feature.myfamily.invite.domain.CheckInviteAvailabilityInteractor
import com.zalsavel.feature.myfamily.invite.domain.GetSelectedContactInteractor
import com.zalsavel.feature.myfamily.invite.domain.SendInviteInteractor
import com.zalsavel.feature.myfamily.invite.domain.SetNeedUpdateMyFamilyInteractor
import com.zalsavel.feature.myfamily.invite.domain.SetNonMemberInviteLinkInteractor
import com.zalsavel.feature.myfamily.invite.domain.entity.FamilyInvite
import com.zalsavel.feature.myfamily.invite.domain.entity.FamilyInviteCheck
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.phone.extractPhoneDigits
import com.zalsavel.library.phone.satisfyPhoneFormat
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

internal class FamilyInviteViewModel @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    getSelectedContact: GetSelectedContactInteractor,
    private val checkInviteAvailability: CheckInviteAvailabilityInteractor,
    private val sendInviteInteractor: SendInviteInteractor,
    private val setNonMemberInviteLinkInteractor: SetNonMemberInviteLinkInteractor,
    private val setNeedUpdateMyFamilyInteractor: SetNeedUpdateMyFamilyInteractor,
    private val resourceReader: ResourceReader,
    private val localNavigator: LocalInviteNavigator
) : BaseViewModel() {

    /**
     * Starts with the placeholder phone from createInitialPhoneState and no contact status, with
     * the button disabled by default until a check succeeds.
     */
    private val mutableViewState = MutableLiveData(createInitialState())
    private var viewState by delegate(mutableViewState)
    private val currentState get() = viewState

    /**
     * distinctUntilChanged compares with data-class equality, so an update that copies in
     * identical values emits nothing.
     */
    val inviteViewState = mutableViewState.map { it }.distinctUntilChanged()
    val showModalProgress = mutableViewState.map { it.showModalProgress }.distinctUntilChanged()
    val selectedContact = mutableViewState.map { it.selectedContactState }.distinctUntilChanged()
        .filterNotNull()

    /**
     * Subscribes once for the lifetime of the view model; each contact the interactor emits goes
     * to selectContact, and errors are only logged.
     */
    init {
        getSelectedContact()
            .scheduleIoToUi(threadScheduler)
            .subscribe(this::selectContact) { Timber.e(it) }
            .autoDispose()
    }

    fun onSelectPhone() {
        localNavigator.pushSelectPhoneDialog()
    }

    fun sendInvite() {
        // The title holds the phone number (toSelectedPhoneState). If there is none, no invite is sent.
        val phoneNumber = (currentState.selectedContactState?.title)
        // Only the digits of the number are sent, not the formatted text. The modal progress is
        // shown on subscribe and cleared in doFinally, which also runs if the subscription is
        // disposed.
        phoneNumber?.let {
            sendInviteInteractor(it.extractPhoneDigits())
                .scheduleIoToUi(threadScheduler)
                .withModalProgressMaybe()
                .subscribe(this::handleInviteResult, this::handleInviteError)
                .autoDispose()
        }
    }

    /**
     * Reached only from selectContact, after satisfyPhoneFormat has passed.
     */
    private fun checkPhoneInvite(phoneNumber: String) {
        checkInviteAvailability(phoneNumber.extractPhoneDigits())
            .scheduleIoToUi(threadScheduler)
            .withModalProgressSingle()
            .subscribe(this::handleInviteCheck, this::handleInviteCheckError)
            .autoDispose()
    }

    private fun handleInviteCheck(invite: FamilyInviteCheck) {
        val state = currentState
        // A null or empty name yields BankMemberState, which shows the comment in an info alert. A
        // non-empty name yields an info-styled caption with that name. Either way the button is
        // enabled.
        val contactState = invite.name.let {
            when {
                it.isNullOrEmpty() -> ContactStatusUiEntity.BankMemberState(InfoAlertViewState(invite.comment.orEmpty()))
                else -> ContactStatusUiEntity.NonBankMemberOrErrorState(
                    CaptionViewState(invite.name.orEmpty(), null, CaptionViewStyle.Info())
                )
            }
        }

        updateState(state.copy(isButtonEnabled = true, contactStatus = contactState))
    }

    /**
     * The error's message becomes the caption text, or empty text if the message is null, and the
     * button is disabled.
     */
    private fun handleInviteCheckError(error: Throwable) {
        val state = currentState

        updateState(
            state.copy(
                isButtonEnabled = false,
                contactStatus = ContactStatusUiEntity.NonBankMemberOrErrorState(
                    CaptionViewState(error.message.orEmpty())
                )
            )
        )
    }

    private fun createInitialState() = FamilyInviteViewState(
        selectedContactState = createInitialPhoneState(resourceReader),
        contactStatus = null
    )

    /**
     * The non-member success screen opens only after the link is stored; if storing fails, the
     * error is logged and no screen is pushed.
     */
    private fun setNonMemberInviteLink(link: String) {
        setNonMemberInviteLinkInteractor(link)
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { localNavigator.pushResultScreen(InviteResultType.SUCCESS_NON_MEMBER) },
                Timber::e
            )
            .autoDispose()
    }

    private fun selectContact(contact: Contact) {
        val state = currentState
        // A number equal to the one already shown is ignored, so selecting the same contact twice
        // runs one availability check.
        if (state.selectedContactState?.title != contact.phoneNumber) {
            updateState(state.copy(selectedContactState = contact.toSelectedPhoneState(resourceReader)))
            // A badly formatted number still replaces the shown selection, but it skips the server
            // check and shows the phone error instead.
            if (contact.phoneNumber.satisfyPhoneFormat()) {
                checkPhoneInvite(contact.phoneNumber)
            } else {
                showPhoneError()
            }
        }
    }

    private fun handleInviteResult(invite: FamilyInvite) {
        // Runs before the branch, so both success paths trigger the family update flag.
        setNeedUpdateMyFamily()
        // With no link, the member result screen gets the comment. A non-empty link takes the
        // non-member path through setNonMemberInviteLink.
        if (invite.inviteLink.isNullOrEmpty()) {
            localNavigator.pushResultScreen(InviteResultType.SUCCESS_MEMBER, invite.comment, invite.inviteLink)
        } else {
            setNonMemberInviteLink(invite.inviteLink)
        }
    }

    /**
     * Any send failure opens the error result screen with the throwable's message, which may be
     * null.
     */
    private fun handleInviteError(error: Throwable) {
        localNavigator.pushResultScreen(InviteResultType.ERROR, error.message)
    }

    private fun setNeedUpdateMyFamily() {
        // Completion is ignored and errors are only logged, so a failure here does not stop the
        // result navigation in handleInviteResult.
        setNeedUpdateMyFamilyInteractor()
            .scheduleIoToUi(threadScheduler)
            .subscribe({}, Timber::e)
            .autoDispose()
    }

    private fun showPhoneError() {
        val state = currentState
        updateState(
            state.copy(
                isButtonEnabled = false,
                contactStatus = ContactStatusUiEntity.NonBankMemberOrErrorState(
                    CaptionViewState(
                        resourceReader.getString(R.string.family_invite_phone_error),
                        null,
                        CaptionViewStyle.Error()
                    )
                )
            )
        )
    }

    private fun updateState(state: FamilyInviteViewState) {
        viewState = state
    }

    /**
     * Used for the send call: doFinally hides the progress after success, empty completion, error
     * or disposal.
     */
    private fun <T> Maybe<T>.withModalProgressMaybe(): Maybe<T> {
        return this
            .doOnSubscribe { showModalProgress() }
            .doFinally { hideModalProgress() }
    }

    /**
     * Used for the availability check: doOnEvent hides the progress on success or error, but not
     * on disposal.
     */
    private fun <T> Single<T>.withModalProgressSingle(): Single<T> {
        return this
            .doOnSubscribe { showModalProgress() }
            .doOnEvent { _, _ -> hideModalProgress() }
    }

    /**
     * Each toggle copies the current state, so it keeps any contact or status set while the
     * request was running.
     */
    private fun showModalProgress() {
        updateState(currentState.copy(showModalProgress = true))
    }

    private fun hideModalProgress() {
        updateState(currentState.copy(showModalProgress = false))
    }
}
