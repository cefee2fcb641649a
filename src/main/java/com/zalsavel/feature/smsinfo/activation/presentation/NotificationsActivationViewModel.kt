/*
 * Drives the SMS notifications activation screen. It loads the card, then the SMS info for that
 * card, and separately the delivery method, and merges each result into one immutable
 * NotificationsActivationViewState. Every change replaces state with a copy, and the screen
 * observes three de-duplicated LiveData views derived from it. Toggling the switch flips it at
 * once; turning it on sends an activation request, while turning it off first asks for
 * confirmation. The status request then either confirms the new value or flips it back. One-off
 * effects such as dialogs, messages and URLs go out through eventsQueue.
 */
package com.zalsavel.feature.smsinfo.activation.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.redmadrobot.flipper.flipperPointIsEnabled
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.isNone
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.R
import com.zalsavel.feature.smsinfo.activation.domain.FetchCardInteractor
import com.zalsavel.feature.smsinfo.activation.domain.FetchSmsInfoInteractor
import com.zalsavel.feature.smsinfo.activation.domain.GetDeliveryMethodInteractor
import com.zalsavel.feature.smsinfo.activation.presentation.entity.NotificationDeliveryMethodUiEntity
import com.zalsavel.feature.smsinfo.activation.presentation.entity.SmsInfoUiEntity
import com.zalsavel.feature.smsinfo.activation.presentation.entity.toUiEntity as toNotificationUiEntity
import com.zalsavel.feature.smsinfo.analytics.SmsInfoAnalyticsHandler
import com.zalsavel.feature.smsinfo.common.domain.ChangeSmsInfoStatusInteractor
import com.zalsavel.feature.smsinfo.common.domain.entity.SmsInfoUpdateEvent
import com.zalsavel.feature.smsinfo.common.presentation.getResultTextRes
import com.zalsavel.feature.smsinfo.common.presentation.mapper.toUiEntity as toMapperUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.featuretoggle.util.flipperPointAb
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.phone.formatHiddenPhone
import com.zalsavel.library.phone.toHiddenPhone
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.decoration.LabledSwitchViewState
import com.zalsavel.uicomponent.decoration.setCheckedState
import com.zalsavel.uicomponent.textlabel.TextLabelViewState
import javax.inject.Inject
import timber.log.Timber

const val INTERNAL_TARIFFS_LINK = "tariffs"

class NotificationsActivationViewModel @Inject constructor(
    private val args: NotificationsActivationFragmentArgs,
    private val fetchCard: FetchCardInteractor,
    private val resourceReader: ResourceReader,
    private val fetchSmsInfo: FetchSmsInfoInteractor,
    private val changeSmsInfoStatus: ChangeSmsInfoStatusInteractor,
    getDeliveryMethod: GetDeliveryMethodInteractor,
    private val localNavigator: LocalNotificationsActivationNavigator,
    private val analyticsHandler: SmsInfoAnalyticsHandler,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    /**
     * Starts out holding createInitialState(), and every other view of the screen is derived from
     * it.
     */
    private val mutableState = MutableLiveData(createInitialState())

    /**
     * Emits only when the smsInfo entity or its load state changes, not on unrelated edits such as
     * the progress flag.
     */
    private val smsInfoLiveData = mutableState
        .map { it.smsInfo to it.smsInfoState }
        .distinctUntilChanged()
    private val showModalProgressLiveData = mutableState
        .map { it.showModalProgress }
        .distinctUntilChanged()
    /**
     * The identity map plus distinctUntilChanged drops any assignment that produces a state equal,
     * by data class equality, to the previous one.
     */
    private val viewStateLiveData = mutableState
        .map { it }
        .distinctUntilChanged()

    /**
     * Reads and writes of state go through mutableState, so each assignment below feeds the
     * derived LiveData views.
     */
    private var state: NotificationsActivationViewState by mutableState.delegate()

    val scheme: LiveData<NotificationsActivationViewState> get() = viewStateLiveData
    val showModalProgress: LiveData<Boolean> get() = showModalProgressLiveData
    val smsInfo: LiveData<Pair<SmsInfoUiEntity?, LcenState<Unit>>> get() = smsInfoLiveData

    init {
        // Card loading and delivery-method loading start together; SMS info waits for the card, as
        // loadCard shows.
        loadCard()
        getDeliveryMethod()
            .scheduleIoToUi(threadScheduler)
            .subscribeWithErrorMessage(eventsQueue) { deliveryMethod ->
                state = state.copy(deliveryMethod = deliveryMethod.toNotificationUiEntity())
            }
            .autoDispose()

        // Keeps the delivery description in sync with the selected method and the SMS info.
        mutableState.map { it.deliveryMethod to it.smsInfo }
            .distinctUntilChanged()
            .observeForever { (deliveryMethod, smsInfo) ->
                updateDeliveryText(deliveryMethod, smsInfo)
            }
    }

    private fun createInitialState(): NotificationsActivationViewState {
        // Starts in Loading with the switch unchecked and no card, phone or SMS data. useFreePush
        // and the switch title both come from the notificationsFreePushFeature flag.
        return NotificationsActivationViewState(
            card = null,
            userPhone = null,
            smsInfo = null,
            smsInfoState = LcenState.Loading,
            showModalProgress = false,
            useFreePush = flipperPointIsEnabled(Features.notificationsFreePushFeature),
            phoneTextLabelState = null,
            notificationsState = LabledSwitchViewState(
                titleTextAppearanceResId = R.style.TextAppearance_Openbank_BodyN,
                titleTextColorAttr = R.attr.color_text_primary,
                titleMaxLines = Int.MAX_VALUE,
                title = resourceReader.getString(
                    flipperPointAb(
                        Features.notificationsFreePushFeature,
                        R.string.notifications_receive_notifications_about_operations,
                        R.string.notifications_receive_notifications
                    )
                ),
                isChecked = false
            ),
            deliveryMethod = null,
            deliveryInfo = null,
            tariffMessage = null,
            offerMessage = null,
            disabledPhoneMessage = resourceReader.getString(
                R.string.card_notification_screen_phone_change_disabled_hint
            )
        )
    }

    /**
     * Flips the switch first, so isChecked already holds the requested value. Going from off to on
     * sends Activate with userPhone, and throws if SMS info has not supplied it. Going from on to
     * off only shows the confirmation dialog and leaves the switch off until the user answers.
     */
    fun onStatusChanged() {
        state = state.switchNotificationState()
        analyticsHandler.beforeNotificationToggle(state.notificationsState.isChecked)
        if (state.notificationsState.isChecked) {
            val status = SmsInfoUpdateEvent.Activate(
                state.userPhone ?: error("Required value was null.")
            )
            changeNotificationStatus(status)
        } else {
            eventsQueue.offer(NotificationsActivationEvent.ShowDisableNotificationsDialog)
        }
    }

    /**
     * The dialog was dismissed, so this puts the switch back on and undoes the flip from
     * onStatusChanged without sending any request.
     */
    fun onDisableNotificationsCanceled() {
        state = state.copy(
            notificationsState = state.notificationsState.setCheckedState(true)
        )
    }

    /**
     * The switch is already off from onStatusChanged; if the request fails, handleUpdateError
     * flips it back on.
     */
    fun onDisableNotificationsConfirmed() {
        changeNotificationStatus(SmsInfoUpdateEvent.Deactivate())
    }

    fun smsPriceRequested() {
        // Does nothing until the card has loaded.
        val card = state.card ?: return
        localNavigator.pushCardTariffsScreen(card.bankProductId, card.cardId)
    }

    fun offerRequested() {
        // Does nothing when SMS info or its offer link is absent.
        val offerLink = state.smsInfo?.offerLink ?: return
        eventsQueue.offer(OpenUrlEvent(offerLink))
    }

    fun onReloadClick() {
        // When a card is present, only SMS info is refetched, and failFast = true is passed to the
        // interactor instead of the default false.
        if (state.card == null) {
            loadCard()
        } else {
            loadSmsInfo(failFast = true)
        }
    }

    /**
     * A missing offer link is formatted into the text as an empty string.
     */
    private fun buildOfferLinkText(smsInfo: SmsInfoUiEntity): String {
        return resourceReader.getString(
            R.string.notifications_offer_link,
            smsInfo.offerLink.orEmpty()
        )
    }

    /**
     * Updates the local smsInfo copy instead of refetching it. isEnabled follows the event that
     * was sent, and phone is replaced by the masked userPhone. checkNotNull throws only when
     * smsInfo exists but userPhone is null. If smsInfo is null it stays null, but the result
     * message is still queued.
     */
    private fun handleUpdateSuccess(status: SmsInfoUpdateEvent) {
        when (status) {
            is SmsInfoUpdateEvent.Deactivate -> {
                analyticsHandler.notificationsDisabled(true)
                state = state.copy(
                    smsInfo = state.smsInfo?.copy(
                        phone = checkNotNull(state.userPhone?.toHiddenPhone()?.formatHiddenPhone()),
                        isEnabled = false
                    )
                )
            }
            else -> {
                analyticsHandler.notificationConnected(true)
                state = state.copy(
                    smsInfo = state.smsInfo?.copy(
                        phone = checkNotNull(state.userPhone?.toHiddenPhone()?.formatHiddenPhone()),
                        isEnabled = true
                    )
                )
            }
        }
        eventsQueue.offer(MessageEvent(status.getResultTextRes()))
    }

    private fun handleUpdateError(status: SmsInfoUpdateEvent) {
        // Reverts the optimistic flip: after a failed Activate the switch goes from on back to
        // off, and after a failed Deactivate it goes from off back to on.
        state = state.copy(
            notificationsState = state.notificationsState.setCheckedState(!state.notificationsState.isChecked)
        )
        eventsQueue.offer(ErrorMessageEvent(R.string.something_wrong))
        // Any event other than Activate is reported as a failed disable.
        if (status is SmsInfoUpdateEvent.Activate) {
            analyticsHandler.notificationConnected(false)
        } else {
            analyticsHandler.notificationsDisabled(false)
        }
    }

    private fun loadCard() {
        // An error shows the error state, leaving card null so onReloadClick retries this step.
        fetchCard(args.bankProductId)
            .subscribe(
                { card ->
                    state = state.copy(card = card.toMapperUiEntity())
                    // Called only after card is set, because the Content branch in loadSmsInfo
                    // requires state.card.
                    loadSmsInfo()
                },
                { error ->
                    Timber.e(error)
                    state = state.copy(smsInfoState = LcenState.Error(error))
                }
            )
            .autoDispose()
    }

    private fun loadSmsInfo(failFast: Boolean = false) {
        // Each emission replaces state. Loading or Error changes only smsInfoState and keeps any
        // previously loaded smsInfo and texts, while errors on the stream itself are only logged.
        fetchSmsInfo(args.bankProductId, failFast)
            .subscribe(
                { lcenState ->
                    state = when (lcenState) {
                        is LcenState.Content -> {
                            // The card's tariff link and currency are combined with the fetched
                            // SMS info into the UI entity. The switch, phone label, tariff text
                            // and offer text are then all rebuilt from that entity.
                            val data = lcenState.value
                            val cardParams = state.card ?: error("Required value was null.")
                            val entity = data.smsInfo.toMapperUiEntity(
                                resourceReader,
                                data.userPhone,
                                cardParams.tariffLink,
                                cardParams.currency
                            )
                            state.copy(
                                userPhone = data.userPhone,
                                smsInfo = entity,
                                smsInfoState = lcenState.mapContentUnit(),
                                phoneTextLabelState = TextLabelViewState(
                                    resourceReader.getString(R.string.notifications_phone_number_title),
                                    entity.phone,
                                    R.drawable.icon_edit_gray,
                                    TextLabelViewState.IconColorMode.ColorStateList(R.color.button_icon_tint_color_selector),
                                    TextLabelViewState.Style.Default(true)
                                ),
                                notificationsState = state.notificationsState.setCheckedState(
                                    entity.isEnabled
                                ),
                                tariffMessage = entity.feeText,
                                offerMessage = buildOfferLinkText(entity)
                            )
                        }
                        else -> state.copy(smsInfoState = lcenState.mapContentUnit())
                    }
                },
                Timber::e
            )
            .autoDispose()
    }

    private fun updateDeliveryText(
        deliveryMethod: NotificationDeliveryMethodUiEntity?,
        smsInfo: SmsInfoUiEntity?
    ) {
        // deliveryInfo stays null until both the method and smsInfo are known. If enabled with
        // UNKNOWN, it gets the unknown-method text. If enabled with a known method, it formats
        // that method's label with feeText, which is empty when null. If disabled, it gets the
        // disabled text. For example, enabled with ONLY_SMS fills
        // notifications_selected_delivery_method_with_tariff with the only-SMS label and the fee.
        val notificationEnabled = smsInfo?.isEnabled
        val deliveryInfo = if (deliveryMethod != null && notificationEnabled != null) {
            when {
                notificationEnabled == true && deliveryMethod == NotificationDeliveryMethodUiEntity.UNKNOWN ->
                    resourceReader.getString(R.string.notifications_unknown_selected_delivery_method)
                notificationEnabled == true && deliveryMethod != NotificationDeliveryMethodUiEntity.UNKNOWN -> {
                    val deliveryMethodText = resourceReader.getString(
                        when (deliveryMethod) {
                            NotificationDeliveryMethodUiEntity.ONLY_PUSH -> R.string.notifications_only_push
                            NotificationDeliveryMethodUiEntity.PUSH_SMS -> R.string.notifications_push_sms
                            NotificationDeliveryMethodUiEntity.ONLY_SMS -> R.string.notifications_only_sms
                            // The enclosing branch already excludes UNKNOWN, so this arm only
                            // keeps the when exhaustive. If it were taken, it would return without
                            // updating deliveryInfo.
                            NotificationDeliveryMethodUiEntity.UNKNOWN -> return
                        }
                    )
                    resourceReader.getString(
                        R.string.notifications_selected_delivery_method_with_tariff,
                        deliveryMethodText,
                        smsInfo?.feeText.orEmpty()
                    )
                }
                else ->
                    resourceReader.getString(R.string.notifications_sms_info_disabled)
            }
        } else {
            null
        }
        // Writing deliveryInfo does not retrigger the observer in init, because the observed
        // method and smsInfo pair is unchanged.
        state = state.copy(deliveryInfo = deliveryInfo)
    }

    private fun changeNotificationStatus(status: SmsInfoUpdateEvent) {
        val card = state.card
        val smsInfoState = state.smsInfoState.asContentOrNull()
        // Without a loaded card and content SMS state, no request is sent, and the switch is
        // reverted at once through handleUpdateError.
        if (card == null || smsInfoState == null) {
            handleUpdateError(status)
        } else {
            changeSmsInfoStatus(args.bankProductId, status)
                .subscribe({ lcenState ->
                    state = state.copy(showModalProgress = lcenState.isLoading)
                    when {
                        lcenState.isContent -> handleUpdateSuccess(status)
                        lcenState.isError -> handleUpdateError(status)
                        // None also reverts the optimistic flip, but without an error message or
                        // analytics.
                        lcenState.isNone -> state = state.switchNotificationState()
                    }
                }, Timber::e)
                .autoDispose()
        }
    }
}
