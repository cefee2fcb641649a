/*
 * Drives the money operations screen through a single MoneyOperationsViewState held in liveState.
 * That state is replaced by copies from the Rx subscriptions started in init and from the intent
 * methods the view calls. Each subscription goes to autoDispose, and derived LiveData fields
 * expose single slices of the state that emit only when that slice changes. One-shot effects such
 * as error messages, ClearSearch and ResetScroll travel through eventsQueue, while screen changes
 * go through the navigator. The productId argument is forwarded to the payment scheme mapper and
 * to most transfer screens.
 */
package com.zalsavel.feature.moneyoperations.list.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.immutable
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.domain.moneyoperations.paginator.entity.AllPagesLoadedError
import com.zalsavel.feature.domain.moneyoperations.paginator.entity.FetchFailedError
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.toSchemeParamsDomainMapper
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.details.domain.SetSbpDialogStateInteractor
import com.zalsavel.feature.moneyoperations.details.domain.ShouldShowSbpDialogInteractor
import com.zalsavel.feature.moneyoperations.list.domain.FetchCategoriesInteractor
import com.zalsavel.feature.moneyoperations.list.domain.FetchCategoryProvidersInteractor
import com.zalsavel.feature.moneyoperations.list.domain.GetDetailedTemplateInteractor
import com.zalsavel.feature.moneyoperations.list.domain.GetDocumentsInteractor
import com.zalsavel.feature.moneyoperations.list.domain.GetInvoicePaymentDetailsInteractor
import com.zalsavel.feature.moneyoperations.list.domain.GetOperationsInteractor
import com.zalsavel.feature.moneyoperations.list.domain.GetRegionNameInteractor
import com.zalsavel.feature.moneyoperations.list.domain.GetRestrictionsInteractor
import com.zalsavel.feature.moneyoperations.list.domain.IsOpenbankDefaultSbpBankInteractor
import com.zalsavel.feature.moneyoperations.list.domain.IsOtkritieDefaultBankInteractor
import com.zalsavel.feature.moneyoperations.list.domain.ResetRegionInteractor
import com.zalsavel.feature.moneyoperations.list.domain.SearchProvidersInteractor
import com.zalsavel.feature.moneyoperations.list.domain.SetSchemeParamsInteractor
import com.zalsavel.feature.moneyoperations.list.domain.autopayments.FetchAutopaymentsInteractor
import com.zalsavel.feature.moneyoperations.list.domain.autopayments.GetAutopaymentsLiveInteractor
import com.zalsavel.feature.moneyoperations.list.domain.invoices.FetchInvoicesInteractor
import com.zalsavel.feature.moneyoperations.list.domain.invoices.GetInvoicesLiveInteractor
import com.zalsavel.feature.moneyoperations.list.domain.model.SearchData
import com.zalsavel.feature.moneyoperations.list.domain.model.ServiceSearchResult
import com.zalsavel.feature.moneyoperations.list.domain.templates.FetchTemplatesInteractor
import com.zalsavel.feature.moneyoperations.list.domain.templates.GetTemplatesLiveInteractor
import com.zalsavel.feature.moneyoperations.list.domain.utils.mapResults
import com.zalsavel.feature.moneyoperations.list.presentation.model.MoneyOperationUiEntity
import com.zalsavel.feature.moneyoperations.list.presentation.model.groupOperationsByDate
import com.zalsavel.feature.moneyoperations.list.presentation.model.isEmpty
import com.zalsavel.feature.moneyoperations.list.presentation.model.moneyOperationsListUiMapper
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.smev.Document
import com.zalsavel.library.extensions.valueIsTrue
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity
import com.zalsavel.uicomponent.feature.serviceselection.entity.toUiEntity
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class MoneyOperationsViewModel @Inject constructor(
    private val fragmentArgs: MoneyOperationsFragmentArgs,
    private val fetchTemplatesInteractor: FetchTemplatesInteractor,
    private val getTemplatesLiveInteractor: GetTemplatesLiveInteractor,
    private val getDetailedTemplateInteractor: GetDetailedTemplateInteractor,
    private val setSchemeParamsInteractor: SetSchemeParamsInteractor,
    private val fetchInvoicesInteractor: FetchInvoicesInteractor,
    private val getInvoicesLiveInteractor: GetInvoicesLiveInteractor,
    private val getInvoicePaymentDetailsInteractor: GetInvoicePaymentDetailsInteractor,
    private val fetchAutopaymentsInteractor: FetchAutopaymentsInteractor,
    private val getAutopaymentsLiveInteractor: GetAutopaymentsLiveInteractor,
    private val getOperationsInteractor: GetOperationsInteractor,
    private val getRestrictionsInteractor: GetRestrictionsInteractor,
    private val fetchCategoriesInteractor: FetchCategoriesInteractor,
    private val fetchCategoryProvidersInteractor: FetchCategoryProvidersInteractor,
    private val getDocumentsInteractor: GetDocumentsInteractor,
    private val searchProvidersInteractor: SearchProvidersInteractor,
    private val getRegionNameInteractor: GetRegionNameInteractor,
    private val resetRegionInteractor: ResetRegionInteractor,
    private val isOpenbankDefaultSbpBankInteractor: IsOpenbankDefaultSbpBankInteractor,
    private val isOtkritieDefaultBankInteractor: IsOtkritieDefaultBankInteractor,
    private val shouldShowSbpDialogInteractor: ShouldShowSbpDialogInteractor,
    private val setSbpDialogStateInteractor: SetSbpDialogStateInteractor,
    private val navigator: LocalMoneyOperationsNavigator,
    private val resourceReader: ResourceReader,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    // Seeded with createInitialState(), so the delegated state and every derived LiveData start
    // from a full non-null state before any subscription emits.
    val liveState: MutableLiveData<MoneyOperationsViewState> = MutableLiveData(createInitialState())
    val viewState: LiveData<MoneyOperationsViewState>

    // Reads and writes pass through liveState via delegate(). Every update in this class assigns a
    // copy, so each change is a whole new state value.
    var state: MoneyOperationsViewState by liveState.delegate()
    // A null list means no search is shown. searchRequested sets it to null for queries of one
    // character or less.
    val searchResults: LiveData<List<SearchData<Any>?>?>
    val paymentCategories: LiveData<List<ServiceCategoryUiEntity.Payment>>
    val categoryProviders: LiveData<List<ServiceProvider>?>
    val regionName: LiveData<String?>

    private var searchDisposable: Disposable? = null

    // The derived streams are built first. The calls that follow start every loading subscription
    // once, when the view model is created.
    init {
        searchResults =
            Transformations.distinctUntilChanged(Transformations.map(liveState) { state -> state.searchResults })
        paymentCategories =
            Transformations.distinctUntilChanged(Transformations.map(liveState) { state -> state.paymentCategories })
        // Emits null while no category is open (showCategoryPayments is null), so provider lists
        // reach the view only while a category's providers are displayed.
        categoryProviders = Transformations.distinctUntilChanged(
            Transformations.map(liveState) { newState ->
                if (state.showCategoryPayments == null) null else newState.categoryProviders
            }
        )
        regionName = Transformations.distinctUntilChanged(Transformations.map(liveState) { state -> state.regionName })
        viewState = liveState.immutable()

        fetchTemplatesState()
        observeTemplates()
        observeInvoices()
        observeInvoicesList()
        observeAutopayments()
        observeAutopaymentsList()
        observeCategories()
        observeRegionName()
        observeOperations()
        observeFirstOperations()
        observeRestrictions()
        observeSbpDialogFlag()
    }

    private fun observeSbpDialogFlag() {
        // Runs only while the openBankDefaultSbpDialog point is enabled. It goes on to
        // checkSbpBankDefault only when the stored flag emits true.
        if (flipperPointIsEnabled(Features.openBankDefaultSbpDialog)) {
            autoDispose(
                shouldShowSbpDialogInteractor()
                    .scheduleIoToUi(threadScheduler)
                    .filter(::valueIsTrue)
                    .subscribe(
                        { checkSbpBankDefault() },
                        { exception -> Timber.e(exception) }
                    )
            )
        }
    }

    // Keeps at most the first five templates. Invoices and autopayments use the same take(5) cap.
    private fun observeTemplates() {
        autoDispose(
            getTemplatesLiveInteractor()
                .subscribe(
                    { templates -> state = state.copy(templates = templates.take(5)) },
                    { exception -> Timber.e(exception) }
                )
        )
    }

    // Builds a provider locally instead of fetching one, using fixed id, title and icon values. It
    // then stores scheme params carrying the screen's productId and opens the pay-by-provider
    // screen with that provider id.
    private fun payByPhoneProvider() {
        val mappedProvider = ServiceProvider(
            "-1",
            resourceReader.getString(R.string.money_operations_payment_provider_by_phone),
            "",
            categoryIconUrl = "10",
            subscriptionAvailable = false
        )
        val params = toSchemeParamsDomainMapper(
            provider = mappedProvider,
            bankProductId = fragmentArgs.productId
        )
        // Params are stored before the screen is pushed, in the same order
        // providerPaymentRequested uses.
        setSchemeParamsInteractor.invoke(params)
        navigator.pushPayByProviderScreen(mappedProvider.id)
    }

    // Converts loaded categories to UI entities and drops anything that is not a Payment. When
    // asContentOrNull() gives null, as in non-content states, orEmpty makes the list empty.
    private fun processCategories(lcenState: LcenState<List<PaymentCategory>>) {
        val categories = lcenState.asContentOrNull()
            ?.toUiEntity()
            .orEmpty()
            .filterIsInstance<ServiceCategoryUiEntity.Payment>()

        val qrCodeCategory = PaymentCategory.codeScanCategory(
            resourceReader.getString(R.string.money_operations_qr_code_payment)
        ).toUiEntity() as ServiceCategoryUiEntity.Payment

        // The QR code entry is prepended only when real categories exist. For example, [A, B]
        // becomes [QR, A, B], while an empty list stays empty, so no lone QR tile appears.
        state = state.copy(
            paymentCategories = categories
                .takeIf(List<*>::isNotEmpty)
                ?.let { mutableCategories ->
                    listOf(qrCodeCategory) + mutableCategories
                }
                .orEmpty()
        )
    }

    private fun observeCategories() {
        autoDispose(
            fetchCategoriesInteractor()
                .subscribeWithErrorMessage(eventsQueue, ::processCategories)
        )
    }

    private fun showProvidersForCategory(
        category: ServiceCategoryUiEntity.Payment,
        providers: List<ServiceProvider>
    ) {
        // Each provider whose icon is null or empty takes its category's icon; for example, icon
        // "" with category icon X becomes X. Setting showCategoryPayments opens the category's
        // provider view, which navigationRequested and onBackPressed later close.
        state = state.copy(
            categoryProviders = providers.map { provider ->
                val iconUrl: String? = provider.categoryIconUrl.takeUnless(String?::isNullOrEmpty)
                    ?: category.iconUrl

                provider.copy(categoryIconUrl = iconUrl)
            },
            showCategoryPayments = category
        )
    }

    // Shows modal progress from subscription until the Single succeeds or fails. doOnEvent fires
    // for both outcomes, so the flag is cleared on errors too.
    private fun <T> Single<T>.withLoadingState(): Single<T> = this
        .doOnSubscribe { state = state.copy(showModalProgress = true) }
        .doOnEvent { _, _ -> state = state.copy(showModalProgress = false) }

    private fun checkSbpBankDefault() {
        // Stores false for the dialog flag before either query runs, so the flag is written even
        // if both queries below fail.
        setSbpDialogStateInteractor(showSbpDialogInMoneyOperations = false)

        autoDispose(
            isOtkritieDefaultBankInteractor()
                .scheduleIoToUi(threadScheduler)
                .subscribe(
                    { isOtkritieDefaultBank ->
                        state = state.copy(isOtkritieDefaultBank = isOtkritieDefaultBank)
                    },
                    { exception -> Timber.e(exception) }
                )
        )

        // Runs independently of the query above. The dialog is pushed only when this result is
        // true and state.isOtkritieDefaultBank, which the first query writes, is false at the
        // moment the result arrives.
        autoDispose(
            isOpenbankDefaultSbpBankInteractor()
                .scheduleIoToUi(threadScheduler)
                .subscribe(
                    { isDefault ->
                        if (isDefault && !state.isOtkritieDefaultBank) {
                            navigator.pushOpenBankDefaultSbpDialogScreen()
                        }
                    },
                    { exception -> Timber.e(exception) }
                )
        )
    }

    // Tracks only the templates' loading status; the list itself arrives through observeTemplates.
    // reloadTemplatesRequested calls this again, which adds another subscription each time.
    private fun fetchTemplatesState() {
        autoDispose(
            fetchTemplatesInteractor()
                .subscribe(
                    { loadingState -> state = state.copy(templatesState = loadingState) },
                    { exception -> Timber.e(exception) }
                )
        )
    }

    // Tracks the invoices' loading status, and reloadInvoicesRequested calls it again. The invoice
    // list comes from observeInvoicesList.
    private fun observeInvoices() {
        autoDispose(
            fetchInvoicesInteractor()
                .subscribe(
                    { lcenInvoices -> state = state.copy(invoicesState = lcenInvoices) },
                    { exception -> Timber.e(exception) }
                )
        )
    }

    private fun observeInvoicesList() {
        autoDispose(
            getInvoicesLiveInteractor()
                .subscribe(
                    { invoices -> state = state.copy(invoices = invoices.take(5)) },
                    { exception -> Timber.e(exception) }
                )
        )
    }

    // Tracks the autopayments' loading status, and reloadAutopaymentsRequested calls it again. The
    // list comes from observeAutopaymentsList.
    private fun observeAutopayments() {
        autoDispose(
            fetchAutopaymentsInteractor()
                .subscribe(
                    { autopaymentsLoadingState ->
                        state = state.copy(autopaymentsState = autopaymentsLoadingState)
                    },
                    { exception -> Timber.e(exception) }
                )
        )
    }

    private fun observeAutopaymentsList() {
        autoDispose(
            getAutopaymentsLiveInteractor()
                .subscribe(
                    { autopayments -> state = state.copy(autopayments = autopayments.take(5)) },
                    { exception -> Timber.e(exception) }
                )
        )
    }

    // A missing region name is stored as null via toNullable().
    private fun observeRegionName() {
        autoDispose(
            getRegionNameInteractor()
                .scheduleIoToUi(threadScheduler)
                .subscribe(
                    { regionNameGeoData -> state = state.copy(regionName = regionNameGeoData.toNullable()) },
                    { exception -> Timber.e(exception) }
                )
        )
    }

    // Reads restrictions without clearing the cache. The transfer list is rebuilt so
    // InvestmentRefill appears only when refill is available, and showOperations follows
    // moneyOperationsAvailable.
    private fun observeRestrictions() {
        autoDispose(
            getRestrictionsInteractor.invoke(clearCache = false)
                .subscribe(
                    { restrictions ->
                        state = state.copy(
                            transferCategories = buildServiceCategories(restrictions.investmentRefillAvailable),
                            showOperations = restrictions.moneyOperationsAvailable,
                            showInvestmentRefill = restrictions.investmentRefillAvailable,
                        )
                    },
                    { exception -> Timber.e(exception) }
                )
        )
    }

    // Requests the first page and ignores the success value. Operations reach state only through
    // the stream subscribed in observeOperations.
    private fun observeFirstOperations() {
        autoDispose(
            getOperationsInteractor.first()
                .subscribe(
                    { /* Nothing to do here */ },
                    { exception -> Timber.e(exception) }
                )
        )
    }

    // Requests the next page. It is called only from newOperationsRequested, after that method's
    // guards pass.
    private fun observeNextOperations() {
        autoDispose(
            getOperationsInteractor.next()
                .subscribe(
                    { /* Nothing to do here */ },
                    { exception -> Timber.e(exception) }
                )
        )
    }

    // Maps each paginator state to UI entities, then takes the first matching branch below in
    // order: fetch failure, all pages loaded, loading more over an existing list, or anything
    // else.
    private fun observeOperations() {
        autoDispose(
            getOperationsInteractor()
                .map { lcenOperations ->
                    moneyOperationsListUiMapper(lcenOperations, resourceReader)
                }
                .subscribeWithErrorMessage(
                    eventsQueue = eventsQueue,
                    onSuccess = { lcenOperations ->
                        when {
                            // A failed page shows the generic error and marks the section as
                            // content. The operations already grouped stay in state.
                            lcenOperations.asErrorOrNull() is FetchFailedError -> {
                                eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))

                                state = state.copy(operationsState = LcenState.Content(Unit))
                            }
                            // Reaching the last page is reported as an error value, but here it is
                            // stored as plain content with the current list kept.
                            lcenOperations.asErrorOrNull() is AllPagesLoadedError -> {
                                state = state.copy(operationsState = LcenState.Content(Unit))
                            }
                            // While more pages load over a non-empty list, only the status
                            // changes, so the shown items stay visible. With an empty list,
                            // loading falls to the else branch, which also regroups from
                            // asContentOrNull().
                            lcenOperations.isLoading && !state.groupedOperations.isEmpty() -> {
                                state = state.copy(operationsState = LcenState.Loading)
                            }
                            else -> state = state.copy(
                                operationsState = lcenOperations.mapContentUnit(),
                                groupedOperations = groupOperationsByDate(lcenOperations.asContentOrNull())
                            )
                        }
                    }
                )
        )
    }

    fun allAutopaymentsRequested() {
        navigator.pushAutopaymentsScreen()
    }

    fun allInvoicesRequested() {
        navigator.pushAllInvoicesScreen()
    }

    // Only sets the flag. navigationRequested and onBackPressed clear it again.
    fun allPaymentCategoriesRequested() {
        state = state.copy(showAllCategories = true)
    }

    fun allTemplatesRequested() {
        navigator.pushTemplatesScreen()
    }

    fun chooseRegionRequested() {
        navigator.pushSelectRegionScreen()
    }

    fun createAutopaymentRequested() {
        navigator.pushCreateAutopaymentScreen()
    }

    fun createTemplateRequested() {
        navigator.pushServiceSelectionScreen()
    }

    fun detailsRequested(operation: MoneyOperationUiEntity) {
        navigator.pushOperationDetailsScreen(operation.id)
    }

    fun editAutopaymentRequested(autopaymentId: String) {
        navigator.pushEditAutopaymentScreen(autopaymentId)
    }

    // Keeps the progress overlay up during the fetch. On failure it shows the exception's message,
    // or the generic error text when the message is null; on success it opens the scheme screen.
    fun invoicePaymentRequested(invoiceId: String) {
        autoDispose(
            getInvoicePaymentDetailsInteractor(invoiceId)
                .withLoadingState()
                .subscribe(
                    { invoice -> navigator.pushInvoicePaymentSchemeScreen() },
                    { exception ->
                        val errorMessage = exception.message
                            ?: resourceReader.getString(R.string.error_something_went_wrong)

                        eventsQueue.offer(ErrorMessageEvent(errorMessage))
                    }
                )
        )
    }

    // Always asks the view to clear search, then unwinds one level. An open category's providers
    // close first, then the all-categories view, each with a ResetScroll event; only at the top
    // level does the payment calendar open. For example, with a category opened from the
    // all-categories view, two calls are needed before the calendar appears.
    fun navigationRequested() {
        eventsQueue.offer(ClearSearch)

        when {
            state.showCategoryPayments != null -> {
                state = state.copy(showCategoryPayments = null)

                eventsQueue.offer(ResetScroll)
            }
            state.showAllCategories -> {
                state = state.copy(showAllCategories = false)

                eventsQueue.offer(ResetScroll)
            }
            else -> navigator.pushPaymentCalendarScreen()
        }
    }

    // Nothing is requested while a load is running, or once the section is content with no
    // operations at all. In every other state the next page is requested.
    fun newOperationsRequested() {
        val isLoading = state.operationsState is LcenState.Loading
        val isEmpty = (state.operationsState is LcenState.Content) && state.groupedOperations.isEmpty()

        if (isLoading || isEmpty) {
            return
        }

        observeNextOperations()
    }

    // Follows the same unwinding order as navigationRequested but without ClearSearch. At the top
    // level it pops the screen.
    fun onBackPressed() {
        if (state.showCategoryPayments != null) {
            state = state.copy(showCategoryPayments = null)

            eventsQueue.offer(ResetScroll)
        } else if (state.showAllCategories) {
            state = state.copy(showAllCategories = false)

            eventsQueue.offer(ResetScroll)
        } else {
            navigator.pop()
        }
    }

    fun paymentCategoryRequested(category: ServiceCategoryUiEntity) {
        // Only payment categories are handled here
        if (category !is ServiceCategoryUiEntity.Payment) {
            return
        }

        // The QR entry added by processCategories is recognised by its fixed id. Category "10"
        // uses the locally built provider only while phoneAndOperatorSchemeDefault is enabled.
        // Every other category loads its providers under modal progress.
        if (category.id == "qr_code_scan_category_id") {
            navigator.pushQrCodePaymentScreen()
        } else if (category.id == "10" && flipperPointIsEnabled(Features.phoneAndOperatorSchemeDefault)) {
            payByPhoneProvider()
        } else {
            autoDispose(
                fetchCategoryProvidersInteractor(category.id)
                    .withLoadingState()
                    .subscribeWithErrorMessage(
                        eventsQueue = eventsQueue,
                        onSuccess = { providers -> showProvidersForCategory(category, providers) }
                    )
            )
        }
    }

    fun providerPaymentRequested(provider: ServiceProvider) {
        // Providers with subscriptions are routed by the user's documents: only documents whose
        // serviceIds contain this provider's id count. Both screens need provider.id to parse as a
        // Long.
        if (provider.subscriptionAvailable) {
            autoDispose(
                getDocumentsInteractor()
                    .subscribe(
                        { documents ->
                            val filteredDocuments = documents.filterTo(mutableListOf()) { document ->
                                document.serviceIds.contains(provider.id)
                            }

                            // If the matching documents hold no subscriptions, the add-documents
                            // screen opens. For example, two matching documents with empty
                            // subscription lists flatten to an empty list and lead to
                            // pushAddDocumentsScreen.
                            if (filteredDocuments.map(Document::subscriptions).flatten().isEmpty()) {
                                navigator.pushAddDocumentsScreen(provider.id.toLong(), provider.title)
                            } else {
                                navigator.pushServiceInvoicesScreen(provider.id.toLong(), provider.title)
                            }
                        },
                        { exception ->
                            val errorMessage = exception.message
                                ?: resourceReader.getString(R.string.error_something_went_wrong)

                            eventsQueue.offer(ErrorMessageEvent(errorMessage))
                        }
                    )
            )
        } else {
            // Other providers go straight to payment. Scheme params with the productId are stored,
            // then the screen opens with the provider's categoryId rather than its id.
            val params = toSchemeParamsDomainMapper(
                provider = provider,
                bankProductId = fragmentArgs.productId
            )

            setSchemeParamsInteractor.invoke(params)

            navigator.pushPayByProviderScreen(provider.categoryId)
        }
    }

    fun qrCodePaymentRequested() {
        navigator.pushQrCodePaymentScreen()
    }

    fun reloadAutopaymentsRequested() {
        observeAutopayments()
    }

    fun reloadInvoicesRequested() {
        observeInvoices()
    }

    fun reloadOperationsRequested() {
        // Ignored while operations are already loading.
        if (state.operationsState.isLoading) {
            return
        }

        // Clears the shown operations first, so the paginator's following loading state falls into
        // the else branch of observeOperations instead of sitting beside stale items.
        state = state.copy(groupedOperations = groupOperationsByDate(emptyList()))

        // withCompletableLoading marks the section as Loading on subscription. Nothing here resets
        // it; the next paginator state seen in observeOperations replaces it.
        autoDispose(
            getOperationsInteractor.reload()
                .withCompletableLoading()
                .subscribe(
                    { /* Nothing to do here */ },
                    { exception -> Timber.e(exception) }
                )
        )
    }

    fun reloadTemplatesRequested() {
        fetchTemplatesState()
    }

    // The result is ignored. State changes only if the stream subscribed in observeRegionName
    // emits a new name.
    fun resetRegionRequested() {
        autoDispose(
            resetRegionInteractor()
                .subscribe(
                    { /* Nothing to do here */ },
                    { exception -> Timber.e(exception) }
                )
        )
    }

    fun saveFirstVisibleTabsContentItemRequested(firstVisibleItem: Int) {
        state = state.copy(firstVisibleTabsContentItem = firstVisibleItem)
    }

    // Disposes the previous search first, so an older query's results cannot overwrite a newer
    // one's. Queries of one character or less clear the results: "a" sets null, while "ab"
    // searches. The search is scoped to the open category's id, or passes null at the top level.
    fun searchRequested(query: String) {
        searchDisposable?.dispose()

        if (query.length <= 1) {
            state = state.copy(searchResults = null)
        } else {
            // The disposable is kept in searchDisposable and also handed to autoDispose, so the
            // next call can cancel it.
            autoDispose(
                searchProvidersInteractor(text = query, categoryId = state.showCategoryPayments?.id)
                    .subscribe(
                        { lcenSearchResult ->
                            applySearchResults(query, lcenSearchResult)
                        },
                        { exception -> Timber.e(exception) }
                    )
                    .also { searchDisposable = it }
            )
        }
    }

    fun subscriptionsRequested() {
        navigator.pushSubscriptionsScreen()
    }

    // Switching tabs resets the remembered first visible item to 0.
    fun tabRequested(selectedTab: Int) {
        state = state.copy(selectedTab = selectedTab, firstVisibleTabsContentItem = 0)
    }

    fun templatePaymentRequested(templateId: String) {
        autoDispose(
            getDetailedTemplateInteractor(templateId)
                .withLoadingState()
                .subscribeWithErrorMessage(
                    eventsQueue = eventsQueue,
                    onSuccess = { detailedTemplate ->
                        when (val operation = detailedTemplate.relatedOperation) {
                            is DetailedMoneyOperation.Payment -> {
                                val params = toSchemeParamsDomainMapper(
                                    template = detailedTemplate,
                                    detailedMoneyOperation = operation
                                )

                                setSchemeParamsInteractor.invoke(params)
                            }
                            else -> Unit
                        }

                        navigator.pushTemplatePaymentScreen(detailedTemplate)
                    }
                )
        )
    }

    fun transferRequested(transfer: ServiceCategoryUiEntity) {
        // BetweenAccounts, TransferByPhone, CardToCard and ByRequisites receive productId as
        // bankProductId. The other three open without it, and non-transfer categories are ignored.
        when (transfer) {
            is ServiceCategoryUiEntity.Transfer.BetweenAccounts -> navigator.pushBetweenAccountsScreen(
                bankProductId = fragmentArgs.productId
            )
            is ServiceCategoryUiEntity.Transfer.TransferByPhone -> navigator.pushByPhoneScreen(
                bankProductId = fragmentArgs.productId
            )
            is ServiceCategoryUiEntity.Transfer.CardToCard -> navigator.pushBetweenCardsScreen(
                bankProductId = fragmentArgs.productId
            )
            is ServiceCategoryUiEntity.Transfer.ByRequisites -> navigator.pushByRequisitesScreen(
                bankProductId = fragmentArgs.productId
            )
            is ServiceCategoryUiEntity.Transfer.Worldwide -> navigator.pushWesternUnionTransferScreen()
            is ServiceCategoryUiEntity.Transfer.CurrencyExchange -> navigator.pushCurrencyExchangeScreen()
            is ServiceCategoryUiEntity.Transfer.InvestmentRefill -> navigator.pushRefillInvestmentScreen()
            else -> Unit
        }
    }

    // Only sets Loading on subscribe; completion leaves operationsState unchanged.
    private fun Completable.withCompletableLoading(): Completable = this
        .doOnSubscribe { state = state.copy(operationsState = LcenState.Loading) }

    // Every section starts as None with empty lists. Operations stay hidden and investment refill
    // stays excluded until observeRestrictions reports otherwise.
    private fun createInitialState(): MoneyOperationsViewState = MoneyOperationsViewState(
        templatesState = LcenState.None,
        templates = emptyList(),
        invoicesState = LcenState.None,
        invoices = emptyList(),
        autopaymentsState = LcenState.None,
        autopayments = emptyList(),
        operationsState = LcenState.None,
        transferCategories = buildServiceCategories(isInvestmentRefillAvailable = false),
        paymentCategories = emptyList(),
        categoryProviders = emptyList(),
        groupedOperations = groupOperationsByDate(emptyList()),
        showOperations = false,
        showInvestmentRefill = false,
        showAllCategories = false,
        showCategoryPayments = null,
        searchResults = null,
        regionName = null,
        selectedTab = 0,
        firstVisibleTabsContentItem = 0,
        showModalProgress = false,
        isOtkritieDefaultBank = false,
    )

    private fun buildServiceCategories(isInvestmentRefillAvailable: Boolean): List<ServiceCategoryUiEntity> {
        // listOfNotNull drops each entry whose takeIf fails, keeping this fixed order. With the
        // worldwide point off and refill unavailable the list has five entries; with both enabled
        // it has seven.
        return listOfNotNull(
            ServiceCategoryUiEntity.Transfer.BetweenAccounts,
            ServiceCategoryUiEntity.Transfer.TransferByPhone,
            ServiceCategoryUiEntity.Transfer.CardToCard,
            ServiceCategoryUiEntity.Transfer.ByRequisites,
            ServiceCategoryUiEntity.Transfer.Worldwide.takeIf {
                flipperPointIsEnabled(Features.worldwideTransferFeature)
            },
            ServiceCategoryUiEntity.Transfer.CurrencyExchange,
            ServiceCategoryUiEntity.Transfer.InvestmentRefill.takeIf {
                isInvestmentRefillAvailable
            },
        )
    }

    private fun applySearchResults(
        query: String,
        lcenSearchResult: LcenState<List<ServiceSearchResult>>
    ) {
        // Transfers are mixed into results only at the root level, when neither the all-categories
        // view nor a category's providers are open. Investment refill results follow
        // showInvestmentRefill.
        val isRootLevel = !state.showAllCategories && state.showCategoryPayments == null

        state = state.copy(
            searchResults = lcenSearchResult.mapResults(
                query = query,
                withTransfers = isRootLevel,
                withInvestmentRefill = state.showInvestmentRefill,
                resourceReader = resourceReader,
            ),
        )
    }
}
