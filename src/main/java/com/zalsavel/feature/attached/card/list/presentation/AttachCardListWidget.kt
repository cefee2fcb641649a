/*
 * Builds the attached-cards section of a products list with Epoxy: a header with an add action and
 * an expand toggle, then, when expanded, an error row, a loading placeholder or one row per card.
 * All display data lives in one immutable state value, and every change is a copy assigned through
 * the requestingUpdate delegate. Cards come from a live subscription started at construction. Load
 * status comes only from refresh, which passes each fetch emission to applyLcenState, so the two
 * streams update different fields of the same state.
 */
package com.zalsavel.feature.attached.card.list.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.attached.card.R
import com.zalsavel.feature.attached.card.list.domain.FetchAttachCardsInteractor
import com.zalsavel.feature.attached.card.list.domain.GetAttachCardsLiveInteractor
import com.zalsavel.feature.attached.card.list.domain.IsAttachCardsWidgetExpandedInteractor
import com.zalsavel.feature.attached.card.list.domain.SaveAttachCardsWidgetStateInteractor
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.uicomponent.decoration.elevatedDivider
import com.zalsavel.uicomponent.feature.products.ProductPlaceholderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsErrorViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState
import com.zalsavel.uicomponent.feature.products.toggleExpanded
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

internal class AttachCardListWidget @Inject constructor(
    private val getCards: GetAttachCardsLiveInteractor,
    private val fetchCards: FetchAttachCardsInteractor,
    private val navigator: LocalAttachCardWidgetNavigator,
    private val saveAttachCardsWidgetState: SaveAttachCardsWidgetStateInteractor,
    private val isAttachCardsWidgetExpanded: IsAttachCardsWidgetExpandedInteractor
) : ProductsListWidget(isReadyByDefault = true) {

    private var state by requestingUpdate(createInitialState())

    init {
        // Runs at construction, so card updates reach the state before any refresh is requested.
        observeCards()
    }

    /**
     * Starts with status None and no cards, and restores the header's expanded flag from the saved
     * value.
     */
    private fun createInitialState(): AttachCardListWidgetState =
        AttachCardListWidgetState(
            LcenState.None,
            emptyList(),
            ProductsHeaderViewState(
                R.string.attached_cards,
                R.string.attach_card_button_add,
                isExpanded = isAttachCardsWidgetExpanded()
            )
        )

    /**
     * A Loading status replaces the current one only after an Error; otherwise the current status
     * is kept, including None. For example, Content followed by Loading stays Content, so the
     * cards don't flicker to a placeholder, while Error followed by Loading shows the placeholder.
     */
    private fun applyLcenState(state: LcenState<Unit>) {
        val newState =
            if ((state == LcenState.Loading) && (this.state.lcenState !is LcenState.Error)) {
                this.state.lcenState
            } else state

        // Content leaves isExpandable as set from the card list; any other status forces it to
        // true so the error or placeholder can be opened.
        this.state = if (newState.isContent()) {
            this.state.copy(lcenState = newState)
        } else {
            this.state.copy(
                lcenState = newState,
                header = this.state.header.copy(isExpandable = true)
            )
        }
    }

    /**
     * Each emission replaces the whole card list, and the header is expandable only while the list
     * is non-empty; stream errors are only logged.
     */
    private fun observeCards() {
        getCards()
            .subscribe(
                { cards ->
                    state = state.copy(
                        cards = cards,
                        header = state.header.copy(
                            isExpandable = cards.isNotEmpty()
                        )
                    )
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * Each card adds a divider and a row, both keyed by the card id.
     */
    private fun addCards(controller: EpoxyController) {
        state.cards.forEach { entity ->
            controller.elevatedDivider("attached_cards_divider_${entity.id}")
            AttachedCardItemViewModel_()
                .id("attached_cards_${entity.id}")
                .attached(entity)
                .onClick(navigator::pushCardDetailsScreen)
                .onTransfer(navigator::pushTransferScreen)
                .contentDesc(R.string.content_desc_view_attached_card_item)
                .addTo(controller)
        }
    }

    private fun addErrorItem(controller: EpoxyController) {
        controller.elevatedDivider("attached_cards_error_divider")
        ProductsErrorViewModel_()
            .id("attached_cards_error")
            .onReloadClick {
                // Forces a new fetch and discards the result; status changes arrive through
                // applyLcenState, and errors are only logged.
                refresh(forceRefresh = true)
                    .subscribe(
                        { /* NOP */ },
                        { Timber.e(it) }
                    )
                    .autoDispose()
            }
            .contentDesc(R.string.content_desc_view_attached_card_item)
            .addTo(controller)
    }

    private fun addLoadingItem(controller: EpoxyController) {
        controller.elevatedDivider("attached_cards_loading_divider")
        ProductPlaceholderViewModel_()
            .id("attached_cards_loading")
            .addTo(controller)
    }

    /**
     * Completes when the fetch stream completes; its emitted states matter only through
     * applyLcenState.
     */
    override fun refresh(forceRefresh: Boolean): Completable =
        fetchCards(forceRefresh)
            .doOnNext(::applyLcenState)
            .ignoreElements()

    override fun addTo(widgetsContainer: EpoxyController) {
        ProductsHeaderViewModel_()
            .id("attached_cards_header")
            .state(state.header)
            .onActionClick {
                navigator.pushAddScreen()
            }
            .onHeaderClick {
                // The toggle must happen before saving, because the saved value is read back from
                // the updated state.
                state = state.copy(
                    header = state.header.toggleExpanded()
                )

                saveAttachCardsWidgetState(isExpanded = state.header.isExpanded)
            }
            .addTo(widgetsContainer)

        // When collapsed, only the header is shown, and status None adds nothing even when
        // expanded.
        if (state.header.isExpanded) {
            when (state.lcenState) {
                is LcenState.Error -> addErrorItem(widgetsContainer)
                is LcenState.Loading -> addLoadingItem(widgetsContainer)
                is LcenState.Content -> addCards(widgetsContainer)
                is LcenState.None -> Unit
            }
        }
    }
}
