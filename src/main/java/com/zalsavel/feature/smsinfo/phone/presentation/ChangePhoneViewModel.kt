/*
 * Keeps the whole change-phone screen state in one LiveData and exposes three mapped, deduplicated
 * streams of it to the view. Typing updates the input text and enables the button only once the
 * phone mask is filled. A click sends the number to the status interactor for the bank product
 * from args. Each result emission drives the modal progress. Content shows a result message, pops
 * the screen and reports success to analytics. Error shows a generic message, keeps the screen
 * open and reports failure.
 */
package com.zalsavel.feature.smsinfo.phone.presentation

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.R
import com.zalsavel.feature.smsinfo.analytics.SmsInfoAnalyticsHandler
import com.zalsavel.feature.smsinfo.common.domain.ChangeSmsInfoStatusInteractor
import com.zalsavel.feature.smsinfo.common.domain.entity.SmsInfoUpdateEvent
import com.zalsavel.feature.smsinfo.common.presentation.getResultTextRes
import com.zalsavel.library.phone.addForeignLeadingSymbol
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import timber.log.Timber
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

internal class ChangePhoneViewModel @Inject constructor(
    private val args: ChangePhoneFragmentArgs,
    private val resourceReader: ResourceReader,
    private val changeSmsInfoStatus: ChangeSmsInfoStatusInteractor,
    private val localNavigator: LocalChangePhoneNavigator,
    private val analyticsHandler: SmsInfoAnalyticsHandler
) : BaseViewModel() {

    private val stateLiveData: MutableLiveData<ChangePhoneViewState> = MutableLiveData(createInitialState())
    /**
     * Every state write pushes a new object, so distinctUntilChanged keeps observers from firing
     * unless this particular field changed.
     */
    val changePhoneButtonState: LiveData<Boolean> =
        stateLiveData.map { it.isChangePhoneButtonEnabled }.distinctUntilChanged()

    val phoneViewState: LiveData<TextInputViewState> =
        stateLiveData.map { it.phoneViewState }.distinctUntilChanged()

    val showModalProgress: LiveData<Boolean> =
        stateLiveData.map { it.showModalProgress }.distinctUntilChanged()

    private var state by stateLiveData.delegate()

    /**
     * The button starts disabled and stays that way until onPhoneChange reports a filled mask.
     */
    private fun createInitialState(): ChangePhoneViewState {
        return ChangePhoneViewState(
            TextInputViewState(
                title = resourceReader.getString(R.string.notifications_phone_number),
                properties = TextInputProperties(
                    keyboard = TextInputKeyboard.Digits(),
                    mask = TextInputMask.Phone()
                )
            ),
            isChangePhoneButtonEnabled = false,
            showModalProgress = false
        )
    }

    // region User actions

    fun callBankOnlineRequested() {
        localNavigator.pushOnlineCallScreen()
    }

    fun onChangePhoneClick() {
        // The number comes from the input's extracted text with a foreign leading symbol added.
        // The same event is reused below to pick the success message text.
        val updateEvent = SmsInfoUpdateEvent.ChangePhone(state.phoneViewState.extractedText.addForeignLeadingSymbol())
        changeSmsInfoStatus.invoke(
            args.bankProductId,
            updateEvent
        ).subscribe(
            { lcen ->
                state = state.copy(showModalProgress = lcen.isLoading)
                // Progress follows isLoading on every emission. Content and error are checked
                // separately, and only content closes the screen.
                if (lcen.isContent) {
                    eventsQueue.offer(MessageEvent(updateEvent.getResultTextRes()))
                    localNavigator.pop()
                    analyticsHandler.afterPhoneChanged(isSuccess = true)
                }
                if (lcen.isError) {
                    // On error the screen stays open, so the user can press the button again.
                    eventsQueue.offer(ErrorMessageEvent(R.string.something_wrong))
                    analyticsHandler.afterPhoneChanged(isSuccess = false)
                }
            },
            { Timber.e(it) }
        ).autoDispose()
    }

    /**
     * isMaskFilled alone decides the button state, so a partly typed number keeps it disabled
     * whatever the text holds.
     */
    fun onPhoneChange(phone: String, isMaskFilled: Boolean) {
        state = state.copy(
            phoneViewState = state.phoneViewState.copy(text = phone),
            isChangePhoneButtonEnabled = isMaskFilled
        )
    }

    // endregion

    @Parcelize
    data class Parameters(val bankProductId: String) : Parcelable
}
