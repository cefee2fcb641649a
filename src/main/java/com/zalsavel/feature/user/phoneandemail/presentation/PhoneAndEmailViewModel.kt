/*
 * Keeps one PhoneAndEmailViewState in a LiveData and derives two streams from it: the scheme
 * rendered by the list and a loading flag for the modal progress. The initial state is built from
 * string resources and feature flags. Loading starts during construction: lcenState goes to
 * Loading, then to Content with the phone and email filled in, or to Error. Retry repeats the same
 * load, and navigation requests go straight to the navigator.
 */
package com.zalsavel.feature.user.phoneandemail.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.gojuno.koptional.Optional
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.R
import com.zalsavel.feature.user.phoneandemail.domain.FetchEmailInteractor
import com.zalsavel.feature.user.phoneandemail.domain.FetchPhoneNumberInteractor
import com.zalsavel.feature.user.phoneandemail.presentation.entity.SchemeUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.phone.formatHiddenPhone
import com.zalsavel.library.phone.toHiddenPhone
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.textlabel.TextLabelViewState
import com.redmadrobot.flipper.flipperPointAb
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class PhoneAndEmailViewModel @Inject constructor(
    private val fetchPhoneNumber: FetchPhoneNumberInteractor,
    private val fetchEmail: FetchEmailInteractor,
    private val navigator: LocalPhoneAndEmailNavigator,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    private val stateData = MutableLiveData(createInitialState())

    /**
     * state is backed by stateData, so each assignment below is what the scheme and
     * showModalProgress streams react to.
     */
    private var state: PhoneAndEmailViewState by stateData.delegate()

    /**
     * Holds the current load so that a retry can dispose it before starting a new one.
     */
    private var loadDisposable: Disposable? = null

    /**
     * Copies every state field into the UI entity; emissions equal to the previous one are
     * suppressed.
     */
    val scheme: LiveData<SchemeUiEntity> = stateData.map { state ->
        SchemeUiEntity(
            phone = state.phone,
            phoneDescription = state.phoneDescription,
            phoneChangeDescription = state.phoneChangeDescription,
            email = state.email,
            emailDescription = state.emailDescription,
            lcenState = state.lcenState
        )
    }.distinctUntilChanged()

    /**
     * True only while lcenState is Loading, so the overlay hides on Content, Error and the initial
     * None.
     */
    val showModalProgress: LiveData<Boolean> = stateData.map {
        it.lcenState.isLoading()
    }.distinctUntilChanged()

    /**
     * Loading begins at construction, so the first observed state is already Loading rather than
     * None.
     */
    init {
        loadContactInfo()
    }

    private fun createInitialState(): PhoneAndEmailViewState {
        val phoneState = TextInputViewState(
            title = resourceReader.getString(R.string.phone_and_email_phone_title),
            style = TextInputStyle.Locked()
        )

        val phoneDescription = resourceReader.getString(R.string.phone_and_email_phone_description)
        val phoneChangeDescriptionText = resourceReader.getString(R.string.phone_and_email_phone_change_description)
        // With changeUsersPhoneFeature off the change hint is null, which the scheme carries
        // through as absent.
        val phoneChangeDescription =
            if (!flipperPointIsEnabled(Features.changeUsersPhoneFeature)) null
            else phoneChangeDescriptionText

        val emailState = TextLabelViewState(
            title = resourceReader.getString(R.string.phone_and_email_email_title),
            iconRes = R.drawable.icon_edit,
            iconColorMode = TextLabelViewState.IconColorMode.Solid(R.attr.color_bg_blue),
            style = TextLabelViewState.Style.Default(hasDivider = true)
        )

        // The feature flag picks which of the two email string resources is shown below the field.
        val emailDescription = resourceReader.getString(
            flipperPointAb(
                Features.addEmailFeature,
                R.string.phone_and_email_email_hint,
                R.string.phone_and_email_email_description
            )
        )

        // None marks the state before any load has been requested.
        val lcenState: LcenState<Unit> = LcenState.None

        return PhoneAndEmailViewState(
            phone = phoneState,
            phoneDescription = phoneDescription,
            phoneChangeDescription = phoneChangeDescription,
            email = emailState,
            emailDescription = emailDescription,
            lcenState = lcenState
        )
    }

    private fun loadContactInfo() {
        // Without this a retry could leave two subscriptions writing state, and the older one
        // could overwrite newer results.
        loadDisposable?.dispose()

        state = state.copy(lcenState = LcenState.Loading)

        // combineLatest calls onContactLoaded only once both email and phone have emitted, and
        // again whenever either emits later with the other's latest value. An error from either
        // source ends the stream and goes to onLoadFailed.
        loadDisposable = Observable
            .combineLatest(
                fetchEmail(),
                fetchPhoneNumber().toObservable(),
                zipToPair<Optional<String>, String>()
            )
            .subscribe(::onContactLoaded, ::onLoadFailed)
            .autoDispose()
    }

    private fun onContactLoaded(contact: Pair<Optional<String>, String>) {
        val (email, phoneNumber) = contact

        // The phone is masked first and then formatted. An empty email Optional leaves the
        // description null.
        val newState = state.copy(
            phone = state.phone.copy(text = phoneNumber.toHiddenPhone().formatHiddenPhone()),
            email = state.email.copy(description = email.toNullable()),
            lcenState = LcenState.Content(Unit)
        )

        state = newState
    }

    /**
     * Only lcenState changes, so phone and email keep whatever text an earlier successful load
     * set.
     */
    private fun onLoadFailed(error: Throwable) {
        state = state.copy(lcenState = LcenState.Error(error))
    }

    fun editEmailRequested() {
        navigator.pushChangeEmailScreen()
    }

    fun openChatRequested() {
        navigator.pushChatScreen()
    }

    /**
     * Retry reuses the full load path, including disposing of any load still running.
     */
    fun retryRequested() {
        loadContactInfo()
    }
}
