/*
 * Turns each DeeplinkRoute into a navigator call, a UI event or a short asynchronous lookup
 * followed by navigation. Simple routes push a screen at once. Card routes first read the card
 * list once and pick a matching DebitCard. Credit web routes build a link from the client phone,
 * and payment-scheme routes resolve the scheme while reporting loading progress. Every
 * subscription lands in disposables, and results reach the UI through the two nullable listeners,
 * so the owner should set those listeners before invoking the handler and clear disposables when
 * done.
 */
package com.zalsavel.app.presentation

import com.zalsavel.app.R
import com.zalsavel.app.broker.OpenBrokerAccountNavigator
import com.zalsavel.app.cardorder.ShowcaseCardType
import com.zalsavel.app.cardsalary.CardSalaryNavigator
import com.zalsavel.app.investment.InvestmentNavigator
import com.zalsavel.app.investment.InvestmentTransferRefillNavigator
import com.zalsavel.app.openmetalaccount.OpenMetalAccountNavigator
import com.zalsavel.app.uk.OpenUkAccountNavigator
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.codescan.SchemeResult
import com.zalsavel.domain.entity.deeplink.DeeplinkRoute
import com.zalsavel.feature.api.cards.CardsFeature
import com.zalsavel.feature.api.cardshowcase.CardShowcaseFeature
import com.zalsavel.feature.api.creditviaweb.CreditViaWebFeature
import com.zalsavel.feature.api.offers.OffersFeature
import com.zalsavel.feature.api.products.ProductsFeature
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard
import com.zalsavel.library.extensions.toMaybe
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * The handler holds no navigation state of its own; the injected features supply data and the
 * navigators show screens, with rootDeeplinkNavigator covering most routes.
 */
internal class DeeplinkHandler @Inject constructor(
    private val registrationFeature: RegistrationFeature,
    private val productsFeature: ProductsFeature,
    private val offersFeature: OffersFeature,
    private val cardsFeature: CardsFeature,
    private val rootDeeplinkNavigator: RootDeeplinkNavigator,
    private val refillInvestment: InvestmentTransferRefillNavigator,
    private val creditViaWebFeature: CreditViaWebFeature,
    private val cardShowcaseFeature: CardShowcaseFeature,
    private val investmentNavigator: InvestmentNavigator,
    private val openUkAccountNavigator: OpenUkAccountNavigator,
    private val openBrokerAccountNavigator: OpenBrokerAccountNavigator,
    private val openMetalAccountNavigator: OpenMetalAccountNavigator,
    private val salaryNavigator: CardSalaryNavigator,
    private val resourceReader: ResourceReader,
) {

    /**
     * The Browser route and payment-scheme errors are delivered through this listener; while it is
     * null, those events are dropped silently.
     */
    var eventListener: ((Event) -> Unit)? = null
    /**
     * It receives true when a payment-scheme lookup is subscribed and false when it succeeds or
     * fails; other asynchronous routes never touch it.
     */
    var loadingProgressListener: ((Boolean) -> Unit)? = null
    /**
     * It is public and never cleared or disposed in this class, so ending pending lookups when the
     * screen goes away is left to whoever holds the handler.
     */
    val disposables = CompositeDisposable()

    /**
     * It is used as a method reference at the end of each subscribe chain so that every
     * subscription is tracked in disposables.
     */
    private fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * take(1) means only the first card list emitted is examined, so later updates to the cards
     * never trigger a second navigation. The first DebitCard with isOpenCardBonusAvailable is
     * wrapped through toMaybe and flattened into the stream.
     */
    private fun observeBonusCard(): Observable<Card> = cardsFeature.getCards()
        .take(1)
        .flatMapMaybe { cards ->
            cards.firstOrNull { it is DebitCard && it.isOpenCardBonusAvailable }.toMaybe()
        }

    /**
     * It shares the card lookup with requisites and tariff; only the screen it pushes and the card
     * field it passes differ.
     */
    private fun pushAvailableDocuments() = observeBonusCard()
        .subscribe(
            { card -> rootDeeplinkNavigator.pushAvailableDocumentsScreen(card.bankProductId) },
            { t -> Timber.e(t) }
        )
        .run(::addDisposable)

    /**
     * It repeats the bonus-card lookup inline because it adds one more condition: the card's
     * reissue must also be available in the app.
     */
    private fun pushCardReissue() = cardsFeature.getCards()
        .take(1)
        .flatMapMaybe { cards ->
            cards.firstOrNull { it is DebitCard && it.isOpenCardBonusAvailable && it.reissue.isAvailableInApp }
                .toMaybe()
        }
        .subscribe(
            { card -> rootDeeplinkNavigator.pushCardReissueScreen(card.bankProductId) },
            { t -> Timber.e(t) }
        )
        .run(::addDisposable)

    /**
     * Requisites are opened by cardId, whereas available documents are opened by bankProductId.
     */
    private fun pushCardRequisites() = observeBonusCard()
        .subscribe(
            { card -> rootDeeplinkNavigator.pushCardRequisitesScreen(cardId = card.cardId) },
            { t -> Timber.e(t) }
        )
        .run(::addDisposable)

    /**
     * The tariff screen needs both identifiers of the same card.
     */
    private fun pushCardTariff() = observeBonusCard()
        .subscribe(
            { card -> rootDeeplinkNavigator.pushCardTariffScreen(card.cardId, card.bankProductId) },
            { t -> Timber.e(t) }
        )
        .run(::addDisposable)

    /**
     * The screen is pushed with the value that isOfferExists emits, not with the offerId argument;
     * a failure is only logged.
     */
    private fun pushCreditOffer(offerId: String) = offersFeature.isOfferExists(offerId = offerId)
        .subscribe(
            { rootDeeplinkNavigator.pushCreditOfferScreen(offerId = it) },
            { t -> Timber.e(t) }
        )
        .run(::addDisposable)

    /**
     * The web link is built from the client phone, then the UTM part is appended after an
     * ampersand. For example, a link ending "?p=1" with the part "utm_source=push" becomes
     * "?p=1&utm_source=push".
     */
    private fun pushCreditSite120Days(utmUrlPart: String) = registrationFeature.getClientPhone()
        .map { phone -> cardShowcaseFeature.create120DaysWebLink(phone) }
        .subscribe(
            { link ->
                rootDeeplinkNavigator.pushCreditSite120DaysScreen(
                    url = "$link&$utmUrlPart",
                    title = resourceReader.getString(R.string.deeplink_credit_card_120_days_web_form_title)
                )
            },
            { t -> Timber.e(t) }
        )
        .run(::addDisposable)

    /**
     * This follows the same steps as the 120-days route, but it builds the link with
     * creditViaWebFeature and uses a different screen and title.
     */
    private fun pushCreditSiteCash(utmUrlPart: String) = registrationFeature.getClientPhone()
        .map { phone -> creditViaWebFeature.createWebLink(phone) }
        .subscribe(
            { link ->
                rootDeeplinkNavigator.pushCreditSiteCashScreen(
                    url = "$link&$utmUrlPart",
                    title = resourceReader.getString(R.string.credit_via_web_advantages_screen_title)
                )
            },
            { t -> Timber.e(t) }
        )
        .run(::addDisposable)

    /**
     * This is a synchronous route that involves no subscription.
     */
    private fun pushCurrencyExchangeOrTransfer() {
        // The feature toggle is read each time the route is handled, so turning the flag on or off
        // changes the target screen without a restart.
        if (flipperPointIsEnabled(Features.currencyExchangeFeature)) {
            rootDeeplinkNavigator.pushCurrencyExchangeScreen()
        } else {
            rootDeeplinkNavigator.pushInternalTransferScreen()
        }
    }

    /**
     * The loading indicator is turned on at subscription and off in doOnEvent, which runs on both
     * success and error, so either outcome hides it. A null result is ignored and does not
     * navigate.
     */
    private fun handlePaymentScheme(paymentScheme: String) = productsFeature.getPaymentScheme(paymentScheme)
        .doOnSubscribe(::showLoading)
        .doOnEvent(::hideLoading)
        .subscribe(
            { result -> result?.let { handleSchemeResult(it) } },
            { handleSchemeError(it) }
        )
        .run(::addDisposable)

    /**
     * The disposable parameter exists only to match the doOnSubscribe signature and is not used.
     */
    private fun showLoading(disposable: Disposable) {
        loadingProgressListener?.invoke(true)
    }

    /**
     * Both parameters exist only to match the doOnEvent signature; the indicator is hidden
     * whatever the outcome.
     */
    private fun hideLoading(result: SchemeResult?, error: Throwable?) {
        loadingProgressListener?.invoke(false)
    }

    private fun handleSchemeResult(result: SchemeResult) {
        // A recognised scheme opens payment by its category, and an unknown one falls back to
        // payment by requisites using its session id.
        when (result) {
            is SchemeResult.Recognized -> rootDeeplinkNavigator.pushPaymentScreen(result.scheme.categoryId)
            is SchemeResult.Unknown -> rootDeeplinkNavigator.pushByRequisitesScreen(result.scheme.sessionId)
        }
    }

    /**
     * Beyond logging, the user sees a fixed "provider not found" message, whatever the cause of
     * the failure.
     */
    private fun handleSchemeError(error: Throwable) {
        Timber.e(error)
        eventListener?.invoke(ErrorMessageEvent(R.string.error_provider_not_found))
    }

    private fun pushCardShowcase(route: DeeplinkRoute.Showcase) {
        // This when is an expression with no else branch, so each new Showcase case needs its own
        // mapping here before the code compiles.
        val cardType = when (route) {
            DeeplinkRoute.Showcase.NoCard   -> ShowcaseCardType.NO_CARD
            DeeplinkRoute.Showcase.Physical -> ShowcaseCardType.PHYSICAL_CARD
            DeeplinkRoute.Showcase.Virtual  -> ShowcaseCardType.VIRTUAL_CARD
        }
        // Only the mapped card type is passed on, so the navigator never sees the route object
        // itself.
        rootDeeplinkNavigator.pushCardShowcaseScreen(cardType)
    }

    /**
     * Delegates handling [DeeplinkRoute] to proper screen/dialog that should be shown.
     */
    operator fun invoke(route: DeeplinkRoute) = when (route) {
        is DeeplinkRoute.InternalTransfer    -> pushCurrencyExchangeOrTransfer()
        is DeeplinkRoute.PaymentScheme       -> handlePaymentScheme(route.url)
        is DeeplinkRoute.Map.Enrollment      -> rootDeeplinkNavigator.pushEnrollmentScreen(route.enrollmentId)
        is DeeplinkRoute.Map.NoSpecialOptions-> rootDeeplinkNavigator.pushMapScreen()
        is DeeplinkRoute.Loyalty             -> rootDeeplinkNavigator.pushLoyaltyScreen()
        is DeeplinkRoute.Partners            -> rootDeeplinkNavigator.pushCashbackFromPartnersScreen()
        is DeeplinkRoute.Showcase            -> pushCardShowcase(route)
        is DeeplinkRoute.SpendBonuses        -> rootDeeplinkNavigator.pushSpendBonusesScreen()
        is DeeplinkRoute.LoyaltySelection    -> rootDeeplinkNavigator.pushLoyaltySelectionScreen()
        is DeeplinkRoute.LoyaltyHistory      -> rootDeeplinkNavigator.pushLoyaltyHistoryScreen()
        is DeeplinkRoute.AvailableDocuments  -> pushAvailableDocuments()
        is DeeplinkRoute.CardRequisites      -> pushCardRequisites()
        is DeeplinkRoute.CardTariff          -> pushCardTariff()
        is DeeplinkRoute.CardReissue         -> pushCardReissue()
        is DeeplinkRoute.CreditOffer         -> pushCreditOffer(offerId = route.offerId)
        is DeeplinkRoute.CreditCard120Days   -> pushCreditSite120Days(route.utmUrlPart)
        is DeeplinkRoute.CreditCash          -> pushCreditSiteCash(route.utmUrlPart)
        is DeeplinkRoute.RubblesStory        -> rootDeeplinkNavigator.pushRubblesStoryScreen(route.id, route.url)
        is DeeplinkRoute.Browser             -> eventListener?.invoke(RootEvent.ShowBrowser(route.url))
        is DeeplinkRoute.ChangeBackground    -> rootDeeplinkNavigator.pushChangeBackgroundScreen()
        is DeeplinkRoute.OpenRefillInvestment-> refillInvestment.pushInvestmentRefillScreen(
            partnerCode = route.partnerCode,
            investmentId = route.investmentId,
            subProductCode = route.subProductCode,
            amount = route.amount,
            currencyCode = route.currencyCode,
        )
        is DeeplinkRoute.InvestmentShowcase  -> investmentNavigator.pushInvestmentScreen()
        is DeeplinkRoute.UkPifShowcase       -> openUkAccountNavigator.pushOpenFundScreen(productId = route.id, fromDeeplink = true)
        is DeeplinkRoute.UkStrategyShowcase  -> openUkAccountNavigator.pushOpenStrategyAccountScreen(groupId = route.id, fromDeeplink = true)
        is DeeplinkRoute.BrokerShowcase      -> openBrokerAccountNavigator.pushOpenBrokerAccountScreen()
        is DeeplinkRoute.DepositShowcase     -> rootDeeplinkNavigator.pushOpenDepositScreen()
        is DeeplinkRoute.AccumulationShowcase-> rootDeeplinkNavigator.pushOpenAccumulationScreen()
        is DeeplinkRoute.Contracts           -> rootDeeplinkNavigator.pushContractsScreen()
        is DeeplinkRoute.OpenMetals          -> openMetalAccountNavigator.pushOpenMetalAccountScreen()
        is DeeplinkRoute.OpenCardMakeSalary  -> salaryNavigator.pushSalaryCardBenefitsScreen(cardId = null)
    }
}
