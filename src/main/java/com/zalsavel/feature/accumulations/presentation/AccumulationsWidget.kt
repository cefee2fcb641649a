/*
 * Shows the accumulations section of a products list: a header plus loading, error or accumulation
 * rows built into an Epoxy controller. Two sources feed the single state field. refresh pushes
 * each load status from the fetch interactor through applyLcenState, while the live subscription
 * started at construction supplies the accumulation list. Both recompute whether the header can
 * expand. addTo renders visible accumulations under the collapsible header, and addHiddenTo
 * renders hidden ones under a privacy header.
 */
package com.zalsavel.feature.accumulations.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.accumulations.R
import com.zalsavel.feature.accumulations.domain.FetchAccumulationsInteractor
import com.zalsavel.feature.accumulations.domain.GetNormalAccumulationsLiveInteractor
import com.zalsavel.feature.accumulations.domain.IsAccumulationWidgetExpandedInteractor
import com.zalsavel.feature.accumulations.domain.SaveAccumulationWidgetStateInteractor
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.decoration.elevatedDivider
import com.zalsavel.uicomponent.feature.products.ProductPlaceholderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsErrorViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewModel_
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState
import com.zalsavel.uicomponent.feature.products.toggleExpanded
import com.zalsavel.uicomponent.privacy.PrivacyProductsHeaderViewModel_
import com.redmadrobot.flipper.flipperPointAb
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import timber.log.Timber
import javax.inject.Inject

internal class AccumulationsWidget @Inject constructor(
    private val isAccumulationWidgetExpanded: IsAccumulationWidgetExpandedInteractor,
    private val saveAccumulationWidgetState: SaveAccumulationWidgetStateInteractor,
    private val fetchAccumulations: FetchAccumulationsInteractor,
    private val getNormalAccumulationsLive: GetNormalAccumulationsLiveInteractor,
    private val navigator: LocalAccumulationsWidgetNavigator,
    private val resourceReader: ResourceReader
) : ProductsListWidget(isReadyByDefault = true) {

    /**
     * Every assignment goes through the base widget's requestingUpdate delegate, and state is only
     * ever replaced with a copy. It is declared before init, so it is initialised before the
     * subscription writes to it.
     */
    private var state: AccumulationsWidgetState by requestingUpdate(createInitialState())

    init {
        subscribeToAccumulations()
    }

    /**
     * The expanded flag is read back from the value that the header click in addTo persists. The
     * action label is chosen through the openAccumulationFeature toggle.
     */
    private fun createInitialState(): AccumulationsWidgetState {
        return AccumulationsWidgetState(
            lcenState = LcenState.None,
            accumulations = emptyList(),
            header = ProductsHeaderViewState(
                title = R.string.accumulations,
                actionTitle = flipperPointAb(
                    Features.openAccumulationFeature,
                    R.string.accumulations_open_accumulation_action_label,
                    0
                ),
                isExpanded = isAccumulationWidgetExpanded()
            )
        )
    }

    private fun applyLcenState(lcenState: LcenState<Unit>) {
        // A Loading state keeps the current state unless it is an error, so shown data is not
        // interrupted
        val mappedLcenState = if (
            lcenState == LcenState.Loading && state.lcenState !is LcenState.Error) {
            // Example: Content followed by Loading stays Content, and Error followed by Loading
            // becomes Loading. None followed by Loading stays None, so addTo adds no placeholder.
            state.lcenState
        } else lcenState
        state = state.copy(lcenState = mappedLcenState)

        // The header is not expandable once the content turns out to be empty
        val isExpanded = !mappedLcenState.isContent || state.accumulations.isNotEmpty()
        // isExpandable is false only for Content with an empty list. Content with zero
        // accumulations gives false, while Loading or Error with zero accumulations gives true.
        state = state.copy(
            lcenState = mappedLcenState,
            header = state.header.copy(isExpandable = isExpanded)
        )
    }

    private fun subscribeToAccumulations() {
        // Entities are mapped with resourceReader into UI entities. The same isExpandable rule as
        // in applyLcenState is applied again here, because list updates and status updates arrive
        // independently and either may come last. Stream errors are only logged.
        getNormalAccumulationsLive()
            .map { frbData -> frbData.map { it.toUiEntity(resourceReader) } }
            .subscribe({ accumulations ->
                state = state.copy(
                    accumulations = accumulations,
                    header = state.header.copy(
                        isExpandable = !state.lcenState.isContent || accumulations.isNotEmpty()
                    )
                )
            }, { Timber.e(it) })
            .autoDispose()
    }

    private fun addAccumulationItems(widgetsContainer: EpoxyController) {
        // Only entities with productVisible are added. Divider and item ids embed the entity id,
        // because Epoxy model ids must be unique within one build.
        state.accumulations.filter { it.productVisible }.forEach { accumulationUiEntity ->
            widgetsContainer.elevatedDivider("accumulations_divider_${accumulationUiEntity.id}")
            widgetsContainer.add(AccumulationItemViewModel_().apply {
                id("accumulation_${accumulationUiEntity.id}")
                accumulation(accumulationUiEntity)
                onClick(navigator::pushAccumulationScreen)
                onRefillClick(navigator::pushAccumulationRefillScreen)
                contentDesc(R.string.content_desc_view_accumulation_item)
            })
        }
    }

    private fun addErrorItem(widgetsContainer: EpoxyController) {
        widgetsContainer.elevatedDivider("accumulations_error_divider")
        widgetsContainer.add(ProductsErrorViewModel_().apply {
            id("accumulations_error")
            onReloadClick {
                // Forces a refresh whose status updates reach state through applyLcenState. The
                // subscription is disposed through the base widget's autoDispose.
                refresh(forceRefresh = true).subscribe({
                    Timber.i("Accumulations refresh success.")
                }, { Timber.e(it) }).autoDispose()
            }
            contentDesc(R.string.content_desc_view_accumulation_item)
        })
    }

    private fun addLoadingItem(widgetsContainer: EpoxyController) {
        widgetsContainer.elevatedDivider("accumulations_loading_divider")
        widgetsContainer.add(ProductPlaceholderViewModel_().apply { id("accumulations_loading") })
    }

    private fun addPrivacyAccumulationItems(widgetsContainer: EpoxyController) {
        // This is the complement of addAccumulationItems: it adds only hidden entities, with no
        // refill action, and uses the same id scheme.
        state.accumulations.filter { !it.productVisible }.forEach { accumulationUiEntity ->
            widgetsContainer.elevatedDivider("accumulations_divider_${accumulationUiEntity.id}")
            widgetsContainer.add(PrivacyAccumulationItemViewModel_().apply {
                id("accumulation_${accumulationUiEntity.id}")
                accumulation(accumulationUiEntity)
                onClick(navigator::pushAccumulationScreen)
            })
        }
    }

    override fun hasHiddenProducts() = state.accumulations.any { !it.productVisible }

    /**
     * Each emitted status is applied to state in order. The Completable completes when the fetch
     * stream does and fails with its error.
     */
    override fun refresh(forceRefresh: Boolean): Completable =
        fetchAccumulations(forceRefresh)
            .doOnNext(::applyLcenState)
            .ignoreElements()

    override fun addTo(widgetsContainer: EpoxyController) {
        widgetsContainer.add(ProductsHeaderViewModel_().apply {
            id("accumulations_header")
            state(state.header)
            // Toggles the flag and persists the new value, which createInitialState reads back for
            // the next widget instance.
            onHeaderClick {
                state = state.copy(
                    header = state.header.toggleExpanded()
                )
                saveAccumulationWidgetState(state.header.isExpanded)
            }
            onActionClick(navigator::pushAccumulationOpenScreen)
        })
        // Status rows appear only while expanded, and None adds nothing.
        if (state.header.isExpanded) {
            when (state.lcenState) {
                LcenState.Loading -> addLoadingItem(widgetsContainer)
                is LcenState.Error -> addErrorItem(widgetsContainer)
                is LcenState.Content -> addAccumulationItems(widgetsContainer)
                LcenState.None -> Unit
            }
        }
    }

    override fun addHiddenTo(widgetsContainer: EpoxyController) {
        // Unlike addTo, status rows here are added whether or not the header is expanded. The
        // privacy header is added only when at least one accumulation is hidden.
        if (state.accumulations.any { !it.productVisible }) {
            widgetsContainer.add(PrivacyProductsHeaderViewModel_().apply {
                id("accumulations_header")
                state(state.header)
            })
        }
        when (state.lcenState) {
            LcenState.Loading -> addLoadingItem(widgetsContainer)
            is LcenState.Error -> addErrorItem(widgetsContainer)
            is LcenState.Content -> addPrivacyAccumulationItems(widgetsContainer)
            LcenState.None -> Unit
        }
    }
}
