/*
 * Drives a screen about one product operation. On creation it fetches the operation together with
 * its subscription info, then the detailed operation, and separately the bonuses, merging each
 * result into a single view state held in LiveData. Every update copies the current viewState, so
 * results from independent streams fill their own fields without clearing each other's. The
 * detailed load starts only once the short operation arrives as content, because it needs that
 * entity and its mapped state. User actions read the stored state to choose navigation and send
 * one-off events such as Dismiss or messages through eventsQueue.
 */
package com.zalsavel.feature.productdoperationdetails.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.base.presentation.viewmodel.SuccessMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.productdoperationdetails.domain.CreateCommonTemplateInteractor
import com.zalsavel.feature.productdoperationdetails.domain.EmptyTemplateNameError
import com.zalsavel.feature.productdoperationdetails.domain.GetBonusesInteractor
import com.zalsavel.feature.productdoperationdetails.domain.GetCardInfoInteractor
import com.zalsavel.feature.productdoperationdetails.domain.GetDetailedMoneyOperationInteractor
import com.zalsavel.feature.productdoperationdetails.domain.GetMoneyOperationInteractor
import com.zalsavel.feature.productdoperationdetails.domain.GetSubscriptionInfoInteractor
import com.zalsavel.feature.productdoperationdetails.domain.SubscriptionDetailsIntroInteractor
import com.zalsavel.feature.productdoperationdetails.domain.WrongTemplateNameError
import com.zalsavel.feature.productdoperationdetails.domain.entity.BonusesDomainEntity
import com.zalsavel.feature.productdoperationdetails.domain.entity.GetBonusesParameters
import com.zalsavel.feature.productdoperationdetails.domain.entity.GetOperationParameters
import com.zalsavel.feature.productdoperationdetails.domain.entity.ProductOperationDomainEntity
import com.zalsavel.feature.productdoperationdetails.presentation.model.BonusesUiEntity
import com.zalsavel.feature.productdoperationdetails.presentation.model.ShortDetailsUiEntity
import com.zalsavel.feature.productdoperationdetails.presentation.model.SubscriptionInfoUiEntity
import com.zalsavel.feature.productdoperationdetails.presentation.model.bonusesUiMapper
import com.zalsavel.feature.productdoperationdetails.presentation.model.detailedMoneyOperationUiMapper
import com.zalsavel.feature.productdoperationdetails.presentation.model.moneyOperationUiMapper
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import timber.log.Timber
import javax.inject.Inject

class ProductOperationDetailsViewModel @Inject internal constructor(
    private val args: ProductOperationDetailsFragmentArgs,
    private val getMoneyOperation: GetMoneyOperationInteractor,
    private val getDetailedMoneyOperation: GetDetailedMoneyOperationInteractor,
    private val getSubscriptionInfo: GetSubscriptionInfoInteractor,
    private val createCommonTemplate: CreateCommonTemplateInteractor,
    private val getBonuses: GetBonusesInteractor,
    private val getCardInfo: GetCardInfoInteractor,
    private val navigator: LocalProductOperationDetailsNavigator,
    private val resourceReader: ResourceReader,
    private val threadScheduler: ThreadScheduler,
    private val subscriptionDetailsIntro: SubscriptionDetailsIntroInteractor,
) : BaseViewModel() {

    /**
     * Starts with short and additional details both Loading, so the screen shows progress before
     * any request answers.
     */
    private val mutableState: MutableLiveData<ProductOperationDetailsViewState> = MutableLiveData(createInitialState())
    /**
     * Assigning viewState is how every handler publishes a new state; each assignment copies the
     * previous value and changes only its own fields.
     */
    private var viewState: ProductOperationDetailsViewState by delegate(mutableState)
    /**
     * distinctUntilChanged compares with equals, so bonus observers are notified only when the
     * bonuses field itself changes, not on every details update.
     */
    private val bonusesLiveData: LiveData<BonusesUiEntity?> =
        Transformations.distinctUntilChanged(
            Transformations.map(mutableState) { it.bonuses }
        )
    /**
     * The pair holds whether the subscription intro should show (first) and the loaded
     * subscription info (second), re-emitted only when either part changes.
     */
    private val subscriptionInfoLiveData: LiveData<Pair<Boolean, SubscriptionInfoUiEntity?>> =
        Transformations.distinctUntilChanged(
            Transformations.map(mutableState) { it.subscriptionInfo }
        )

    /**
     * Both loads start at once and run independently; the success snackbar is queued only when the
     * caller asked for it through the arguments.
     */
    init {
        loadOperation()
        loadBonuses()

        if (args.showSuccessSnackbar) {
            eventsQueue.offer(SuccessMessageEvent(R.string.card_transactions_category_change_success))
        }
    }

    private fun showCommonTemplateCreated() {
        eventsQueue.offer(
            MessageEvent(R.string.money_operation_details_success_common_template_created)
        )
    }

    private fun showCommonTemplateError(e: Throwable) {
        // Only the two template-name errors get specific messages; any other failure falls back to
        // the generic creation error.
        val templateNameError = when (e) {
            is EmptyTemplateNameError -> R.string.money_operation_details_empty_common_template_name
            is WrongTemplateNameError -> R.string.money_operation_details_wrong_common_template_name
            else -> R.string.money_operation_details_common_template_creation_error
        }
        eventsQueue.offer(
            MessageEvent(templateNameError)
        )
    }

    /**
     * The intro flag is read once here, while the subscription info stays null until the operation
     * load delivers it.
     */
    private fun createInitialState(): ProductOperationDetailsViewState {
        return ProductOperationDetailsViewState(
            shortDetails = LcenState.Loading,
            additionalDetails = LcenState.Loading,
            productOperation = null,
            detailedMoneyOperation = null,
            bonuses = null,
            subscriptionInfo = subscriptionDetailsIntro.isShow() to null
        )
    }

    /**
     * Gets the short operation entity and its mapped state so the mapper can build both details
     * sections from the combined data; detailedMoneyOperation keeps only content and is null for
     * loading or error states.
     */
    private fun loadDetailedMoneyOperation(
        entity: ProductOperationDomainEntity,
        state: LcenState<ShortDetailsUiEntity>
    ) = autoDispose(
        getDetailedMoneyOperation(GetOperationParameters(args.operationId, args.productId))
            .subscribeWithErrorMessage(eventsQueue) { operationState ->
                val (mapToShortDetails, mapToAdditionalDetails) = detailedMoneyOperationUiMapper(entity, operationState, state)

                viewState = viewState.copy(
                    shortDetails = mapToShortDetails,
                    additionalDetails = mapToAdditionalDetails,
                    detailedMoneyOperation = operationState.asContentOrNull()
                )
            }
    )

    private fun loadBonuses() {
        autoDispose(
            getBonuses(GetBonusesParameters(args.operationId, args.productId))
                .map(::mapBonuses)
                .subscribe(
                    {
                        // An empty item list is stored as null, so the screen treats it like no
                        // bonuses; on error the field keeps its previous value and the error is
                        // only logged.
                        viewState = viewState.copy(bonuses = it.takeIf { it.items.isNotEmpty() })
                    },
                    { Timber.e(it) }
                )
        )
    }

    private fun mapBonuses(it: BonusesDomainEntity) = bonusesUiMapper(it, resourceReader)

    /**
     * The mapper yields a triple: first the operation entity, second the short details, third the
     * subscription info; toLcenEventObservable wraps it in loading, content and error states.
     */
    private fun loadOperation() {
        autoDispose(
            getMoneyOperation(GetOperationParameters(args.operationId, args.productId))
                .flatMap(getSubscriptionInfo::invoke)
                .map(::moneyOperationUiMapper)
                .toLcenEventObservable()
                .scheduleIoToUi(threadScheduler)
                .subscribeWithErrorMessage(eventsQueue) { state ->
                    val productOperation = state.asContentOrNull()?.first
                    // Non-content states are passed through unchanged
                    val mappedState: LcenState<ShortDetailsUiEntity> = when (state) {
                        is LcenState.Content -> LcenState.Content(state.value.second)
                        is LcenState.None -> state
                        is LcenState.Loading -> state
                        is LcenState.Error -> state
                    }
                    // The third element is an optional wrapper, converted to a nullable value
                    // below.
                    val subscriptionInfo = state.asContentOrNull()?.third

                    // Only the second part of the subscription pair is replaced, so a dismissed
                    // intro stays hidden.
                    viewState = viewState.copy(
                        shortDetails = mappedState,
                        productOperation = productOperation,
                        subscriptionInfo = viewState.subscriptionInfo.copy(second = subscriptionInfo?.toNullable())
                    )

                    // Loading and error states never start the detailed request; each content
                    // emission starts a new one.
                    if (productOperation != null) {
                        loadDetailedMoneyOperation(productOperation, mappedState)
                    }
                }
        )
    }

    /**
     * The card id is fetched first; Dismiss and navigation happen only on success, while a failure
     * is just logged and the screen stays open.
     */
    fun bonusDetailRequested() {
        autoDispose(
            getCardInfo(args.productId).subscribe(
                {
                    eventsQueue.offer(Dismiss)
                    navigator.pushBonusDetailsScreen(args.productId, it.cardId)
                },
                { Timber.e(it) }
            )
        )
    }

    fun bonusSummaryToggleRequested() {
        // Without loaded bonuses there is nothing to expand, so the call does nothing.
        val bonuses = viewState.bonuses ?: return

        viewState = viewState.copy(bonuses = bonuses.copy(isExpanded = !bonuses.isExpanded))
    }

    fun changeCategoryRequested() {
        eventsQueue.offer(Dismiss)
        // The feature flag picks the change-category screen; only the united-history variant also
        // gets the root product id.
        if (flipperPointIsEnabled(Features.unitedHistory)) {
            navigator.pushHistoryChangeCategoryScreen(args.changeCategoryRootSingleProductId, args.operationId, args.productId)
        } else {
            navigator.pushCardTransactionChangeCategoryScreen(args.operationId, args.productId)
        }
    }

    fun chatRequested() {
        eventsQueue.offer(Dismiss)
        navigator.pushChatScreen()
    }

    /**
     * Without a related money operation id nothing happens, not even Dismiss.
     */
    fun createAutopaymentRequested() {
        viewState.productOperation?.relatedMoneyOperationId?.let {
            eventsQueue.offer(Dismiss)
            navigator.pushCreateAutopaymentScreen(it)
        }
    }

    fun createCommonTemplateConfirmed(templateName: String) {
        // Falls back to the screen's own operation id when no operation is loaded or it has no
        // related id; for example, related id 77 is used over argument id 12, but a null related
        // id gives 12.
        val operationId = viewState.productOperation?.relatedMoneyOperationId ?: args.operationId
        autoDispose(
            createCommonTemplate
                .invoke(operationId, templateName)
                .subscribe(
                    { showCommonTemplateCreated() },
                    { showCommonTemplateError(it) }
                )
        )
    }

    /**
     * Prefills the template dialog with the operation description; the name the user enters comes
     * back through createCommonTemplateConfirmed.
     */
    fun createCommonTemplateRequested() {
        viewState.productOperation?.let {
            eventsQueue.offer(ShowCreateCommonTemplate(it.description))
        }
    }

    /**
     * Public accessors expose read-only LiveData so only this view model can change the state.
     */
    val bonuses: LiveData<BonusesUiEntity?>
        get() = bonusesLiveData

    val state: LiveData<ProductOperationDetailsViewState>
        get() = mutableState

    val subscriptionInfo: LiveData<Pair<Boolean, SubscriptionInfoUiEntity?>>
        get() = subscriptionInfoLiveData

    fun receiptRequested() {
        viewState.productOperation?.relatedMoneyOperationId?.let {
            eventsQueue.offer(Dismiss)
            navigator.pushReceiptScreen(it)
        }
    }

    fun repeatRequested() {
        // Repeating needs both the short and the detailed operation, and the detailed one arrives
        // only after the second request, so an early tap is ignored.
        if (viewState.productOperation == null || viewState.detailedMoneyOperation == null) return
        eventsQueue.offer(Dismiss)
        navigator.pushRepeatOperationScreen(viewState.productOperation!!, viewState.detailedMoneyOperation!!)
    }

    /**
     * Hides the intro in the current state right away, then records it as shown through the
     * interactor so createInitialState reads the stored value next time.
     */
    fun setSubscriptionIntroShownRequested() {
        viewState = viewState.copy(
            subscriptionInfo = viewState.subscriptionInfo.copy(first = false)
        )
        subscriptionDetailsIntro.setShown()
    }
}
