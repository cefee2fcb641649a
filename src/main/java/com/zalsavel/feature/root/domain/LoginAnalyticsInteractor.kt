/*
 * Gathers client data, balances, bank products and investments once after login and turns them
 * into one analytics event. invoke zips six Singles, buildParams reduces them to a
 * LoginAnalyticsParams, and the result is passed to LoginAnalyticsHandler.afterAuthorization.
 * Balances, bonus money, products and each investment source fall back to empty lists on error, so
 * those failures still send an event. Client info, test scenarios and the partner-bind check have
 * no fallback, so an error from any of them fails the returned Completable. The product helpers
 * pick representative products, mostly the first of a kind and sometimes the last per type.
 */
package com.zalsavel.feature.root.domain

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.investments.Investment
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.api.balance.BalanceFeature
import com.zalsavel.feature.api.betafeatures.BetaFeaturesFeature
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.domain.balance.BonusMoney
import com.zalsavel.feature.investment.refill.domain.InvestmentsRepository
import com.zalsavel.feature.investment.widget.domain.entity.InvestmentPartnerBind
import com.zalsavel.feature.root.analytics.LoginAnalyticsHandler
import com.zalsavel.feature.root.domain.entity.LoginAnalyticsParams
import com.zalsavel.feature.root.domain.entity.toAnalyticsEvent
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.BankProductStatus
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditStatus
import com.zalsavel.legacy.model.app.bankproduct.CreditType
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CardStatus
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.configuration.ConfigurationWrapper
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Years

/**
 * Holds no mutable state, so each invoke call repeats every load and builds a fresh event.
 */
class LoginAnalyticsInteractor @Inject constructor(
    private val areNotificationsEnabledInteractor: AreNotificationsEnabledInteractor,
    private val balanceFeature: BalanceFeature,
    private val bankProductsRepository: BankProductsRepository,
    private val registrationFeature: RegistrationFeature,
    private val investmentsRepository: InvestmentsRepository,
    private val loginAnalyticsHandler: LoginAnalyticsHandler,
    private val betaFeaturesFeature: BetaFeaturesFeature,
    private val configurationWrapper: ConfigurationWrapper,
    private val scheduler: ThreadScheduler
) {

    /**
     * Single.zip emits only when all six sources succeed, which is why the optional ones carry
     * onErrorReturnItem fallbacks.
     */
    operator fun invoke(): Completable = Single
        .zip(
            registrationFeature.getClientInfo(),
            betaFeaturesFeature.testScenarios,
            balanceFeature.getMoney(false).onErrorReturnItem(emptyList()),
            balanceFeature.getBonusMoney(false).onErrorReturnItem(emptyList()),
            bankProductsRepository.getProducts().onErrorReturnItem(emptyList()),
            loadInvestments()
        ) { clientInfo, testScenarios, moneyList, bonusList, bankProducts, investments ->
            buildParams(
                clientInfo,
                testScenarios,
                moneyList,
                bonusList,
                bankProducts,
                investments
            )
        }
        .flatMapCompletableAction { params -> loginAnalyticsHandler.afterAuthorization(params.toAnalyticsEvent()) }
        .scheduleIoToUi(scheduler)

    /**
     * Runs inside the zip function, so the synchronous areNotificationsEnabledInteractor call and
     * the configuration read happen on the zip's thread.
     */
    private fun buildParams(
        clientInfo: ClientInfo,
        testScenarios: List<String>,
        moneyList: List<Money>,
        bonusList: List<BonusMoney>,
        bankProducts: List<BankProduct>,
        investments: List<Investment>
    ): LoginAnalyticsParams {
        // Only cards in NORMAL status, open credits, and accounts and deposits in NORMAL status
        // reach the product fields below.
        val cards = bankProducts.filterIsInstance<Card>().filter { it.status == CardStatus.NORMAL }
        val credits = bankProducts.filterIsInstance<Credit>().filter { it.status == CreditStatus.OPEN }
        val accounts = bankProducts.filterIsInstance<BaseAccount>()
            .filter { it.status == BankProductStatus.NORMAL }
        val deposits = bankProducts.filterIsInstance<BaseDeposit>()
            .filter { it.status == BankProductStatus.NORMAL }
        // Each currency balance is the first matching Money entry, or 0 when none exists. Bonus
        // balance is the sum of all bonus amounts, so 100 and 250 give 350. Age counts whole years
        // only, so a birthday tomorrow still reports the lower age.
        return LoginAnalyticsParams(
            testScenarios = testScenarios,
            balanceRub = moneyList.firstOrNull { it.currency is Money.Currency.RUR }?.amount
                ?: 0L,
            balanceEur = moneyList.firstOrNull { it.currency is Money.Currency.EUR }?.amount
                ?: 0L,
            balanceUsd = moneyList.firstOrNull { it.currency is Money.Currency.USD }?.amount
                ?: 0L,
            age = Years.yearsBetween(clientInfo.birthDate, DateTime.now()).years,
            regionId = clientInfo.regionCode?.toString(),
            regionName = clientInfo.regionName,
            isResident = clientInfo.isResident,
            bankSegment = clientInfo.segment.value,
            bonusBalance = bonusList.fold(0L) { acc, money -> acc + money.amount },
            productsClass = collectFirstProducts(
                cards,
                credits,
                accounts,
                deposits,
                investments
            ),
            productsSubclass = selectProducts(cards, credits, accounts, deposits),
            areNotificationsEnabled = areNotificationsEnabledInteractor(),
            fontScale = configurationWrapper.fontScale
        )
    }

    /**
     * Returns at most five products, the first of each category in the order cards, credits,
     * accounts, deposits, investments. Empty categories are skipped, so no cards and one credit
     * gives a list that starts with that credit.
     */
    private fun collectFirstProducts(
        cards: List<Card>,
        credits: List<Credit>,
        accounts: List<BaseAccount>,
        deposits: List<BaseDeposit>,
        investments: List<Investment>
    ) = listOf(
        cards.firstOrNull(),
        credits.firstOrNull(),
        accounts.firstOrNull(),
        deposits.firstOrNull(),
        investments.firstOrNull()
    ).mapNotNull { it }

    /**
     * Adds up to three accounts: the first Account, then the first MetalAccount, then the first
     * Accumulation, each only if present.
     */
    private fun addMainAccounts(
        result: MutableList<BankProduct>,
        accounts: List<BaseAccount>
    ) {
        accounts.firstOrNull { it is Account }
            ?.let { account -> result.add(account) }
        accounts.firstOrNull { it is MetalAccount }
            ?.let { metalAccount -> result.add(metalAccount) }
        accounts.firstOrNull { it is Accumulation }
            ?.let { accumulation -> result.add(accumulation) }
    }

    /**
     * Adds the first debit card and then one credit card per creditCardType.
     */
    private fun addDebitAndCreditCards(
        result: MutableList<BankProduct>,
        cards: List<Card>
    ) {
        // A LinkedHashMap keeps keys in order of first appearance while later cards replace the
        // value. Types A, B, A give two entries, with the third card under A placed first.
        cards.firstOrNull { it is DebitCard }?.let { debitCard -> result.add(debitCard) }
        // one credit card per card type, the last one of each type wins
        cards
            .filterIsInstance<CreditCard>()
            .associateByTo(LinkedHashMap()) { it.creditCardType }
            .forEach { (_, creditCard) ->
                result.add(creditCard)
            }
    }

    /**
     * Keeps only CONSUMER, MORTGAGE and UNKNOWN credits, one per type, so at most three are added;
     * other types are dropped.
     */
    private fun addCredits(
        result: MutableList<BankProduct>,
        credits: List<Credit>
    ) {
        credits
            .filter {
                it.type == CreditType.CONSUMER ||
                    it.type == CreditType.MORTGAGE ||
                    it.type == CreditType.UNKNOWN
            }
            .associateByTo(LinkedHashMap()) { it.type }
            .forEach { (_, credit) ->
                result.add(credit)
            }
    }

    /**
     * Adds at most one deposit per currency: RUR, then EUR, then USD.
     */
    private fun addMainDeposits(
        result: MutableList<BankProduct>,
        deposits: List<BaseDeposit>
    ) {
        // A MultiDeposit is replaced by its inner deposits, so their currencies are checked
        // individually rather than the container's.
        deposits
            .flatMap { deposit ->
                when (deposit) {
                    is MultiDeposit -> deposit.deposits
                    else -> listOf(deposit)
                }
            }
            .also { depositProducts ->
                depositProducts.firstOrNull { it.currency == Currency.RUR }
                    ?.let { deposit -> result.add(deposit) }
                depositProducts.firstOrNull { it.currency == Currency.EUR }
                    ?.let { deposit -> result.add(deposit) }
                depositProducts.firstOrNull { it.currency == Currency.USD }
                    ?.let { deposit -> result.add(deposit) }
            }
    }

    /**
     * Builds the productsSubclass list in a fixed order of cards, credits, accounts and deposits.
     * Investments are not included, unlike in collectFirstProducts.
     */
    private fun selectProducts(
        cards: List<Card>,
        credits: List<Credit>,
        accounts: List<BaseAccount>,
        deposits: List<BaseDeposit>
    ): List<BankProduct> {
        val products = mutableListOf<BankProduct>()

        with(products) {
            addDebitAndCreditCards(products, cards)
            addCredits(products, credits)
            addMainAccounts(products, accounts)
            addMainDeposits(products, deposits)
        }

        return products
    }

    /**
     * An error from checkPartnerBoundType is not caught here and fails the whole zip in invoke.
     */
    private fun loadInvestments(): Single<List<Investment>> {
        return investmentsRepository.checkPartnerBoundType()
            .flatMap { loadBoundInvestments(it) }
    }

    /**
     * The UK list comes before the broker list in the merged result. The outer onErrorReturnItem
     * catches any error the two per-source fallbacks miss.
     */
    private fun loadBoundInvestments(bind: InvestmentPartnerBind): Single<List<Investment>> {
        return loadUkInvestments(bind.ukBind)
            .zipWith(loadBrokerInvestments(bind.brokerBind), zipToPair())
            .map { pair -> mergeInvestments(pair) }
            .onErrorReturnItem(emptyList())
    }

    private fun mergeInvestments(pair: Pair<List<Investment>, List<Investment>>) =
        pair.first + pair.second

    /**
     * When the broker bind flag is false, no repository call is made and an empty list is emitted
     * at once.
     */
    private fun loadBrokerInvestments(enabled: Boolean): Single<List<Investment>> {
        return if (enabled) {
            investmentsRepository.brokerInvestments(false)
                .onErrorReturnItem(emptyList())
        } else {
            Single.just(emptyList())
        }
    }

    /**
     * Mirrors loadBrokerInvestments for the UK source, gated by ukBind.
     */
    private fun loadUkInvestments(enabled: Boolean): Single<List<Investment>> {
        return if (enabled) {
            investmentsRepository.ukInvestments(false)
                .onErrorReturnItem(emptyList())
        } else {
            Single.just(emptyList())
        }
    }

}
