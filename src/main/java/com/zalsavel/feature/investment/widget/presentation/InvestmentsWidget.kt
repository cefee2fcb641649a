/*
 * Shows the investments block of a products list as a header that can expand, followed by one
 * section for each investment widget type received. refresh hands widgetTypesSubject to the fetch
 * interactor, and the subscription made in init delivers each emitted type on the UI scheduler to
 * handleWidgetType, which merges it into state. Both state and isVisible are delegated to
 * requestingUpdate, and addTo rebuilds the Epoxy models from the current state. Header clicks
 * toggle and persist expansion, and error rows retry through refreshWithErrorLog.
 */
package com.zalsavel.feature.investment.widget.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.details.presentation.model.uiMapper
import com.zalsavel.feature.investment.openaccount.common.domain.InvestmentClientNotesInteractor
import com.zalsavel.feature.investment.widget.domain.FetchInvestmentWidgetTypesInteractor
import com.zalsavel.feature.investment.widget.domain.IsInvestmentsWidgetExpandedInteractor
import com.zalsavel.feature.investment.widget.domain.SaveInvestmentsWidgetStateInteractor
import com.zalsavel.feature.investment.widget.domain.entity.InvestmentWidgetType
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleToUi
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState
import com.zalsavel.uicomponent.feature.products.toggleExpanded
import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

internal class InvestmentsWidget @Inject constructor(
        private val fetchWidgetTypesInteractor: FetchInvestmentWidgetTypesInteractor,
        private val saveWidgetStateInteractor: SaveInvestmentsWidgetStateInteractor,
        private val isExpandedInteractor: IsInvestmentsWidgetExpandedInteractor,
        private val clientNotesInteractor: InvestmentClientNotesInteractor,
        private val navigator: LocalInvestmentWidgetNavigator,
        private val resourceReader: ResourceReader,
        private val threadScheduler: ThreadScheduler,
) : ProductsListWidget(isReadyByDefault = true) {
    /**
     * Starts true and is recomputed on every handled type: it becomes false only while the latest
     * type is InvestmentDisabled.
     */
    override var isVisible: Boolean by requestingUpdate(true)
    /**
     * A PublishSubject replays nothing, so types emitted before the subscription in init would be
     * lost; the fetch interactor is only reached through refresh, after construction.
     */
    private val widgetTypesSubject = PublishSubject.create<InvestmentWidgetType>()

    /**
     * The initial state holds a single InvestmentLoading type, empty item lists and a header with
     * no action.
     */
    private var state by requestingUpdate(createInitialState())

    /**
     * Property initializers and init blocks run in source order, so widgetTypesSubject is already
     * set here; moving this block above its declaration would subscribe to null.
     */
    init {
        observeWidgetTypes()
    }

    private fun createInitialState(): InvestmentsWidgetState {
        return InvestmentsWidgetState(
                header = buildHeaderState(openEnabled = false),
                widgetTypes = listOf(InvestmentWidgetType.InvestmentLoading),
                brokerItems = InvestmentsHeaderViewState(),
                ukItems = InvestmentsHeaderViewState(),
                insuranceItems = emptyList(),
                enableOpenInvestment = false,
                headerExpandable = true
        )
    }

    /**
     * isExpanded is re-read from isExpandedInteractor on every call, so a rebuilt header takes the
     * stored value, not the in-memory toggle. actionTitle 0 means no action text when opening is
     * disabled.
     */
    private fun buildHeaderState(
            openEnabled: Boolean,
            isExpandable: Boolean = true
    ): ProductsHeaderViewState {
        return ProductsHeaderViewState(
                title = R.string.investments_title,
                isExpanded = isExpandedInteractor(),
                isExpandable = isExpandable,
                actionTitle = if (openEnabled) R.string.investments_open_account else 0
        )
    }

    /**
     * Visibility is set, updateTypes records the type, and then the matching branch adjusts the
     * rest. headerExpandable only reaches the header when InvestmentOpening rebuilds it. For
     * example, InvestmentNotWaiting followed by InvestmentOpening(isOpenEnabled = true) gives a
     * non-expandable header showing the open-account action. Types without a branch, such as the
     * error types, only change what updateTypes records.
     */
    internal fun handleWidgetType(type: InvestmentWidgetType) {
        isVisible = type !is InvestmentWidgetType.InvestmentDisabled
        state = state.updateTypes(type)

        state = when (type) {
            is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentBrokerItems -> {
                // Each item type replaces its own list wholesale and leaves the other lists as
                // they were.
                state.copy(
                        brokerItems = InvestmentsHeaderViewState.fromList(type.uiMapper()),
                        headerExpandable = true
                )
            }
            is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentUkItems -> {
                state.copy(
                        ukItems = InvestmentsHeaderViewState.fromList(type.uiMapper()),
                        headerExpandable = true
                )
            }
            is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentInsuranceItems -> {
                state.copy(
                        insuranceItems = type.uiMapper(resourceReader),
                        headerExpandable = true
                )
            }
            is InvestmentWidgetType.BrokerWaiting -> {
                state.copy(headerExpandable = true)
            }

            is InvestmentWidgetType.InvestmentNotWaiting -> {
                // Only the flag changes here; the visible header keeps its old isExpandable until
                // the next InvestmentOpening.
                state.copy(headerExpandable = false)
            }

            is InvestmentWidgetType.InvestmentOpening -> {
                // The header is built from scratch, so its expansion is reset to the persisted
                // value.
                state.copy(
                        header = buildHeaderState(type.isOpenEnabled, state.headerExpandable),
                        enableOpenInvestment = type.isOpenEnabled
                )
            }

            else -> state
        }
    }

    /**
     * Errors are only logged. The subscription is bound through autoDispose from the base class.
     */
    private fun observeWidgetTypes() {
        widgetTypesSubject
                .scheduleToUi(threadScheduler)
                .subscribe(
                        { handleWidgetType(it) },
                        { Timber.e(it) }
                )
                .autoDispose()
    }

    /**
     * Used as the retry action of error rows. It never forces a refresh, and any failure is logged
     * instead of reaching the caller.
     */
    private fun refreshWithErrorLog() {
        refresh(forceRefresh = false)
                .subscribe({}, { e -> Timber.e(e) })
                .autoDispose()
    }

    /**
     * Client notes are fetched in a separate subscription that is not part of the returned
     * Completable, so its failure never fails the refresh and the caller does not wait for it.
     */
    override fun refresh(forceRefresh: Boolean): Completable {
        clientNotesInteractor.fetchClientNotes(forceRefresh)
                .subscribe({}, { e -> Timber.e(e) })
                .autoDispose()

        // Widget types reach the UI through the subject, not through this Completable.
        return fetchWidgetTypesInteractor(forceRefresh, widgetTypesSubject)
    }

    override fun addTo(widgetsContainer: EpoxyController) {
        val headerModel = ProductsHeaderViewModel_()
        // The id includes the title resource id, so it stays stable across rebuilds.
        headerModel.id("investments_header_${state.header.title}")
        headerModel.state(state.header)
        // The toggle updates state first, so the persisted value is the new expansion.
        headerModel.onHeaderClick {
            state = state.copy(header = state.header.toggleExpanded())
            saveWidgetStateInteractor(state.header.isExpanded)
        }
        // Without this branch the header has no action listener, matching the missing action title
        // when opening is disabled.
        if (state.enableOpenInvestment) {
            headerModel.onActionClick { navigator.pushOpenAccount() }
        }
        widgetsContainer.add(headerModel)

        // When collapsed, only the header is rendered.
        if (state.header.isExpanded) {
            // Sections appear in the order of state.widgetTypes. The item branches render lists
            // stored in state, not data taken from the type itself.
            state.widgetTypes.forEach { type ->
                when (type) {
                    is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentBrokerItems -> {
                        // Item clicks open details by id, and refill opens with the chosen account
                        // and currency.
                        widgetsContainer.renderBroker(
                                state,
                                { id -> navigator.pushDetailsScreen(id) },
                                { accountId, currency ->
                                    navigator.pushInvestmentRefillScreen(accountId, currency)
                                }
                        )
                    }

                    is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentUkItems -> {
                        widgetsContainer.renderUk(
                                state,
                                { id -> navigator.pushDetailsScreen(id) },
                                { accountId, currency ->
                                    navigator.pushInvestmentRefillScreen(accountId, currency)
                                }
                        )
                    }

                    is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentInsuranceItems -> {
                        // Insurance items open their own details screen instead of the shared one.
                        widgetsContainer.renderInsurance(
                                state,
                                { id -> navigator.pushInsuranceDetailsScreen(id) }
                        )
                    }

                    is InvestmentWidgetType.InvestmentLoading -> widgetsContainer.renderLoading()

                    is InvestmentWidgetType.BrokerWaiting -> widgetsContainer.renderWaiting()

                    is InvestmentWidgetType.UkNoDynamics -> {
                        widgetsContainer.renderUkNoDynamics(
                                { accountId, currency ->
                                    navigator.pushInvestmentRefillScreen(accountId, currency)
                                }
                        )
                    }

                    is InvestmentWidgetType.BrokerNoDynamics -> {
                        widgetsContainer.renderBrokerNoDynamics(
                                { accountId, currency ->
                                    navigator.pushInvestmentRefillScreen(accountId, currency)
                                }
                        )
                    }

                    is InvestmentWidgetType.InvestmentNoDynamics -> {
                        // Refill is opened with no account or currency.
                        widgetsContainer.renderNoDynamics(
                                { navigator.pushInvestmentRefillScreen() }
                        )
                    }

                    is InvestmentWidgetType.InvestmentDisabled -> {
                    }

                    is InvestmentWidgetType.InvestmentBrokerError -> {
                        // Broker and UK errors show product-specific messages, and both retry the
                        // whole widget.
                        widgetsContainer.renderInvestmentProductError(
                                R.string.open_broker_products_unavailable_error,
                                { refreshWithErrorLog() }
                        )
                    }

                    is InvestmentWidgetType.InvestmentUkError -> {
                        widgetsContainer.renderInvestmentProductError(
                                R.string.open_uk_products_unavailable_error,
                                { refreshWithErrorLog() }
                        )
                    }

                    is InvestmentWidgetType.InvestmentInsuranceError -> {
                    }

                    is InvestmentWidgetType.InvestmentError -> {
                        // The generic error row also retries through refreshWithErrorLog.
                        widgetsContainer.renderError { refreshWithErrorLog() }
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
