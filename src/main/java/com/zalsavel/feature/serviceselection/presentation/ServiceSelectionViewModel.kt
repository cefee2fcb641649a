/*
 * Drives a screen for choosing a transfer or payment service. Built-in transfer categories are
 * filtered by feature toggles. On creation the view model checks whether payments are available.
 * If they are, it subscribes to payment categories, which are appended after the transfers.
 * Choosing a payment category loads its providers, and the other choices go to the navigator. All
 * screen state is one immutable snapshot that is replaced by copies, and progress and list
 * visibility are exposed as streams that emit only on change.
 */
package com.zalsavel.feature.serviceselection.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.serviceselection.ServiceSelectionType
import com.zalsavel.feature.serviceselection.domain.FetchCategoriesInteractor
import com.zalsavel.feature.serviceselection.domain.FetchCategoryProvidersInteractor
import com.zalsavel.feature.serviceselection.domain.IsPaymentsAvailableInteractor
import com.zalsavel.feature.serviceselection.domain.ResetSelectionInteractor
import com.zalsavel.featuretoggle.Features
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity
import com.zalsavel.uicomponent.feature.serviceselection.entity.toUiEntity
import com.redmadrobot.flipper.Feature
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class ServiceSelectionViewModel @Inject constructor(
    private val args: ServiceSelectionFragmentArgs,
    private val getCategories: FetchCategoriesInteractor,
    private val getCategoryProviders: FetchCategoryProvidersInteractor,
    private val isPaymentAvailable: IsPaymentsAvailableInteractor,
    private val navigator: LocalServiceSelectionNavigator,
    private val resetSelection: ResetSelectionInteractor
) : BaseViewModel() {

    val liveState = MutableLiveData(initialState())

    /**
     * Reads and writes go through liveState's delegate, so each copy assigned here is what
     * showProgress and listsVisibility are derived from.
     */
    private var state: ServiceSelectionViewState by liveState.delegate()

    /**
     * distinctUntilChanged keeps observers from being notified on every state copy, only when the
     * flag actually flips.
     */
    val showProgress: LiveData<Boolean> =
        liveState.map { it.showProgress }
            .distinctUntilChanged()

    /**
     * The first value is allPaymentsVisible and the second categoryProvidersVisible, emitted only
     * when either one changes.
     */
    val listsVisibility: LiveData<Pair<Boolean, Boolean>> =
        liveState.map { it.allPaymentsVisible to it.categoryProvidersVisible }
            .distinctUntilChanged()

    /**
     * This must stay below liveState, because initializers run in declaration order and reloading
     * reads state.
     */
    init {
        reloadPaymentCategories()
    }

    /**
     * takeIf yields null for a disabled toggle and filterNotNull drops it. For example, with only
     * the phone toggle on outside template creation the result is BetweenAccounts followed by
     * TransferByPhone, and BetweenAccounts is always present.
     */
    private fun createCategories(): List<ServiceCategoryUiEntity> =
        listOf(
            ServiceCategoryUiEntity.Transfer.BetweenAccounts,
            ServiceCategoryUiEntity.Transfer.TransferByPhone.takeIf {
                isFeatureAvailable(Features.createPhoneTransferAutopayment)
            },
            ServiceCategoryUiEntity.Transfer.CardToCard.takeIf {
                isFeatureAvailable(Features.createCardTransferAutopayment)
            },
            ServiceCategoryUiEntity.Transfer.ByRequisites.takeIf {
                isFeatureAvailable(Features.createRequisitesTransferAutopayment)
            },
        ).filterNotNull()

    private fun initialState(): ServiceSelectionViewState =
        ServiceSelectionViewState(
            serviceCategories = createCategories(),
            categoryProviders = emptyList(),
            fetchServiceCategoriesState = LcenState.None,
            allPaymentsVisible = false,
            categoryProvidersVisible = false,
            paymentsAvailable = true,
            showProgress = false
        )

    private fun loadProviders(categoryId: String) {
        state = state.copy(showProgress = true)

        // The provider query is told it is for autopayment creation only for CREATE_AUTOPAYMENT,
        // and for every other navigation type it gets false.
        val isCreateAutopayment = args.navigationType == ServiceSelectionType.CREATE_AUTOPAYMENT
        autoDispose(getCategoryProviders(isCreateAutopayment, categoryId).subscribe(
            { onProvidersLoaded(it) },
            { onProvidersError(it) }
        ))
    }

    /**
     * A successful load both replaces the list and opens it, which navigateBack later closes.
     */
    private fun onProvidersLoaded(categoryProviders: List<ServiceProvider>) {
        state = state.copy(
            categoryProviders = categoryProviders,
            categoryProvidersVisible = true,
            showProgress = false
        )
    }

    /**
     * A provider failure is only logged and the spinner cleared, so the current lists stay as they
     * were.
     */
    private fun onProvidersError(e: Throwable) {
        Timber.e(e)
        state = state.copy(showProgress = false)
    }

    private fun observeCategories() {
        // Every emission is passed to updateCategories, and failures are routed to eventsQueue as
        // an error message.
        autoDispose(getCategories().subscribeWithErrorMessage(eventsQueue, ::updateCategories))
    }

    private fun toggleAllPayments() {
        state = state.copy(allPaymentsVisible = !state.allPaymentsVisible)
    }

    private fun toggleCategoryProviders() {
        state = state.copy(categoryProvidersVisible = !state.categoryProvidersVisible)
    }

    // Feature toggles are only checked outside of template creation
    private fun isFeatureAvailable(feature: Feature): Boolean {
        // For CREATE_TEMPLATE this returns true whatever the flipper says, so all three toggled
        // transfers appear.
        return args.navigationType == ServiceSelectionType.CREATE_TEMPLATE ||
                flipperPointIsEnabled(feature)
    }

    private fun updateCategories(
        state: LcenState<List<PaymentCategory>>
    ) {
        // When asContentOrNull gives null, as for loading or error states, only the built-in
        // transfers remain.
        val categoriesDto: List<ServiceCategoryUiEntity> = state
            .asContentOrNull()
            ?.toUiEntity()
            .orEmpty()

        // The parameter shadows the property, hence this.state. Rebuilding createCategories keeps
        // transfers first, and mapContentUnit keeps only the load status without the data.
        this.state = this.state.copy(
            serviceCategories = createCategories() + categoriesDto,
            fetchServiceCategoriesState = state.mapContentUnit()
        )
    }

    /**
     * Turns progress on at subscription and off on either success or error, since doOnEvent fires
     * for both.
     */
    private fun <T> Single<T>.showProgressWhileLoading() = this
        .doOnSubscribe { onLoadingStarted(it) }
        .doOnEvent { _, _ ->  onLoadingFinished(Unit, null) }

    private fun onLoadingStarted(disposable: Disposable) {
        state = state.copy(showProgress = true)
    }
    private fun onLoadingFinished(unit: Unit, throwable: Throwable? = null) {
        state = state.copy(showProgress = false)
    }

    /**
     * This toggles rather than shows, so a second request hides the list again.
     */
    fun allPaymentsRequested() {
        toggleAllPayments()
    }

    fun findServiceRequested() {
        navigator.pushSearchServicesScreen(args.resultBackNavigation)
    }

    fun navigateBack() {
        // The selection is reset on every back press, before deciding what to close.
        resetSelection()
        // Closes the innermost open list first. With both lists visible, the first back hides only
        // the providers and the second hides all payments.
        when {
            state.categoryProvidersVisible -> toggleCategoryProviders()
            state.allPaymentsVisible -> toggleAllPayments()
            else -> navigator.pop()
        }
    }

    fun onCategorySelected(category: ServiceCategoryUiEntity) {
        // Only Payment, ByRequisites and BetweenAccounts act here, and the remaining categories
        // produce no action.
        when (category) {
            is ServiceCategoryUiEntity.Payment -> {
                loadProviders(category.id)
            }
            is ServiceCategoryUiEntity.Transfer.TransferByPhone -> {
            }
            is ServiceCategoryUiEntity.Transfer.CardToCard -> {
            }
            is ServiceCategoryUiEntity.Transfer.Worldwide -> {
            }
            is ServiceCategoryUiEntity.Transfer.ByRequisites -> {
                navigator.onRequisitesTransferSelected(args.resultBackNavigation)
            }
            is ServiceCategoryUiEntity.Transfer.BetweenAccounts -> {
                navigator.onInternalTransferSelected(args.resultBackNavigation)
            }
            is ServiceCategoryUiEntity.Action.Subscriptions -> {
            }
            is ServiceCategoryUiEntity.Transfer.CurrencyExchange -> {
            }
            is ServiceCategoryUiEntity.Transfer.InvestmentRefill -> {
            }
        }
    }

    fun onPaymentProviderSelected(provider: ServiceProvider) {
        navigator.onServiceSelected(provider, args.resultBackNavigation)
    }

    /**
     * Public so it can be rerun. When the check yields false, paymentsAvailable becomes false and
     * categories are not observed. A failed check is only logged, leaving paymentsAvailable as it
     * was.
     */
    fun reloadPaymentCategories() {
        autoDispose(
            isPaymentAvailable(true)
                .showProgressWhileLoading()
                .subscribe({
                    state = state.copy(paymentsAvailable = it)
                    if (it) {
                        observeCategories()
                    }
                }) {
                    Timber.e(it)
                }
        )
    }
}
