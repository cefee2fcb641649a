/*
 * Implements RequisitesTransferFeature by passing each call on to an interactor or to
 * ChangeSchemeStepDomainModel. These are looked up from a Toothpick scope rather than injected
 * into the constructor. The constructor hands a ScopeInstaller to the feature scope's install, and
 * that installer's invoke is the only place the eleven lateinit fields are assigned. Until it has
 * run, any feature method fails with UninitializedPropertyAccessException. Most methods return the
 * interactor's Rx type unchanged; the scheme methods come in pairs, where a get call returns
 * nothing and its result is read from the matching Observable of the same domain model.
 */
package com.zalsavel.feature.transfers.requisitestransfer

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.domain.entity.transfers.requisites.CompanyRecipient
import com.zalsavel.domain.entity.transfers.requisites.CompanyScheme
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.Organization
import com.zalsavel.domain.entity.transfers.requisites.PaymentReasonType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.domain.entity.transfers.requisites.SchemeRequisites
import com.zalsavel.domain.entity.transfers.requisites.ShortScheme
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetCompanyRecipientParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetCompanySchemeParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetInitialSchemeParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetJkuRequisitesParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetShortSchemeParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.TransferParameters
import com.zalsavel.feature.api.transfers.requisites.RequisitesTransferFeature
import com.zalsavel.feature.domain.transfers.requisites.InitialScheme
import com.zalsavel.feature.transfers.requisitestransfer.di.RequisitesTransferFeatureScope
import com.zalsavel.feature.transfers.requisitestransfer.domain.ChangeSchemeStepDomainModel
import com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetDocumentPaymentReasonTypeInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetDocumentPaymentReasonTypesInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetPaymentReasonsInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.CalculateCommissionInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetOperationDetailsInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetOrganizationInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetSourcesInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetSuggestionsInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.ValidateAmountInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.jku.GetJkuRequisitesInteractor
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import toothpick.Scope
import toothpick.ktp.extension.getInstance

/**
 * The scope is only a constructor parameter, not a property, so it is used during construction and
 * not kept afterwards.
 */
class RequisitesTransferFeatureImpl @Inject constructor(
    scope: RequisitesTransferFeatureScope
) : RequisitesTransferFeature {

    /**
     * Each lateinit field is set once by ScopeInstaller, and its declared type decides which
     * binding getInstance resolves for it.
     */
    private lateinit var documentPaymentReason: GetDocumentPaymentReasonTypeInteractor
    private lateinit var documentPaymentReasonTypes: GetDocumentPaymentReasonTypesInteractor
    private lateinit var paymentReasons: GetPaymentReasonsInteractor
    private lateinit var operationDetails: GetOperationDetailsInteractor
    private lateinit var organization: GetOrganizationInteractor
    private lateinit var sources: GetSourcesInteractor
    private lateinit var suggestions: GetSuggestionsInteractor
    private lateinit var validate: ValidateAmountInteractor
    private lateinit var jkuRequisites: GetJkuRequisitesInteractor
    /**
     * This single domain model serves all four get/observe scheme pairs, so each request and the
     * stream that exposes its result go to the same instance.
     */
    private lateinit var changeSchemeStepDomainModel: ChangeSchemeStepDomainModel
    private lateinit var calculateRequisitesCommission: CalculateCommissionInteractor

    /**
     * The fields have no initializers, so nothing is assigned before this block; any code placed
     * ahead of install that reads a field would throw.
     */
    init {
        scope.install(ScopeInstaller())
    }

    /**
     * Maybe allows an empty completion as well as a value or an error, so callers have to handle a
     * code that yields no DocumentType.
     */
    override fun getDocumentPaymentReason(documentTypeCode: String): Maybe<DocumentType> {
        return documentPaymentReason.invoke(documentTypeCode)
    }

    override fun getDocumentPaymentReasonTypes(
        recipientSubtype: RecipientSubtype
    ): Observable<LcenState<List<DocumentType>>> {
        return documentPaymentReasonTypes.invoke(recipientSubtype)
    }

    override fun getPaymentReasons(
        recipientSubtype: RecipientSubtype
    ): Observable<LcenState<List<PaymentReasonType>>> {
        return paymentReasons.invoke(recipientSubtype)
    }

    override fun getOperationDetails(idDigital: String): Completable {
        return operationDetails.invoke(idDigital)
    }

    override fun getOrganization(inn: String, kpp: String): Maybe<Organization> {
        return organization.invoke(inn, kpp)
    }

    override fun getSources(): Observable<LcenState<List<BankProduct>>> {
        return sources.invoke()
    }

    override fun getSuggestions(): Single<List<Suggestion>> {
        return suggestions.invoke()
    }

    override fun validateAmount(sourceId: String, sum: Money): Maybe<Money> {
        return validate.invoke(sourceId, sum)
    }

    /**
     * Absence is carried as an Optional value inside a Single, unlike the Maybe-based methods
     * here, where it would show up as an empty completion.
     */
    override fun getJkuRequisites(
        parameters: GetJkuRequisitesParameters
    ): Single<Optional<SchemeRequisites>> {
        return jkuRequisites.invoke(parameters)
    }

    /**
     * Returns Unit: this class exposes the initial scheme only through initialScheme(), not from
     * this call.
     */
    override fun getInitialScheme(parameters: GetInitialSchemeParameters) {
        changeSchemeStepDomainModel.getInitialScheme(parameters)
    }

    override fun initialScheme(): Observable<InitialScheme> {
        return changeSchemeStepDomainModel.initialScheme()
    }

    /**
     * Uses the same request/stream split as getInitialScheme; accountNumber and bic are passed
     * through unchanged, and shortScheme() is the paired output.
     */
    override fun getShortScheme(
        accountNumber: String,
        bic: String,
        parameters: GetShortSchemeParameters
    ) {
        changeSchemeStepDomainModel.getShortScheme(accountNumber, bic, parameters)
    }

    override fun shortScheme(): Observable<ShortScheme> {
        return changeSchemeStepDomainModel.shortScheme()
    }

    /**
     * Paired with companyScheme(); the account number and kbk reach the domain model as given,
     * with no checks in this class.
     */
    override fun getCompanyScheme(accountNumber: String, kbk: String, parameters: GetCompanySchemeParameters) {
        changeSchemeStepDomainModel.getCompanyScheme(accountNumber, kbk, parameters)
    }

    override fun companyScheme(): Observable<CompanyScheme> {
        return changeSchemeStepDomainModel.companyScheme()
    }

    /**
     * Paired with companyRecipient(), whose stream wraps each CompanyRecipient in LcenState rather
     * than emitting it bare, unlike the other three scheme streams.
     */
    override fun getCompanyRecipient(
        inn: String,
        recipientType: RecipientType,
        parameters: GetCompanyRecipientParameters
    ) {
        changeSchemeStepDomainModel.getCompanyRecipient(inn, recipientType, parameters)
    }

    override fun companyRecipient(): Observable<LcenState<CompanyRecipient>> {
        return changeSchemeStepDomainModel.companyRecipient()
    }

    override fun calculateCommission(parameters: TransferParameters): Maybe<Money> {
        return calculateRequisitesCommission.invoke(parameters)
    }

    /** Fills the interactors from the feature scope. */
    private inner class ScopeInstaller : (Scope) -> Unit {

        /**
         * getInstance is reified, so each call takes its type from the field it is assigned to,
         * and with(installScope) makes every lookup go to the scope passed to invoke.
         */
        override fun invoke(installScope: Scope) = with(installScope) {
            documentPaymentReason = getInstance()
            documentPaymentReasonTypes = getInstance()
            paymentReasons = getInstance()
            operationDetails = getInstance()
            organization = getInstance()
            sources = getInstance()
            suggestions = getInstance()
            validate = getInstance()
            jkuRequisites = getInstance()
            changeSchemeStepDomainModel = getInstance()
            calculateRequisitesCommission = getInstance()
        }
    }
}
