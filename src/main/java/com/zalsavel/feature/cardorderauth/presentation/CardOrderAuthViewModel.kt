/*
 * Drives the authorized card-order screen: on creation it loads the promo card, payment system and
 * tariff named by the fragment arguments, plus the client's masked phone, into one shared
 * immutable view state. Every change replaces the whole state through copy, and each public
 * LiveData exposes a single field of it. An order can be sent only once all three catalog values
 * have arrived. Its progress is stored in orderCardState; success navigates to the confirmation
 * screen, and failures become one-shot events on the events queue.
 */
package com.zalsavel.feature.cardorderauth.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.R
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.cardordercheck.domain.OrderCardInteractor
import com.zalsavel.feature.cardshowcase.domain.GetPaymentSystemInteractor
import com.zalsavel.feature.cardshowcase.domain.GetPromoCardInteractor
import com.zalsavel.feature.cardshowcase.domain.GetTariffInteractor
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardPaymentSystemUiEntity
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardTariffUiEntity
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardUiEntity
import com.zalsavel.feature.cardshowcase.presentation.entities.toUiEntity
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.data.entity.network.showcase.UserCardOrderEntity
import com.zalsavel.legacy.data.network.api.request.showcase.OrderCardRequest
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.library.phone.PhoneFormat
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import javax.inject.Inject
import timber.log.Timber

class CardOrderAuthViewModel @Inject constructor(
    registrationFeature: RegistrationFeature,
    getPromoCardInteractor: GetPromoCardInteractor,
    getPaymentSystemInteractor: GetPaymentSystemInteractor,
    getTariffInteractor: GetTariffInteractor,
    private val args: CardOrderAuthFragmentArgs,
    private val resourceReader: ResourceReader,
    private val orderCardInteractor: OrderCardInteractor,
    private val localNavigator: LocalCardOrderAuthNavigator
) : BaseViewModel() {
    /**
     * Single holder of the screen state; the viewState delegate reads and writes its value, so
     * every assignment below reaches all the derived streams.
     */
    private val viewStateLiveData = MutableLiveData(createInitialViewState())
    private var viewState by viewStateLiveData.delegate()

    /**
     * distinctUntilChanged makes each stream emit only when its own field differs, so an update to
     * the tariff does not re-emit promoCard or the phone input.
     */
    val promoCard = viewStateLiveData.map { it.promoCard }.distinctUntilChanged()
    val paymentSystem = viewStateLiveData.map { it.paymentSystem }.distinctUntilChanged()
    val tariff = viewStateLiveData.map { it.tariff }.distinctUntilChanged()
    val orderCardState = viewStateLiveData.map { it.orderCardState }.distinctUntilChanged()
    val textInputPhoneViewState = viewStateLiveData.map { it.textInputPhoneViewState }.distinctUntilChanged()
    val isPhoneMaskFilled = viewStateLiveData.map { it.isPhoneMaskFilled }.distinctUntilChanged()

    /**
     * The phone input starts with the phone passed in the arguments, a digits keyboard and a
     * bracketed phone mask; isPhoneMaskFilled stays false until phoneEdited reports otherwise.
     */
    private fun createInitialViewState(): CardOrderAuthViewState {
        return CardOrderAuthViewState(
            currentUserPhone = null,
            promoCard = null,
            paymentSystem = null,
            tariff = null,
            orderCardState = LcenState.None,
            textInputPhoneViewState = TextInputViewState(
                title = resourceReader.getString(R.string.card_order_phone_title),
                text = args.phone,
                hint = resourceReader.getString(R.string.card_order_phone_hint),
                options = TextInputOptions(
                    custom = TextInputOptions.Custom(R.drawable.icon_edit)
                ),
                properties = TextInputProperties(
                    keyboard = TextInputKeyboard.Digits(),
                    mask = TextInputMask.Phone(phoneFormat = PhoneFormat.WithBracketsHidden),
                    customPlaceholder = ""
                )
            ),
            isPhoneMaskFilled = false
        )
    }

    /**
     * The four loads are subscribed independently and each copies the current viewState, changing
     * only its own field. A failed load is only logged and leaves its field null, which keeps
     * cardOrderRequested a no-op.
     */
    init {
        getPromoCardInteractor(cardName = args.cardName, isAuthZone = true)
            .map { it.toUiEntity() }
            .subscribe({ promoCard ->
                viewState = viewState.copy(
                    promoCard = promoCard
                )
            }, Timber::e)
            .autoDispose()

        getPaymentSystemInteractor(
            cardName = args.cardName,
            paymentSystemCode = args.paymentSystemCode,
            isAuthZone = true
        ).map { it.toUiEntity() }
            .subscribe({ paymentSystem ->
                viewState = viewState.copy(
                    paymentSystem = paymentSystem
                )
            }, Timber::e)
            .autoDispose()

        getTariffInteractor(
            cardName = args.cardName,
            paymentSystemCode = args.paymentSystemCode,
            tariffCode = args.tariffCode,
            isAuthZone = true
        ).map { it.toUiEntity() }
            .subscribe({ tariff ->
                viewState = viewState.copy(
                    tariff = tariff
                )
            }, Timber::e)
            .autoDispose()

        // A blank phone is ignored, so the input keeps args.phone and currentUserPhone stays null;
        // otherwise the phone replaces the input text and is remembered for the comparison in
        // cardOrderRequested.
        registrationFeature.getMaskedClientPhone()
            .subscribe({ phone ->
                if (phone.isNotBlank()) {
                    viewState = viewState.copy(
                        currentUserPhone = phone,
                        textInputPhoneViewState = viewState.textInputPhoneViewState.copy(
                            text = phone
                        )
                    )
                }
            }, Timber::e)
            .autoDispose()
    }

    /**
     * Opens the online call screen through the local navigator; no state is changed.
     */
    fun callBankOnlineRequested() {
        localNavigator.pushOnlineCallScreen()
    }

    fun cardOrderRequested() {
        val promoCard = viewState.promoCard
        val paymentSystemCode = viewState.paymentSystem
        val tariff = viewState.tariff

        // Ordering before all three loads have succeeded silently does nothing, with no analytics
        // and no request.
        if (promoCard == null || paymentSystemCode == null || tariff == null) return

        AnalyticsSender.onOrderCardSendRequest(
            screen = "CardOrderAuthFragment",
            cardName = promoCard.cardName,
            cardTariff = tariff.code
        )

        // The extracted input text is prefixed with "7"; for example, extractedText "9001234567"
        // gives "79001234567".
        val orderPhoneNumber =
            "7" + viewState.textInputPhoneViewState.extractedText

        OrderCardRequest(
            cardCode = promoCard.cardName,
            tariffCode = tariff.code,
            paySystem = paymentSystemCode.paymentSystem.code,
            region = null,
            cardDesignUrl = paymentSystemCode.selectedTariff.cardImageUrl,
            clientInfo = UserCardOrderEntity(
                null,
                null,
                orderPhoneNumber.takeIf {
                    // The phone is sent only when it differs, by plain string equality, from
                    // currentUserPhone; when they are equal, the client info carries null for it.
                    viewState.currentUserPhone != orderPhoneNumber
                },
                null
            )
        ).let {
            // Each LcenState the interactor emits is stored through mapContentUnit, so the UI can
            // follow progress while the raw state below decides what happens next.
            orderCardInteractor(
                isAuth = true,
                orderCardRequest = it
            )
        }.subscribe({ orderCardState ->
            viewState = viewState.copy(orderCardState = orderCardState.mapContentUnit())

            // Only Error and Content trigger side effects; any other state only updates
            // orderCardState. A Content with a null order id does not navigate.
            when (orderCardState) {
                is LcenState.Error -> handleOrderCardError(promoCard, tariff, orderCardState.asError())
                is LcenState.Content -> orderCardState.value?.let { openConfirmedScreen(it, paymentSystemCode, tariff) }
                else -> {
                    //skip
                }
            }
        }, Timber::e)
            .autoDispose()
    }

    /**
     * Called on every edit; the input text and mask completeness are kept together so the UI can
     * enable ordering based on isPhoneMaskFilled.
     */
    fun phoneEdited(text: String, isMaskFilled: Boolean) {
        viewState = viewState.copy(
            textInputPhoneViewState = viewState.textInputPhoneViewState.copy(
                text = text
            ),
            isPhoneMaskFilled = isMaskFilled
        )
    }

    /**
     * isAuthorized is fixed to true because this view model requests every order with isAuth =
     * true.
     */
    private fun openConfirmedScreen(
        orderId: Int,
        paymentSystem: PromoCardPaymentSystemUiEntity,
        tariff: PromoCardTariffUiEntity
    ) {
        localNavigator.pushCardOrderConfirmedScreen(
            orderNumber = orderId,
            isAuthorized = true,
            paymentSystemCode = paymentSystem.paymentSystem.code,
            tariffTitle = tariff.title
        )
    }

    /**
     * A ServerException with a non-null message is shown to the user as OrderCardError and
     * reported as a double request. Any other error, including a ServerException whose message is
     * null, becomes UnknownError and is reported as an error request. Both branches send the
     * tariff title, whereas the send-request event in cardOrderRequested uses the tariff code.
     */
    private fun handleOrderCardError(
        promoCard: PromoCardUiEntity,
        tariff: PromoCardTariffUiEntity,
        error: Throwable
    ) {
        (error as? ServerException)?.message?.let { message ->
            eventsQueue.offer(CardOrderAuthEvent.OrderCardError(message))

            AnalyticsSender.onOrderCardDoubleRequest(
                screen = "CardOrderAuthFragment",
                cardName = promoCard.cardName,
                cardTariff = tariff.title
            )
        } ?: run {
            eventsQueue.offer(CardOrderAuthEvent.UnknownError(error))

            AnalyticsSender.onOrderCardErrorRequest(
                screen = "CardOrderAuthFragment",
                cardName = promoCard.cardName,
                cardTariff = tariff.title
            )
        }
    }
}
