/*
 * Serves the investment refill flow: partner relationships (directions), each partner's products,
 * broker, UK and insurance investments, and the check-then-pay calls. Each read tries a local
 * store first and goes to the network when that store is empty or an update is forced, then writes
 * the fetched result back. Relationships live in directionsStorage, products in sessionStorage
 * keyed by partner code, and investments and insurance in investmentsStorage. checkPayment saves
 * the refill amount that processPayment later reads when it builds the stored
 * MoneyOperationResult, so a check is expected to run before payment.
 */
package com.zalsavel.feature.investment.refill.data

import com.zalsavel.domain.entity.investments.Investment
import com.zalsavel.domain.entity.investments.InvestmentInstruction
import com.zalsavel.domain.entity.investments.InvestmentPartner
import com.zalsavel.domain.entity.investments.refill.InvestmentProduct
import com.zalsavel.domain.entity.investments.refill.InvestmentSubProduct
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.investment.common.data.InvestmentApi
import com.zalsavel.feature.investment.refill.data.storage.InvestmentDirectionsStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillAmountStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillStorage
import com.zalsavel.feature.investment.refill.domain.InvestmentsRepository
import com.zalsavel.feature.investment.refill.domain.entity.OperationType
import com.zalsavel.feature.investment.refill.domain.entity.codeFromType
import com.zalsavel.feature.investment.refill.domain.mapper.toOperationType
import com.zalsavel.feature.investment.widget.data.InvestmentsStorage
import com.zalsavel.feature.investment.widget.data.network.entity.InvestmentRefillCheckRequest
import com.zalsavel.feature.investment.widget.data.network.entity.InvestmentRefillProcessRequest
import com.zalsavel.feature.investment.widget.domain.entity.InvestmentPartnerBind
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.entity.network.investments.relationship.DirectionCode
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.model.transfers.sources.Operation
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.investments.Direction
import com.zalsavel.legacy.model.app.investments.LegacyInvestment
import com.zalsavel.legacy.model.app.investments.LegacyInvestmentPartner
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import com.zalsavel.domain.entity.investments.Broker
import com.zalsavel.domain.entity.investments.InvestmentType
import com.zalsavel.domain.entity.investments.MultiCurrencyUkOtkritie
import com.zalsavel.domain.entity.investments.SingleCurrencyUkOtkritie
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.feature.domain.money.converter.fromLegacyMoneyDomainMapper
import com.zalsavel.feature.investment.R
import com.zalsavel.legacy.model.app.investments.LegacyBroker
import com.zalsavel.legacy.model.app.investments.LegacyInvestmentProduct
import com.zalsavel.legacy.model.app.investments.LegacyInvestmentSubProduct
import com.zalsavel.legacy.model.app.investments.LegacyMultiCurrencyUkOtkritie
import com.zalsavel.legacy.model.app.investments.LegacySingleCurrencyUkOtkritie

/**
 * Implements InvestmentsRepository over two network clients and several stores; the legacy Api
 * serves relationships, products and investment lists, while investmentApi serves payments,
 * instructions, insurance and source mappings.
 */
class InvestmentsDataRepository @Inject constructor(
    private val api: Api,
    private val storage: MoneyOperationResultsStorage,
    private val sessionStorage: InvestmentRefillStorage,
    private val directionsStorage: InvestmentDirectionsStorage,
    private val investmentsStorage: InvestmentsStorage,
    private val investmentRefillAmountStorage: InvestmentRefillAmountStorage,
    private val investmentApi: InvestmentApi,
    private val resourceReader: ResourceReader,
    private val features: Features,
) : InvestmentsRepository {

    /**
     * A null or empty cached list falls through to fetchInvestmentsProducts, which caches what it
     * fetches, so an empty server answer is re-requested on every call.
     */
    override fun getInvestmentsProducts(partner: InvestmentPartner): Single<List<InvestmentProduct>> =
        sessionStorage.get(partner.code)
            ?.takeIf { it.isNotEmpty() }
            ?.let { Single.just(it) }
            ?: fetchInvestmentsProducts(partner)

    override fun getAvailablePartners(): Single<List<InvestmentPartner>> {
        // Partners are flattened across all directions and kept only when isRefillAvailable is
        // true; flatMap does not merge duplicates, so a partner listed under two directions
        // appears twice.
        return getRelationships().map(::collectRefillAvailablePartners).map(::toDomainPartners)
    }

    override fun checkPartnerBoundType(): Single<InvestmentPartnerBind> {
        // Each flag is true if at least one direction reports that bind, so both can be true
        // together.
        return getRelationships().map(::buildPartnerBind)
    }

    /**
     * The chosen list is written back with setBrokerItems even when it came from storage, and an
     * empty list is written when no BROKER direction is bound.
     */
    override fun brokerInvestments(forceUpdate: Boolean): Single<List<Investment>> {
        return getRelationshipsValues()
            .flatMap { selectBrokerInvestments(forceUpdate, it, api, investmentsStorage) }
            .doOnSuccess(investmentsStorage::setBrokerItems)
    }

    override fun ukInvestments(forceUpdate: Boolean): Single<List<Investment>> {
        return getRelationshipsValues()
            .flatMap { selectUkInvestments(forceUpdate, it, api, investmentsStorage) }
            .doOnSuccess(investmentsStorage::setUkItems)
    }

    /**
     * True when at least one refill-capable partner exists, so it costs the same relationship
     * lookup as getAvailablePartners.
     */
    override fun isRefillAvailable(): Single<Boolean> =
        getAvailablePartners().map(::isNonEmpty)
    override fun getProduct(
        productId: String,
        partner: InvestmentPartner,
    ): Maybe<InvestmentProduct> = getInvestmentsProducts(partner).flatMapMaybe {
        // Completes empty, not with an error, when no product of this partner has the given code.
        findProductByCode(productId, it)
    }

    /**
     * Only the sources of the first returned operation are used; an empty operation list makes
     * first() throw, which reaches the subscriber as an error of this Single.
     */
    override fun getSourcesAndDestinationsMappings(operationType: OperationType): Single<List<Source>> =
        investmentApi.getSourcesAndDestinations(codeFromType(operationType))
            .convert()
            .map(::getSourcesFromFirst)

    override fun checkPayment(
        partner: InvestmentPartner,
        product: InvestmentProduct,
        subProduct: InvestmentSubProduct,
        source: BankProduct,
        amount: Money,
    ): Single<String> {
        // The feature flag decides which operation type the partner maps to, and only the
        // multicurrency type changes the request below.
        val operationType = partner.toOperationType(
            flipperPointIsEnabled(Features.investmentRefillMultiCurrencyFeature),
        )
        // Card and account ids are sent in separate fields: a Card fills the first, a BaseAccount
        // the second, and any other BankProduct leaves both null. The currency code and the
        // trailing true are sent only for INVEST_BROKER_MULTICURRENCY, otherwise both are null.
        return investmentApi.checkInvestmentPayment(
            partner.code,
            InvestmentRefillCheckRequest(
                MoneyUtils.longMoneyToDouble(amount.amount),
                (source as? Card)?.bankProductId,
                (source as? BaseAccount)?.bankProductId,
                subProduct.account,
                subProduct.code,
                product.code,
                if (operationType == OperationType.INVEST_BROKER_MULTICURRENCY) amount.currency.code else null,
                if (operationType == OperationType.INVEST_BROKER_MULTICURRENCY) true else null,
            ),
        ).convert().doOnSuccess {
            // The stored amount is reset to ZERO_MONEY when the request is subscribed and set only
            // on success, so a failed check leaves zero rather than the amount of an earlier
            // check.
            applyRefillAmount(amount, it)
        }.doOnSubscribe(::resetRefillAmount)
    }

    /**
     * The super token is wrapped by NetworkConstants.superToken only when present; a null token
     * passes null through to the call.
     */
    override fun processPayment(
        source: BankProduct?,
        partner: InvestmentPartner,
        transactionId: String,
        superToken: String?,
    ): Single<TransferResult> = investmentApi.pay(
        partner.code,
        InvestmentRefillProcessRequest(transactionId),
        superToken?.let(NetworkConstants::superToken),
    ).convert()
        .doOnSuccess { storeTransferResult(source, it) }

    /**
     * Fetched fresh on every call; nothing here caches the instruction.
     */
    override fun getInstruction(): Single<InvestmentInstruction> =
        investmentApi.getInvestmentInstruction()
            .convert()

    override fun hideInstruction(): Completable {
        // After the hide call succeeds, broker investments are reloaded with forceUpdate set, and
        // the Completable finishes only when that reload does; a failed reload fails the whole
        // operation.
        return investmentApi.hideInstruction().convertOperationResult().andThen(
            brokerInvestments(true).ignoreElement(),
        )
    }

    /**
     * Storage is returned when the call is not forced and the insurance store holds items, or
     * whenever the insurance feature is off. With the feature off, even a forced call makes no
     * network request and may return an empty list.
     */
    override fun getInsurances(forceUpdate: Boolean): Single<List<Investment>> =
        if ((forceUpdate.not() && investmentsStorage.isInsuranceEmpty()
            .not()) || flipperPointIsEnabled(features.insuranceInvestmentFeature).not()
        ) {
            Single.just(investmentsStorage.getAllInsurance())
        } else {
            investmentApi.getInsurances().convert().doOnSuccess(investmentsStorage::setInsuranceItems)
        }

    private fun isNonEmpty(partners: List<InvestmentPartner>): Boolean {
        return partners.isNotEmpty()
    }

    /**
     * The amount comes from whatever the last checkPayment stored, not from this payment's
     * response.
     */
    private fun storeTransferResult(product: BankProduct?, result: TransferResult) {
        storage.set(
            buildRefillResult(
                product,
                resourceReader,
                result,
                investmentRefillAmountStorage.amount,
            ),
        )
    }

    /**
     * The check result string is ignored; only the amount is kept.
     */
    private fun applyRefillAmount(amount: Money, result: String) {
        investmentRefillAmountStorage.amount = amount
    }

    /**
     * The Disposable is unused; the signature only matches what doOnSubscribe expects.
     */
    private fun resetRefillAmount(disposable: Disposable) {
        investmentRefillAmountStorage.amount = ZERO_MONEY
    }

    private fun getSourcesFromFirst(operations: List<Operation>): List<Source> {
        return operations.first().sources
    }

    /**
     * Returns the first product whose code equals productId.
     */
    private fun findProductByCode(
        productId: String,
        products: List<InvestmentProduct>,
    ): Maybe<InvestmentProduct> {
        return products.find { it.code == productId }?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    /**
     * Product types are derived from investmentsStorage at fetch time, so the cached list keeps
     * whatever types those investments gave, even if the investments are loaded later.
     */
    private fun fetchInvestmentsProducts(partner: InvestmentPartner): Single<List<InvestmentProduct>> {
        return api.getInvestmentsProducts(partner.code).convert().map {
            toDomainProducts(
                partner = partner,
                investments = it,
            )
        }.doOnSuccess {
            cacheProducts(partner, it)
        }
    }

    private fun cacheProducts(partner: InvestmentPartner, products: List<InvestmentProduct>) {
        sessionStorage.set(partner.code, products)
    }

    private fun toDomainProducts(
        partner: InvestmentPartner,
        investments: List<LegacyInvestmentProduct>,
    ): List<InvestmentProduct> {
        // Resolves the overload that takes a product list and the known investments.
        return fromLegacyInvestmentToDomain(
            investments,
            investmentsStorage.getAllInvestments(),
            partner.code,
        )
    }

    /**
     * The raw direction list is cached before it reaches any caller's mapping.
     */
    private fun fetchRelationships(): Single<List<Direction>> {
        return api.getRelationship().convert().doOnSuccess { saveRelationshipsToCache(it) }
    }

    /**
     * Only directions with an existing binding contribute their code, so unbound directions never
     * trigger investment loads.
     */
    private fun getRelationshipsValues(): Single<List<DirectionCode>> {
        return getRelationships().map {
            it.asSequence().filter(Direction::isBindingExists).map(Direction::code).toList()
        }
    }

    /**
     * An empty cached list counts as missing and triggers fetchRelationships, which refreshes
     * directionsStorage.
     */
    private fun getRelationships(): Single<List<Direction>> {
        return directionsStorage.all
            .takeIf { it.isNotEmpty() }
            ?.let { Single.just(it) }
            ?: fetchRelationships()
    }

    private fun saveRelationshipsToCache(directions: List<Direction>) {
        directionsStorage.setAll(directions)
    }

    /**
     * These helpers take the api and storage as parameters instead of using the instance fields,
     * so they only use what the caller passes in.
     */
    companion object {

        private fun collectRefillAvailablePartners(directions: List<Direction>) =
            directions.flatMap { it.partners }.filter { it.isRefillAvailable() }

        private fun toDomainPartners(it: List<LegacyInvestmentPartner>) = fromLegacyPartnerToDomain(it)

        private fun buildPartnerBind(it: List<Direction>) = InvestmentPartnerBind(
            brokerBind = it.any(Direction::isBrokerBind),
            ukBind = it.any(Direction::isUkBind),
        )

        /**
         * No BROKER code returns an empty list without any request. With BROKER present, a forced
         * call or an empty broker store fetches from the network, and otherwise the stored brokers
         * are returned.
         */
        private fun selectBrokerInvestments(
            forceUpdate: Boolean,
            it: List<DirectionCode>,
            apiService: Api,
            investmentsStorage: InvestmentsStorage,
        ): Single<List<Investment>> =
            if (it.contains(DirectionCode.BROKER)) if (forceUpdate || investmentsStorage.isBrokerEmpty()) {
                apiService.getBrokerInvestments().convert().map(::toBrokerDomainList)
            } else {
                Single.just(investmentsStorage.getAllBrokers())
            } else {
                Single.just(emptyList())
            }
        private fun toBrokerDomainList(it: List<LegacyInvestment>) = it.map { fromLegacyInvestmentToDomain(it) }

        /**
         * Follows the same three-way choice as selectBrokerInvestments, keyed on
         * DirectionCode.TRUST and the UK store.
         */
        private fun selectUkInvestments(
            forceUpdate: Boolean,
            it: List<DirectionCode>,
            apiService: Api,
            investmentsStorage: InvestmentsStorage,
        ): Single<List<Investment>> =
            if (it.contains(DirectionCode.TRUST)) {
                if (forceUpdate || investmentsStorage.isUkEmpty()) {
                    apiService.getUkOtkritieInvestments().convert().map(::toUkDomainList)
                } else {
                    Single.just(
                        investmentsStorage.getAllUk(),
                    )
                }
            } else {
                Single.just(emptyList())
            }

        private fun toUkDomainList(it: List<LegacyInvestment>) = it.map { fromLegacyInvestmentToDomain(it) }
    }
}

/**
 * The refill amount is subtracted from the source balance to give the before and after balances.
 * For example, a balance of 5000 and an amount of 1200 give 5000 and 3800 in the balance's
 * currency. A null amount counts as zero in that subtraction but is still passed as null in the
 * amount field.
 */
internal fun buildRefillResult(
    product: BankProduct?,
    resourceReader: ResourceReader,
    result: TransferResult,
    amount: Money?,
): MoneyOperationResult {
    // The amount stays nullable in the result; only the balance math uses this zero fallback.
    val refillAmount = amount ?: ZERO_MONEY
    // With no source product the balance falls back to ZERO_MONEY; the currency enum's name is
    // used as the currency code.
    val accountBalance = product
        ?.let { Money(it.balance, Money.Currency.fromCode(it.currency.name)) }
        ?: ZERO_MONEY

    // moneyOperationId fills both of the first two fields. The status is always Processing. An
    // account is labelled with its title, a space, an asterisk and the last four characters of its
    // bankProductId, and a card with its title, a space and cardNumberPart.
    return MoneyOperationResult(
        result.moneyOperationId,
        result.moneyOperationId,
        null,
        resourceReader.getString(R.string.investment_refill),
        MoneyOperationResult.Type.Investment,
        MoneyOperation.Status.Successful.Processing(null, null),
        amount,
        when (product) {
            is Card -> product.title + " " + product.cardNumberPart
            is BaseAccount -> product.title + " *" + product.bankProductId.takeLast(4)
            else -> product?.title
        },
        Money(accountBalance.amount, accountBalance.currency),
        Money(accountBalance.amount - refillAmount.amount, accountBalance.currency),
        ZERO_MONEY,
        result.actions,
        result.withTemplatePromotion,
        null,
        result.templateChanged,
        result.withAutopaymentPromotion,
        null,
    )
}

/**
 * This when is an expression with no else branch, so the compiler requires these three cases to
 * cover every LegacyInvestment. Null entries in a multi-currency investment's currencies are
 * dropped by mapNotNull, and a null liabilitiesAmount stays null on Broker.
 */
fun fromLegacyInvestmentToDomain(investment: LegacyInvestment): Investment = when (investment) {
    is LegacyMultiCurrencyUkOtkritie ->
        MultiCurrencyUkOtkritie(
            partnerName = investment.partnerName,
            name = investment.name,
            productId = investment.productId,
            currencies = investment.currencies.mapNotNull { it?.toSingleCurrencyDomain() },
        )
    is LegacySingleCurrencyUkOtkritie -> investment.toSingleCurrencyDomain()
    is LegacyBroker ->
        Broker(
            productId = investment.productId,
            partnerName = investment.partnerName,
            name = investment.name,
            accountNumber = investment.accountNumber,
            investmentsAmount = investment.investmentsAmount.fromLegacyMoneyDomainMapper(),
            totalRevenue = investment.totalRevenue.fromLegacyMoneyDomainMapper(),
            totalRevenuePercent = investment.totalRevenuePercent,
            liabilitiesAmount = investment.liabilitiesAmount?.fromLegacyMoneyDomainMapper(),
            productInstruction = investment.productInstruction,
            showRevenue = investment.showRevenue,
        )
}

/**
 * Fields are copied one to one and the input order is kept.
 */
fun fromLegacyPartnerToDomain(legacy: List<LegacyInvestmentPartner>): List<InvestmentPartner> = legacy.map {
    InvestmentPartner(
        code = it.code,
        name = it.name,
        bind = it.bind,
        refill = it.refill,
    )
}

/**
 * Fields are copied one to one, including minAmount and maxAmount, with no conversion.
 */
fun fromLegacySubProductToDomain(legacy: List<LegacyInvestmentSubProduct>): List<InvestmentSubProduct> = legacy.map {
    InvestmentSubProduct(
        code = it.code,
        name = it.name,
        minAmount = it.minAmount,
        maxAmount = it.maxAmount,
        account = it.account,
        accountDisplay = it.accountDisplay,
    )
}

/**
 * Each product's type comes from the first investment whose productId equals the product code;
 * when none matches, null is passed to InvestmentType.fromInvestment together with partnerCode.
 */
fun fromLegacyInvestmentToDomain(legacy: List<LegacyInvestmentProduct>, investments: List<Investment>, partnerCode: String?): List<InvestmentProduct> = legacy.map {
    InvestmentProduct(
        code = it.code,
        name = it.name,
        account = it.account,
        subProducts = fromLegacySubProductToDomain(it.subProducts),
        type = InvestmentType.fromInvestment(investments.firstOrNull { i -> it.code == i.productId }, partnerCode),
    )
}

/**
 * The legacy name becomes the domain name, the same as in the other mappers.
 */
private fun LegacySingleCurrencyUkOtkritie.toSingleCurrencyDomain() = SingleCurrencyUkOtkritie(
    partnerName = partnerName,
    name = name,
    productId = productId,
    investmentsAmount = investmentsAmount.fromLegacyMoneyDomainMapper(),
    totalRevenue = totalRevenue.fromLegacyMoneyDomainMapper(),
    totalRevenuePercent = totalRevenuePercent,
)
