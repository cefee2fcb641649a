/*
 * Backs the screen where the user checks a card order before sending it. On creation it loads the
 * promo card, payment system and tariff named by the fragment arguments. Each result is folded
 * into one CardOrderCheckViewState held in viewStateLiveData, and the view watches four slices of
 * that state through the getters. cardOrderRequested builds an OrderCardRequest from the loaded
 * state and the contact details, stores each order state, and then either navigates to
 * confirmation or queues an error event.
 */
package com.zalsavel.feature.cardordercheck.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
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
import javax.inject.Inject
import timber.log.Timber

class CardOrderCheckViewModel @Inject constructor(
    private val args: CardOrderCheckFragmentArgs,
    getPromoCardInteractor: GetPromoCardInteractor,
    getPaymentSystemInteractor: GetPaymentSystemInteractor,
    getTariffInteractor: GetTariffInteractor,
    private val orderCardInteractor: OrderCardInteractor,
    private val localNavigator: LocalCardOrderCheckNavigator,
) : BaseViewModel() {

    /**
     * Declared before the derived LiveData and init, since initializers run in declaration order
     * and all of them read it. It starts with no card data and the contact details from args.
     */
    private val viewStateLiveData = MutableLiveData(buildInitialState())

    private val viewStateDelegate = viewStateLiveData.delegate()
    /**
     * Reads and assignments of viewState go through the delegate over viewStateLiveData. Every
     * update below replaces the whole state with a copy.
     */
    private var viewState: CardOrderCheckViewState by viewStateDelegate

    /**
     * Each slice emits only when its own field changes by equality, so a tariff update does not
     * re-send an unchanged promo card to its observer.
     */
    private val promoCardLiveData =
        viewStateLiveData.map { viewState -> viewState.promoCard }.distinctUntilChanged()

    private val paymentSystemLiveData =
        viewStateLiveData.map { viewState -> viewState.paymentSystem }.distinctUntilChanged()

    private val tariffLiveData =
        viewStateLiveData.map { viewState -> viewState.tariff }.distinctUntilChanged()

    private val userCardOrderLiveData =
        viewStateLiveData.map { viewState -> viewState.userCardOrder }.distinctUntilChanged()

    fun getPromoCard(): LiveData<PromoCardUiEntity?> {
        return promoCardLiveData
    }

    fun getPaymentSystem(): LiveData<PromoCardPaymentSystemUiEntity?> {
        return paymentSystemLiveData
    }

    fun getTariff(): LiveData<PromoCardTariffUiEntity?> {
        return tariffLiveData
    }

    fun getUserCardOrder(): LiveData<UserCardOrderUiEntity> {
        return userCardOrderLiveData
    }


    /**
     * The three loads run independently and may finish in any order. Each callback copies the
     * current state and replaces only its own field, so one result never wipes another. A failure
     * is only logged and leaves that field null, which later makes cardOrderRequested return
     * early.
     */
    init {
        getPromoCardInteractor.invoke(args.cardName, false)
            .map { it.toUiEntity() }
            .subscribe(
                { viewState = viewState.copy(promoCard = it) },
                Timber::e
            )
            .autoDispose()

        getPaymentSystemInteractor.invoke(args.cardName, args.paymentSystemCode, false)
            .map { it.toUiEntity() }
            .subscribe(
                { viewState = viewState.copy(paymentSystem = it) },
                Timber::e
            )
            .autoDispose()

        getTariffInteractor.invoke(args.cardName, args.paymentSystemCode, args.tariffCode, false)
            .map { it.toUiEntity() }
            .subscribe(
                { viewState = viewState.copy(tariff = it) },
                Timber::e
            )
            .autoDispose()

    }

    private fun buildInitialState() = CardOrderCheckViewState(
        promoCard = null,
        paymentSystem = null,
        tariff = null,
        userCardOrder = UserCardOrderUiEntity(
            name = args.name,
            surname = args.surname,
            phone = args.phone,
            email = args.email
        ),
        orderCardState = LcenState.None,
    )

    /**
     * A ServerException with a message shows that message and sends the double-request analytics
     * event. Anything else, including a ServerException whose message is null, becomes
     * UnknownError carrying the throwable and sends the error-request event.
     */
    private fun reportOrderError(
        promoCard: PromoCardUiEntity,
        tariff: PromoCardTariffUiEntity,
        error: Throwable
    ) {
        val serverMessage = (error as? ServerException)?.message
        if (serverMessage != null) {
            eventsQueue.offer(CardOrderCheckEvent.OrderCardError(serverMessage))
            AnalyticsSender.onOrderCardDoubleRequest(
                "CardOrderCheckFragment",
                promoCard.cardName,
                tariff.title
            )
        } else {
            eventsQueue.offer(CardOrderCheckEvent.UnknownError(error))
            AnalyticsSender.onOrderCardErrorRequest(
                "CardOrderCheckFragment",
                promoCard.cardName,
                tariff.title
            )
        }
    }

    private fun openOrderConfirmedScreen(
        orderNumber: Int,
        tariff: PromoCardTariffUiEntity,
        paymentSystem: PromoCardPaymentSystemUiEntity,
    ) {
        // This screen always passes isAuthorized as false.
        localNavigator.pushCardOrderConfirmedScreen(
            orderNumber,
            isAuthorized = false,
            paymentSystem.paymentSystem.code,
            tariff.title
        )
    }

    fun callBankOnlineRequested() {
        localNavigator.pushOnlineCallScreen()
    }

    fun cardOrderRequested() {
        val promoCard = viewState.promoCard
        val paymentSystem = viewState.paymentSystem
        val tariff = viewState.tariff
        // All three parts must be loaded. If any is still null, because its load is pending or
        // failed, the tap is ignored without feedback.
        if (promoCard == null || paymentSystem == null || tariff == null) return
        AnalyticsSender.onOrderCardSendRequest(
            "CardOrderCheckFragment",
            promoCard.cardName,
            tariff.code
        )
        // Contact details come from viewState.userCardOrder, which in this class is only ever the
        // value built from args.
        val orderCardRequest = OrderCardRequest(
            cardCode = promoCard.cardName,
            tariffCode = tariff.code,
            paySystem = paymentSystem.paymentSystem.code,
            region = args.regionTitle,
            cardDesignUrl = tariff.cardImageUrl,
            clientInfo = UserCardOrderEntity(
                name = viewState.userCardOrder.name,
                surname = viewState.userCardOrder.surname,
                phone = viewState.userCardOrder.phone,
                email = viewState.userCardOrder.email,
            )
        )

        // An error from the stream itself, as opposed to an Error state, is only logged.
        orderCardInteractor.invoke(true, orderCardRequest)
            .subscribe(
                {
                    // Every emission, loading included, is stored after mapContentUnit fits it to
                    // LcenState<Unit>.
                    viewState = viewState.copy(orderCardState = it.mapContentUnit())
                    // Content with a non-null order number opens confirmation with the tariff and
                    // payment system captured when the request was built. Content with a null
                    // value only updates state. None and Loading do nothing further.
                    when (it) {
                        is LcenState.None -> Unit
                        is LcenState.Loading -> Unit
                        is LcenState.Content -> it.value?.let { number -> openOrderConfirmedScreen(number, tariff, paymentSystem) }
                        is LcenState.Error -> reportOrderError(promoCard, tariff, it.asError())
                    }
                },
                Timber::e
            )
            .autoDispose()
    }
}
