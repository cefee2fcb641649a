/*
 * Drives the requisites transfer form: user actions are turned into reducer functions applied to
 * the RequisitesTransferViewState held in stateChanges, and results from
 * ChangeSchemeStepDomainModel streams and the interactors come back through the same reducers.
 * initialize has to be called before any action handler, because it assigns the lateinit
 * stateChanges, subscribes the scheme and company recipient streams and attaches observers to
 * several derived projections of the state. Each projection passes through distinctUntilChanged,
 * so its request (short scheme, company recipient, organization, amount validation, commission)
 * runs only when that projection changes. One-off UI effects such as dialogs, errors and service
 * info go through eventsQueue. Requests that a newer request can supersede are stored by key and
 * disposed when replaced or in clear.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import com.zalsavel.base.presentation.extensions.*
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.FullscreenErrorEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toAmountStringOrZero
import com.zalsavel.domain.entity.serviceinfo.ServiceInfoType
import com.zalsavel.domain.entity.transfers.nds.NdsRate
import com.zalsavel.domain.entity.transfers.requisites.CompanyRecipient
import com.zalsavel.domain.entity.transfers.requisites.IncorrectInnSignatureError
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.domain.entity.transfers.requisites.ShortScheme
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetInitialSchemeParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.TransferParameters
import com.zalsavel.feature.domain.transfers.requisites.InitialScheme
import com.zalsavel.feature.presentation.transfers.requisites.*
import com.zalsavel.feature.presentation.transfers.requisites.model.*
import com.zalsavel.feature.serviceinfo.data.getServiceInfoByType
import com.zalsavel.feature.transfers.requisitestransfer.R
import com.zalsavel.feature.transfers.requisitestransfer.analytics.RequisitesTransferAnalyticsEvent
import com.zalsavel.feature.transfers.requisitestransfer.analytics.RequisitesTransferAnalyticsHandler
import com.zalsavel.feature.transfers.requisitestransfer.domain.ChangeSchemeStepDomainModel
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.AmountLowerThenMinimumLimit
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.AmountUpperThenMaximumLimit
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.BalanceTooLowForTransfer
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.CalculateCommissionInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetOperationDetailsInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetOrganizationInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetSourcesInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetSuggestionsInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.TransferInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.ValidateAmountInteractor
import com.zalsavel.feature.transfers.requisitestransfer.presentation.LocalRequisitesTransferNavigator
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragmentArgs
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState
import com.zalsavel.feature.transfers.requisitestransfer.presentation.ShowCommissionAccept
import com.zalsavel.feature.transfers.requisitestransfer.presentation.ShowServiceInfo
import com.zalsavel.feature.transfers.requisitestransfer.presentation.budget.ContentStateReducer
import com.zalsavel.feature.transfers.requisitestransfer.presentation.utils.*
import com.zalsavel.legacy.domain.exception.BusinessException
import com.zalsavel.library.money.*
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.bank.BankInfoViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.*
import com.zalsavel.uicomponent.selector.currentItemId

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlin.Pair
import kotlin.Triple

import timber.log.Timber
import androidx.arch.core.util.Function
import com.zalsavel.feature.presentation.transfers.requisites.copyInnValidatedWithMask
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeRecipientState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.feature.nds.toggle
import com.zalsavel.uicomponent.input.copyValidatedWithMask
import com.zalsavel.uicomponent.input.toggle
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

/**
 * Receives the form actions and keeps the transfer view state for the screen. resourceReader is
 * internal so that nested reducers such as InnChangedReducer can read it through their delegate
 * reference.
 */
class RequisitesTransferViewModelCommonDelegate @Inject constructor(
	private val args: RequisitesTransferFragmentArgs,
	private val navigator: LocalRequisitesTransferNavigator,
	private val changeStep: ChangeSchemeStepDomainModel,
	private val validateAmount: ValidateAmountInteractor,
	private val getOrganization: GetOrganizationInteractor,
	private val calculateCommission: CalculateCommissionInteractor,
	private val transfer: TransferInteractor,
	private val getSources: GetSourcesInteractor,
	private val getSuggestions: GetSuggestionsInteractor,
	private val getOperationDetails: GetOperationDetailsInteractor,
	internal val resourceReader: ResourceReader,
	private val analyticsHandler: @JvmSuppressWildcards RequisitesTransferAnalyticsHandler
) : BaseViewModel(),
	RequisitesTransferCommonActionsReceiver,
	RequisitesTransferStateHandler,
	RequisitesTransferViewModelDelegate {

    /**
     * Builds a reducer that enables the action button only when both flags are true. For example,
     * a valid scheme with no commission loaded yet gives (true, false), so the button is disabled.
     */
    protected fun enableActionButton(firstCondition: Boolean, secondCondition: Boolean): (RequisitesTransferViewState) -> RequisitesTransferViewState =
        { state -> state.copy(actionButton = state.actionButton.copy(isEnabled = firstCondition && secondCondition)) }

    /**
     * Ignores the incoming Money and always returns the sum it was built with.
     */
    private class SumValidated(private val sum: Money) : (Money) -> Money {
        override fun invoke(it: Money): Money = sum
    }

    /**
     * Used in initialize to drop purpose title states whose nds is null, so the purpose title is
     * revalidated only while an nds value exists.
     */
    private object HasNds : (PurposeTitleStateChange) -> Boolean {
        override fun invoke(it: PurposeTitleStateChange): Boolean =
            it.nds != null
    }

    /**
     * Sets the modal progress flag; TransferStateReducer picks this or ClearRequestInProgress
     * depending on the transfer result.
     */
    private object ShowRequestInProgress : (RequisitesTransferViewState) -> RequisitesTransferViewState {
        override fun invoke(it: RequisitesTransferViewState): RequisitesTransferViewState =
            it.copy(showModalProgress = true)
    }

    /**
     * Organization details are fetched only when the INN and KPP input styles are both Correct;
     * any other style combination is filtered out in initialize.
     */
    private object IsInnKppCorrect : (FetchOrganizationState) -> Boolean {
        override fun invoke(it: FetchOrganizationState): Boolean =
            it.innStyle is TextInputStyle.Correct && it.kppStyle is TextInputStyle.Correct
    }

    /**
     * Casts its input to RequisitesTransferViewState. Any other input type throws
     * ClassCastException at that first cast.
     */
    private class RecipientTypeFunction<I, O> : Function<I, O> {
        override fun apply(o: I): O {
            return (o as RequisitesTransferViewState)
                .scheme.recipientType as O
        }
    }

    private object ClearRequestInProgress : (RequisitesTransferViewState) -> RequisitesTransferViewState {
        override fun invoke(it: RequisitesTransferViewState): RequisitesTransferViewState =
            it.copy(showModalProgress = false)
    }

    /**
     * The transfer request shows the modal progress while it loads; any other state hides it.
     */
    private class TransferStateReducer(private val result: LcenState<*>) : (RequisitesTransferViewState) -> RequisitesTransferViewState {
        override fun invoke(it: RequisitesTransferViewState): RequisitesTransferViewState =
            if (result is LcenState.Loading) ShowRequestInProgress(it) else ClearRequestInProgress(it)
    }

    /**
     * The operation whose fields are requested becomes the suggestion operation of the next scheme
     * requests.
     */
    private class OperationFieldsReducer(private val idDigital: String) : (RequisitesTransferViewState) -> RequisitesTransferViewState {
        override fun invoke(it: RequisitesTransferViewState): RequisitesTransferViewState =
            it.copy(suggestionOperationId = idDigital)
    }

    /** An INN is complete with 10 (company) or 12 (person) digits. */
    private fun String?.isCorrectInn(): Boolean = this?.count(Char::isDigit) in setOf(10, 12)

    /**
     * Holds the whole scheme entity so the INN mask and validation follow the scheme's current
     * recipient type. A recipient whose inn is null is copied with inn still null.
     */
    private class InnChangedReducer(
        private val entity: RequisitesSchemeUiEntity,
        private val delegate: RequisitesTransferViewModelCommonDelegate,
        private val rawInput: String
    ) : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {
        override fun invoke(it: RequisitesSchemeUiEntity.Recipient): RequisitesSchemeUiEntity.Recipient =
            it.copy(
                inn = it.inn?.copyInnValidatedWithMask(
                    recipientType = entity.recipientType,
                    resourceReader = delegate.resourceReader,
                    text = rawInput
                )
            )
    }

    /**
     * shouldValidate is passed as isMaskFilled. A null kpp stays null.
     */
    private class KppMaskUpdate(
        private val text: String,
        private val shouldValidate: Boolean
    ) : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {
        override fun invoke(it: RequisitesSchemeUiEntity.Recipient): RequisitesSchemeUiEntity.Recipient =
            it.copy(
                kpp = it.kpp?.copyValidatedWithMask(
                    text = text,
                    isMaskFilled = shouldValidate
                )
            )
    }

    /**
     * Lifts KppMaskUpdate from the recipient level to the scheme level through
     * copySchemeRecipientState. The other recipient/scheme reducer pairs below follow the same
     * pattern.
     */
    private class KppChangedReducer(
        private val text: String,
        private val shouldValidate: Boolean
    ) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
        override fun invoke(it: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
            return it.copySchemeRecipientState(KppMaskUpdate(text, shouldValidate))
        }
    }

    /**
     * Replaces any resolved bank details with the UnknownBank status.
     */
    private object ClearRecipientBankRecipient : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {
        override fun invoke(it: RequisitesSchemeUiEntity.Recipient): RequisitesSchemeUiEntity.Recipient {
            return it.copy(bank = BankInfoViewState(BankInfoViewState.Status.UnknownBank))
        }
    }

    /**
     * Applied when the account number and BIC are not both correct, so bank details from an
     * earlier short scheme do not stay on screen.
     */
    private object ResetSchemeStateReducer : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
        override fun invoke(it: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
            return it.copySchemeRecipientState(ClearRecipientBankRecipient)
        }
    }

    /**
     * Writes the chosen KPP with the mask marked as filled, then applies the same toggle that
     * kppToggled uses.
     */
    private class KppToggleValidated(private val text: String) : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {
        override fun invoke(it: RequisitesSchemeUiEntity.Recipient): RequisitesSchemeUiEntity.Recipient {
            return it.copy(
                kpp = it.kpp?.copyValidatedWithMask(text, true)
                    ?.toggle()
            )
        }
    }

    private class KppSelectedReducer(private val text: String) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
        override fun invoke(it: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
            return it.copySchemeRecipientState(KppToggleValidated(text))
        }
    }

    private object ToggleKpp : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {
        override fun invoke(it: RequisitesSchemeUiEntity.Recipient): RequisitesSchemeUiEntity.Recipient {
            return it.copy(
                kpp = it.kpp?.toggle()
            )
        }
    }

    private object ToggleKppReducer : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
        override fun invoke(it: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
            return it.copySchemeRecipientState(ToggleKpp)
        }
    }

    /**
     * Stores the selected rate and then toggles the nds selector. A scheme without nds is returned
     * unchanged.
     */
    private class NdsSelectedReducer(
        private val rate: NdsRate
    ) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
        override fun invoke(it: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
            return it.copy(
                nds = it.nds?.copy(selectedValue = rate)?.toggle()
            )
        }
    }


	/**
	 * Set only by initialize. Reading it earlier throws UninitializedPropertyAccessException.
	 */
	override lateinit var stateChanges: MutableLiveData<RequisitesTransferViewState>

	/**
	 * Keyed by "validateAmount", "calculateCommission" and "fetchOrganization". replaceDisposable
	 * keeps at most one live subscription per key.
	 */
	private val disposables: MutableMap<String, Disposable> = mutableMapOf()

	/**
	 * The changeStep streams are subscribed before getInitialScheme is called, so a result emitted
	 * by that request already has a subscriber.
	 */
	override fun initialize(stateChanges: MutableLiveData<RequisitesTransferViewState>) {
		this.stateChanges = stateChanges

		loadSuggestions()
		subscribeInitialScheme()
		subscribeShortScheme()
		subscribeCompanyRecipient()
		observeRecipientTypeChanges()

		changeStep.getInitialScheme(args.toInitialSchemeParameters())

		// Only a change in the sum or the selected source re-runs amount validation. Typing in the
		// purpose field changes the state but not this pair, so nothing happens here.
		val onAmountSourceChanged = stateChanges.map { (it.scheme.amount.sum to it.scheme.source.currentItemId) }
			.distinctUntilChanged()
		onAmountSourceChanged.observeForever { onAmountSourceReady(it) }

		// Re-evaluated when the account number, the BIC or their correctness flags change;
		// onSchemeFieldsChanged decides between a short scheme request and a bank reset.
		val onSchemeFieldsChanged = stateChanges.map { it.scheme.toFetchShortSchemeState() }
			.distinctUntilChanged()
		onSchemeFieldsChanged.observeForever { onSchemeFieldsChanged(it) }

		// The nds filter runs before distinctUntilChanged. Because of that, a state that loses and
		// then regains the same nds is treated as a change.
		val onPurposeFieldsChanged = stateChanges.map { it.scheme.toPurposeTitleState() }
			.filter { HasNds(it) }
			.distinctUntilChanged()
		onPurposeFieldsChanged.observeForever { applyPurposeTitleValidation(it) }

		// Every state that is not equal to the previous one recalculates the action button. The
		// reducer this triggers changes the state only when the enabled flag flips, and
		// distinctUntilChanged then stops the feedback once the state repeats.
		val onViewStateRecalculate = stateChanges.map { it }
			.distinctUntilChanged()
		onViewStateRecalculate.observeForever { onViewStateRecalculate(it) }

		// Pairs the transfer parameters, built without commission, with the scheme validity. A
		// commission is requested again only when either part changes.
		val onCommissionParametersChanged = stateChanges.map {
			it.toTransferParametersIgnoreCommission(resourceReader, args.templateId) to it.scheme.isValid()
		}.distinctUntilChanged()
		onCommissionParametersChanged.observeForever { onCommissionParametersChanged(it) }

		// The sum is part of the key, so changing the amount requests the company recipient again
		// even for the same INN. Only INN text with 10 or 12 digits passes: "1234567890" passes, a
		// 9-digit text is filtered out.
		val onCompanyRecipientRequested = stateChanges
			.map { Triple(it.scheme.recipient.inn?.text, it.scheme.amount.sum, it.scheme.recipientType) }
			.filter { it.first.isCorrectInn() }
			.distinctUntilChanged()
		onCompanyRecipientRequested.observeForever { onCompanyRecipientRequested(it) }

		// Requests organization details for each new INN/KPP pair whose input styles are both
		// Correct.
		val onOrganizationRequested = stateChanges.map { it.scheme.toFetchOrganizationState() }
			.filter { IsInnKppCorrect(it) }
			.distinctUntilChanged()
		onOrganizationRequested.observeForever { onOrganizationRequested(it) }
	}

	/**
	 * Without a loaded commission the confirmation dialog is not shown. A commission amount of 0L
	 * is shown as free; otherwise it is formatted. The transfer itself starts only from
	 * commissionConfirmed.
	 */
	override fun actionRequested() {
		val commission = _state.commission ?: return

		val deliverableAmount = resourceReader.getString(
			R.string.requisites_transfer_amount_value,
			_state.scheme.amount.sum.format()
		)

		val commissionString = when (commission.amount) {
			0L -> resourceReader.getString(R.string.commission_free)
			else -> {
				resourceReader.getString(
					R.string.requisites_transfer_commission_value,
					commission.format()
				)
			}
		}

		analyticsHandler(RequisitesTransferAnalyticsEvent.TransferRequested)
		eventsQueue.offer(
			ShowCommissionAccept(
				resourceReader.getString(R.string.requisites_transfer_confirm_jku_message)
					.format(deliverableAmount, commissionString)
			)
		)
	}

	/**
	 * Replaces the sum, while amountIncreased adds to it and also reports analytics.
	 */
	override fun amountChanged(value: Long) {
		reduceSchemeState(false, SumSetReducer(value))
	}

	override fun amountIncreased(value: Long) {
		analyticsHandler(RequisitesTransferAnalyticsEvent.AmountIncreased(value))
		reduceSchemeState(false, SumAddReducer(value))
	}

	override fun beneficiaryNameChanged(value: String, isFilled: Boolean) {
		updateBeneficiaryName(value, isFilled)
	}

	override fun beneficiaryNameUnfocused() {}

	override fun bicChanged(value: String, isFilled: Boolean) {
		reduceSchemeState(false, BicSchemeReducer(value, isFilled))
	}

	/**
	 * Disposes the keyed subscriptions and empties the map before delegating to onCleared.
	 */
	override fun clear() {
		disposables.values.forEach { it.dispose() }
		disposables.clear()
		super.onCleared()
	}

	/**
	 * A budget input error is shown right away, and parameters are still built. The transfer
	 * starts only when parameters are non-null and there was no validation error. A null
	 * commission is passed to createParameters as is.
	 */
	override fun commissionConfirmed() {
		val commissionConfirmedValidationError = _state.scheme.validateBudgetInputCombinations(resourceReader)?.also {
			eventsQueue.offer(ErrorMessageEvent(it))
		}
		val parameters = createParameters(
			_state.scheme,
			resourceReader,
			_state.commission,
			args.templateId
		)
		if (parameters == null || commissionConfirmedValidationError != null) return
		analyticsHandler(RequisitesTransferAnalyticsEvent.TransferConfirmed)
		startTransfer(parameters)
	}

	/**
	 * isFilled is not passed on. The reducer gets the raw text and judges the INN against the
	 * current recipient type.
	 */
	override fun innChanged(value: String, isFilled: Boolean) {
		reduceSchemeState {
			copySchemeRecipientState(InnChangedReducer(this, this@RequisitesTransferViewModelCommonDelegate, value))
		}
	}

	override fun innUnfocused() {}

	override fun kppChanged(value: String, isFilled: Boolean) {
		reduceSchemeState(false, KppChangedReducer(value, isFilled))
	}

	override fun kppSelected(value: String) {
		reduceSchemeState(false, KppSelectedReducer(value))
	}

	override fun kppToggled() {
		reduceSchemeState(false, ToggleKppReducer)
	}

	override fun ndsSelected(value: NdsRate) {
		reduceSchemeState(false, NdsSelectedReducer(value))
	}

	override fun ndsToggled() {
		reduceSchemeState(false, ToggleNdsReducer)
	}

	/**
	 * Clears changeStep, then stores the operation id so later short scheme and company recipient
	 * requests carry it as the suggestion operation. Loads the operation details under modal
	 * progress; after they complete, the initial scheme is requested for that operation.
	 */
	override fun operationFieldsRequested(idDigital: String) {
		changeStep.clear()
		reduceState(false, OperationFieldsReducer(idDigital))
		getOperationDetails(idDigital)
			.withLoadingProgress()
			.subscribe({ requestInitialScheme(idDigital) }, { onOperationFieldsError(it) })
			.autoDispose()
	}

	override fun purposeChanged(value: String, isFilled: Boolean) {
		reduceSchemeState {
			copy(purpose = purpose?.copyPurposeValidated(resourceReader, value))
		}
	}

	/**
	 * Calls requestCommission directly, without the source and validity checks that the state
	 * observer applies.
	 */
	override fun reloadCommissionRequested() {
		requestCommission(_state.toTransferParametersIgnoreCommission(resourceReader, args.templateId))
	}

	override fun retryRequested() {
		changeStep.getInitialScheme(args.toInitialSchemeParameters())
	}

	override fun serviceInfoRequested() {
		eventsQueue.offer(ShowServiceInfo(getServiceInfoByType(ServiceInfoType.ByRequisitesTransfer)))
	}

	override fun sourceReloadRequested() {
		loadSources()
	}

	override fun sourceSelected(sourceId: String) {
		reduceSchemeState(false, PickProductReducer(sourceId))
	}

	override fun sourceToggled() {
		reduceSchemeState(false, ToggleSourceReducer)
	}

	/**
	 * Individual and Undefined recipients get a masked beneficiary value. Company recipients go
	 * through organization name validation, which needs the delegate for resources.
	 */
	internal fun updateBeneficiaryName(value: String, isFilled: Boolean) = reduceSchemeState {
		when (_state.scheme.recipientType) {
			RecipientType.Individual, RecipientType.Undefined -> copySchemeRecipientState(
				BeneficiaryMaskedValueReducer(
					value,
					isFilled
				)
			)
			is RecipientType.Company -> copySchemeRecipientState(
				OrganizationNameValidationReducer(
					this@RequisitesTransferViewModelCommonDelegate,
					value
				)
			)
		}
	}

	private fun markInnInvalid(value: String) {
		reduceSchemeState(false, InnErrorSchemeReducer(value, this))
	}

	// Disposes the subscription previously stored under the same key before starting a new one.
	private fun replaceDisposable(key: String, block: () -> Disposable): Disposable {
		disposables[key]?.dispose()
		disposables[key] = block()
		return disposables[key]!!
	}

	/**
	 * Each emission first updates the modal progress through TransferStateReducer. On Content, it
	 * reports analytics and opens the operation result screen. On Error, it shows a full-screen
	 * error built with CommissionConfirmedAction. Other states only change the progress flag.
	 */
	private fun startTransfer(parameters: TransferParameters) {
		transfer(
			resourceReader.getString(R.string.requisites_transfer_operation_name),
			parameters
		)
			.subscribeWithErrorMessage(eventsQueue) { operationResult ->
				reduceState(false, TransferStateReducer(operationResult))

				when (operationResult) {
					is LcenState.Content -> {
						// Arguments, in order: whether the recipient is Individual, whether budget
						// inputs exist, the bank name when the bank status is Details, the
						// commission and sum strings, and whether the template id is non-empty. A
						// null template id counts as false.
						analyticsHandler(
							RequisitesTransferAnalyticsEvent.TransferAccepted(
								_state.scheme.recipientType == RecipientType.Individual,
								_state.scheme.budgetInputsOrNull != null,
								(_state.scheme.recipient.bank.status as? BankInfoViewState.Status.Details)?.name,
								_state.commission.toAmountStringOrZero(),
								_state.scheme.amount.sum.toAmountStringOrZero(),
								args.templateId?.isNotEmpty() ?: false
							)
						)
						navigator.pushMoneyOperationResultScreen(
							operationResult.value.relatedOperationId,
							args.backNavigation
						)
					}
					is LcenState.Error -> {
						Timber.e(operationResult.asErrorOrNull())
						eventsQueue.offer(
							FullscreenErrorEvent(
								resourceReader.getString(R.string.requisites_transfer_title),
								operationResult.asErrorOrNull()?.message
									?: resourceReader.getString(R.string.error_something_went_wrong),
								CommissionConfirmedAction(this@RequisitesTransferViewModelCommonDelegate)
							)
						)
					}
					else -> Unit
				}
			}
			.autoDispose()
	}

	private fun onSchemeFieldsChanged(isFieldsReady: FetchShortSchemeState) {
		// Destructured by position, so the order of components in FetchShortSchemeState matters.
		val (accountNumber, isAccountNumberCorrect, bic, isBicCorrect) = isFieldsReady
		// The short scheme is requested only with both the account number and the BIC correct.
		// Otherwise the bank shown for the recipient is reset to unknown.
		if (isAccountNumberCorrect && isBicCorrect) {
			changeStep.getShortScheme(
				accountNumber,
				bic,
				args.toShortSchemeParameters(_state.suggestionOperationId)
			)
		} else {
			reduceSchemeState(false, ResetSchemeStateReducer)
		}
	}

	private fun applyPurposeTitleValidation(value: PurposeTitleStateChange) {
		val (amount, nds, isJkuInputChecked) = value
		reduceSchemeState {
			copy(
				purpose = purpose?.copyPurposeTitleValidated(
					resourceReader,
					amount,
					isJkuInputChecked,
					nds
				)
			)
		}
	}

	/**
	 * The argument is not read; the enabled flag is recomputed from _state.
	 */
	private fun onViewStateRecalculate(value: RequisitesTransferViewState) {
		updateActionsEnabled()
	}

	private fun onCommissionParametersChanged(value: Pair<TransferParameters?, Boolean>) {
		val (parameters, isParametersValid) = value
		// A commission is requested only with a source selected and a valid scheme. A null
		// parameters value then stops inside requestCommission.
		if (_state.scheme.source.currentItemId != null && isParametersValid) {
			requestCommission(parameters)
		}
	}

	/**
	 * Two subscriptions share the companyRecipient stream. The first maps each emission into the
	 * scheme entity, and an incorrect INN signature error marks the INN field invalid before
	 * mapping. The second updates the previous-operation loading state and fills in the KPP and
	 * name.
	 */
	private fun subscribeCompanyRecipient() {
		changeStep.companyRecipient()
			.doOnNext { onInnSignatureError(it) }
			.map { mapCompanyRecipient(it) }
			.subscribeWithErrorMessage(eventsQueue) { companyRecipient ->
				reduceState(false, SchemeEntityReducer(companyRecipient))
			}
			.autoDispose()

		changeStep.companyRecipient()
			.subscribe(
				{ companyRecipient ->
					if (_state.isLoadingPreviousOperation) {
						reduceState(false, LoadingStateReducer(companyRecipient))
					}

					// Returns unless the result is Content with both a KPP and a name.
					val kpp = companyRecipient.asContentOrNull()?.kpp ?: return@subscribe
					val name = companyRecipient.asContentOrNull()?.name ?: return@subscribe
					reduceSchemeState(SchemeRecipientReducer(kpp, name))
				},
				{
					Timber.e(it)
				}
			)
			.autoDispose()
	}

	private fun onInnSignatureError(state: LcenState<*>) {
		val innText = _state.scheme.recipient.inn?.text
		// The INN is marked invalid only for IncorrectInnSignatureError and only while INN text is
		// present.
		if (state.asErrorOrNull() is IncorrectInnSignatureError && innText != null) {
			markInnInvalid(innText)
		}
	}

	private fun mapCompanyRecipient(it: LcenState<CompanyRecipient>) = uiCompanyRecipientMapper(
		_state.scheme,
		it,
		args.isCodeScan,
		resourceReader
	)

	/**
	 * Loading takes precedence over error. For example, loaded sources with the recipient still
	 * loading give Loading, and an error in either part with nothing loading gives Error. The
	 * recipient's error, possibly null, is logged after every emission.
	 */
	private fun subscribeInitialScheme() {
		changeStep.initialScheme()
			.doOnNext { onInitialSchemeSourceError(it) }
			.subscribeWithErrorMessage(eventsQueue) { schemeState ->
				val consolidatedScheme = _state.scheme
				val companyRecipient = uiInitialSchemeMapper(consolidatedScheme, schemeState, resourceReader)
				val isLoading = schemeState.sources.isLoading || companyRecipient.isLoading
				val isError = schemeState.sources.isError || companyRecipient.isError
				val state = when {
					isLoading -> LcenState.Loading
					isError -> LcenState.Error("something went wrong")
					else -> LcenState.Content(Unit)
				}
				reduceState(false, SchemeStateReducer(companyRecipient, this, state))
				Timber.e(companyRecipient.asErrorOrNull())
			}
			.autoDispose()
	}

	/**
	 * Runs for every initial scheme emission, not only failing ones. The QR scan button is shown
	 * only when QR payment is available and the arguments allow scanning.
	 */
	private fun onInitialSchemeSourceError(it: InitialScheme) {
		val output = uiInitialSchemeSourceErrorEventMapper(it, resourceReader)
		if (output != null) {
			eventsQueue.offer(output)
		}
		reduceState {
			copy(
				showQrCodeScan = it.isQrPaymentAvailable && args.scannable
			)
		}
	}

	private fun observeRecipientTypeChanges() {
		stateChanges.map { it.scheme.recipientType }
			.distinctUntilChanged()
			.observeForever { onRecipientTypeChanged(it) }
	}

	/**
	 * Builds a fresh purpose for the new recipient type; Undefined gets no purpose at all. Text
	 * already typed is carried into the new purpose through copyValidated, so switching type keeps
	 * the user's input.
	 */
	private fun onRecipientTypeChanged(type: RecipientType) {
		val purpose = createPurpose(resourceReader, type)
			.let { if (type is RecipientType.Undefined) null else it }
		reduceSchemeState {
			val currentText = this.purpose?.text
			copy(
				purpose = if (currentText != null && purpose != null) purpose.copyValidated(currentText) else purpose
			)
		}
	}

	private fun subscribeShortScheme() {
		changeStep.shortScheme()
			.map(::mapShortScheme)
			.subscribeWithErrorMessage(eventsQueue) { schemeRecipient ->
				if (schemeRecipient is LcenState.Error) {
					val value = schemeRecipient.value
					when (value) {
						is BusinessException.AccountMaskNotFound -> {
							reduceSchemeState(false, RecipientAccountNumberErrorReducer(schemeRecipient))
						}
						is BusinessException.AccountMaskExpired -> {
							eventsQueue.offer(
								ErrorMessageEvent(
									value.message ?: resourceReader.getString(R.string.requisites_transfer_bik_type_error)
								)
							)
						}
						else -> {
							Timber.e(schemeRecipient.asErrorOrNull())
							eventsQueue.offer(ErrorMessageEvent(R.string.requisites_transfer_bik_type_error))
						}
					}
				}
				// Only a Content result updates the form; loading emissions are ignored here.
				if (schemeRecipient.isContent) {
					reduceState(false, ContentStateReducer(schemeRecipient))
				}
			}
			.autoDispose()
	}

	private fun mapShortScheme(it: ShortScheme) = uiShortSchemeMapper(
		_state.scheme,
		it,
		resourceReader
	)

	private fun requestInitialScheme(idDigital: String) {
		// Only the operation id is given; the other two parameters are null.
		changeStep.getInitialScheme(GetInitialSchemeParameters(idDigital, null, null))
	}

	private fun onOperationFieldsError(it: Throwable) {
		val message = it.message ?: resourceReader.getString(R.string.error_something_went_wrong)
		Timber.e(it)
		eventsQueue.offer(ErrorMessageEvent(message))
	}

	/**
	 * Marks the amount input as an error and shows the maximum allowed sum; the commission is not
	 * requested.
	 */
	private fun showMaximumLimitError(error: AmountUpperThenMaximumLimit) = reduceSchemeState {
		copy(
			amount = amount.copy(
				style = AmountInputViewState.Style.ERROR,
				description =
					AmountInputViewState.Description.Warning(
						String.format(
							resourceReader.getString(R.string.requisites_transfer_not_in_limits_max_sum_error),
							error.maximumSum.format()
						)
					)
			)
		)
	}

	/**
	 * Mirrors showMaximumLimitError, using the minimum sum and its own message.
	 */
	private fun showMinimumLimitError(error: AmountLowerThenMinimumLimit) = reduceSchemeState {
		copy(
			amount = amount.copy(
				style = AmountInputViewState.Style.ERROR,
				description =
					AmountInputViewState.Description.Warning(
						String.format(
							resourceReader.getString(R.string.requisites_transfer_not_in_limits_min_sum_error),
							error.minimumSum.format()
						)
					)
			)
		)
	}

	private fun showBalanceTooLowError(transfer: BalanceTooLowForTransfer) = reduceSchemeState(
		false,
		BalanceTooLowReducer(transfer, this)
	)

	private fun updateActionsEnabled() {
		// The action is enabled only with a selected source, a valid scheme and a loaded
		// commission.
		val isActionEnabled = _state.scheme.source.currentItemId != null && _state.scheme.isValid()
		val isCommissionLoaded = _state.commission != null
		reduceState(false, enableActionButton(isActionEnabled, isCommissionLoaded))
	}

	private fun validateAmountAndCalculate(sum: Money, sourceId: String) {
		// A newer sum or source disposes the pending validation, so an older result cannot
		// overwrite a newer one.
		replaceDisposable("validateAmount") {
			validateAmount(sourceId, sum).subscribe(
				{ validatedAmount ->
					reduceSchemeState { copy(amount = amount.copyValidated { validatedAmount }) }
					// The commission is requested here only when the validated amount has a
					// correct style and the scheme is complete with a source.
					val isAmountCorrect = _state.scheme.amount.isCorrectStyle()
					val isSchemeReady = _state.scheme.source.currentItemId != null && _state.scheme.isValid()
					if (isAmountCorrect && isSchemeReady) {
						requestCommission(_state.toTransferParametersIgnoreCommission(resourceReader, args.templateId))
					}
				},
				{
					Timber.e(it)
					// Errors other than these three types are only logged; the amount field keeps
					// its previous style.
					when (it) {
						is BalanceTooLowForTransfer -> showBalanceTooLowError(it)
						is AmountLowerThenMinimumLimit -> showMinimumLimitError(it)
						is AmountUpperThenMaximumLimit -> showMaximumLimitError(it)
					}
				}
			)
		}
	}

	/**
	 * doOnEvent fires on both completion and error, so the modal progress is hidden either way.
	 */
	private fun Completable.withLoadingProgress(): Completable = doOnSubscribe {
		reduceState { copy(showModalProgress = true) }
	}.doOnEvent {
		reduceState { copy(showModalProgress = false) }
	}

	private fun requestCommission(parameters: TransferParameters?) {
		// With null parameters nothing changes, not even the loading indicator.
		if (parameters == null) return

		// The commission is shown as loading before the request starts, and replaceDisposable then
		// cancels any earlier calculation.
		reduceState(false, LoadingAmountReducer)

		val commissionRequest = {
			calculateCommission(parameters)
				.subscribe(
					{ applyCommission(it) },
					{
						Timber.e(it)
						onCommissionError(it)
					}
				)
				.autoDispose()
		}

		replaceDisposable("calculateCommission", commissionRequest)
	}

	private fun applyCommission(commission: Money) {
		// Formats the commission text, then stores the amount and the text together in one
		// reducer.
		val commissionText = commissionSuccessMapper(commission, resourceReader)
		reduceState(false, InfoStateReducer(commission, commissionText))
	}

	private fun onCommissionError(it: Throwable) {
		// The reducer gets the delegate, so it can build error texts with resourceReader.
		reduceState(false, CommissionErrorReducer(it, this))
	}

	/**
	 * A new INN/KPP pair cancels an organization request still in flight. Results go to
	 * OrganizationSelectedHandler; errors are only logged.
	 */
	private fun fetchOrganizationDetails(inn: String, kpp: String) {
		val fetchOrganization = {
			getOrganization(inn, kpp)
				.subscribe(
					OrganizationSelectedHandler(this),
					{ Timber.e(it) }
				)
		}

		replaceDisposable("fetchOrganization", fetchOrganization)
	}

	/**
	 * Each emitted loading state is written into the source picker through PickerStateReducer.
	 */
	private fun loadSources() {
		getSources()
			.subscribeWithErrorMessage(eventsQueue) { state ->
				reduceSchemeState(false, PickerStateReducer(state, this))
			}
			.autoDispose()
	}

	/**
	 * Suggestion failures are only logged and leave the scheme unchanged.
	 */
	private fun loadSuggestions() {
		getSuggestions()
			.subscribe(
				{ suggestion -> reduceSchemeState(SuggestionsSchemeReducer(suggestion)) },
				{ Timber.e(it) }
			)
			.autoDispose()
	}

	private fun onAmountSourceReady(pair: Pair<Money, String?>) {
		val (sum, sourceId) = pair
		// Validation needs a positive sum and a selected source. A sum of 0 or no source skips it,
		// and so the commission request that depends on it.
		if (sum.amount > 0 && sourceId != null) {
			validateAmountAndCalculate(sum, sourceId)
		}
	}

	private fun onCompanyRecipientRequested(triple: Triple<String?, *, RecipientType>) {
		val (inn, _, recipientType) = triple
		// inn is non-null here because the observer's isCorrectInn filter rejects null. Only
		// Company recipients are looked up.
		if (recipientType is RecipientType.Company) {
			changeStep.getCompanyRecipient(
				inn!!,
				recipientType,
				args.toCompanyRecipientParameters(_state.suggestionOperationId)
			)
		}
	}

	private fun onOrganizationRequested(state: FetchOrganizationState) {
		fetchOrganizationDetails(state.inn, state.kpp)
	}

	/**
	 * Matches the other field handlers: AccountNumberSchemeReducer stores the text and its filled
	 * flag, and the short scheme observer in initialize reacts to the result.
	 */
	override fun accountNumberChanged(value: String, isFilled: Boolean) {
		reduceSchemeState(false, AccountNumberSchemeReducer(value, isFilled))
	}
}
