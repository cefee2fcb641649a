/*
 * Turns the filter screen's load state and category rows into Epoxy models. While loading or with
 * content, it shows one checkbox per category, each followed by a divider. Otherwise it shows
 * either an error view with a retry button or an empty-result stub. Each of these three builders
 * ends with the same fixed bottom space. Checkbox toggles and retry taps are passed back through
 * the two constructor callbacks, which the screen supplies.
 */
package com.zalsavel.feature.history.filter.category.presentation

import android.view.ViewGroup
import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewModel_
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewState
import com.zalsavel.design.kit.components.checkboxradio.state
import com.zalsavel.design.kit.components.divider.DividerView
import com.zalsavel.design.kit.components.divider.dividerView
import com.zalsavel.design.kit.components.recycler.KeyedCheckedChangeListener
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.common.presentation.getCategoriesErrorDescriptionRes
import com.zalsavel.feature.history.common.presentation.getCategoriesErrorTitleRes
import com.zalsavel.feature.history.search.presentation.view.HistorySearchStubViewModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces

/**
 * Height given to the trailing SpaceModel_ added after every state's models.
 */
private const val SPACE_BOTTOM_HEIGHT = 108

internal class HistoryCategoryFilterEpoxyController(
    private val onCategoryClickListener: (categoryCode: String, selected: Boolean) -> Unit,
    private val onRetryClickListener: () -> Unit
) : Typed2EpoxyController<LcenState<Unit>, List<Pair<String, CheckboxRadioViewState>>>() {

    override fun buildModels(
        lcenState: LcenState<Unit>,
        categories: List<Pair<String, CheckboxRadioViewState>>
    ) {
        when {
            // Loading and Content share one layout, so the checkbox list stays on screen while a
            // reload runs.
            lcenState is LcenState.Loading || lcenState is LcenState.Content -> {
                buildContent(lcenState.isLoading, categories)
            }
            // Any LcenState subtype outside these four branches adds no models at all.
            lcenState is LcenState.Error -> buildError(lcenState)
            lcenState is LcenState.None -> buildNone()
        }
    }

    private fun buildBottomSpace(id: CharSequence) {
        add(SpaceModel_().also {
            it.id(id)
            it.height(SPACE_BOTTOM_HEIGHT)
        })
    }

    private fun buildContent(
        isLoading: Boolean,
        data: List<Pair<String, CheckboxRadioViewState>>
    ) {
        data.forEachIndexed { index, category ->
            createCheckbox(
                position = index,
                categoryCode = category.first,
                viewState = category.second
            )
        }
        // The loading flag is part of the model id, so the space gets a new id when the state
        // changes between Loading and Content.
        buildBottomSpace(id = "${isLoading}_bottom_space")
    }

    private fun buildNone() {
        add(
            HistorySearchStubViewModel_()
                .id("stub")
                .title(R.string.history_filter_categories_stub_empty_title)
                .subtitle(R.string.history_filter_categories_stub_empty_text)
        )
        buildBottomSpace(id = "stub_bottom_space")
    }

    private fun buildError(error: LcenState.Error) {
        // error.value is cast to Throwable for the title; this throws ClassCastException if the
        // error holds anything else.
        add(
            ErrorViewModel_()
                .id("error_view")
                .title(getCategoriesErrorTitleRes(error.value as Throwable))
                .description(getCategoriesErrorDescriptionRes(error.value))
                .padding(ViewSpaces(32))
                .buttonLabel(R.string.transactions_error_try_again_title)
                .errorButtonListener(onRetryClickListener)
                .layoutParams(
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
        )
        buildBottomSpace(id = "error_bottom_space")
    }

    private fun createCheckbox(
        position: Int,
        categoryCode: String,
        viewState: CheckboxRadioViewState
    ) {
        add(
            CheckboxRadioViewModel_()
                .id(categoryCode.ifBlank { position.toString() })
                .apply { state(viewState) }
                .checkedChangeListener(KeyedCheckedChangeListener(viewState) { isChecked ->
                    onCategoryClickListener(categoryCode, isChecked)
                })
        )
        // The "all_categories" row gets a big divider to set it apart from the single categories
        // listed after it.
        dividerView(
            "space_$categoryCode",
            if (categoryCode == "all_categories")
                DividerView.Type.BIG else DividerView.Type.SMALL
        )
    }
}
