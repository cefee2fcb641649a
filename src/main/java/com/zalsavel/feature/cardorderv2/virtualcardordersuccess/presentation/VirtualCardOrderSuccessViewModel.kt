/*
 * Reports a successful virtual card order to analytics as soon as the view model is created. For a
 * virtual salary card, it also loads the salary card offer on the IO scheduler and handles the
 * result on the UI scheduler. From that offer it builds order parameters, calls the save-offer
 * interactor and sends the analytics event again with those parameters. The subscription is tied
 * to the view model with autoDispose, and load errors are logged through Timber. The one user
 * action pops back to the products screen.
 */
package com.zalsavel.feature.cardorderv2.virtualcardordersuccess.presentation

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.R
import com.zalsavel.feature.cardorderv2.common.analytics.CardOrderAnalyticsHandler
import com.zalsavel.feature.cardorderv2.common.domain.CardOrderParameters
import com.zalsavel.feature.cardorderv2.common.domain.GetCardOrderDataInteractor
import com.zalsavel.feature.cardorderv2.showcase.domain.GetVirtualSalaryCardInteractor
import com.zalsavel.feature.cardorderv2.showcase.domain.SaveVirtualSalaryCardOfferInteractor
import com.zalsavel.feature.cardorderv2.virtualcardordersuccess.domain.GetUserIdInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import timber.log.Timber

/**
 * Only the navigator is kept as a field, because every other injected dependency is used just once
 * inside init.
 */
class VirtualCardOrderSuccessViewModel @Inject internal constructor(
    cardOrderAnalyticsHandler: CardOrderAnalyticsHandler,
    getCardOrderData: GetCardOrderDataInteractor,
    getUserId: GetUserIdInteractor,
    getVirtualSalaryCard: GetVirtualSalaryCardInteractor,
    navArgs: VirtualCardOrderSuccessFragmentArgs,
    threadScheduler: ThreadScheduler,
    saveVirtualSalaryCardOffer: SaveVirtualSalaryCardOfferInteractor,
    resourceReader: ResourceReader,
    private val navigator: LocalVirtualCardOrderSuccessNavigator
) : BaseViewModel() {
    
    init {
        // This event is sent only when getCardOrderData returns non-null, so for a salary card
        // with existing order data two success events may be sent.
        getCardOrderData()
            ?.let { cardOrderAnalyticsHandler.onVirtualCardOrderSuccess(cardOrderParameters = it, userId = getUserId()) }
        // Если виртуальная зарплатная
        if (navArgs.isVirtualSalaryCard) {
            getVirtualSalaryCard()
                .scheduleIoToUi(threadScheduler)
                .subscribe(
                    { virtualCardOffer ->
                        val details = virtualCardOffer.availableProducts.firstOrNull()
                        val paySystem = details?.let {
                            // The product is indexed by a key that is read from a string resource,
                            // and the result is converted with toString.
                            it[resourceReader.getString(R.string.virtual_salary_order_key_pay_system)].toString()
                        } ?: ""
                        
                        // Only the title, type code and plastic type code come from the offer,
                        // while the product name comes from resources, the currency is fixed to
                        // RUR and both commissions are fixed at 0.0.
                        val cardOrderParams =
                            CardOrderParameters(
                                cardTitle = virtualCardOffer.title,
                                cardType = virtualCardOffer.type.code,
                                plasticTypeCode = virtualCardOffer.plasticTypeCode,
                                productName = resourceReader.getString(R.string.virtual_salary_order_product_name),
                                paySystem = paySystem,
                                currency = Money.Currency.RUR.code,
                                cardAnnualCommission = 0.0,
                                cardIssueCommission = 0.0
                            )
                        
                        // The save and the second event both run inside the success callback, so
                        // neither happens when loading the offer fails.
                        saveVirtualSalaryCardOffer()
                        // Отправляем аналитику об успешном получении виртальной зарплатной
                        cardOrderAnalyticsHandler.onVirtualCardOrderSuccess(
                            cardOrderParameters = cardOrderParams,
                            userId = getUserId()
                        )
                    },
                    Timber::e
                )
                .autoDispose()
        }
    }
    
    // Вернуться к списку продуктов
    fun navigateBackRequested() = navigator.popToProductsScreen()
}
