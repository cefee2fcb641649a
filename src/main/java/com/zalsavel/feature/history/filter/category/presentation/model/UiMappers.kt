/*
 * Builds the rows for the history category filter sheet and the selectable category list they are
 * drawn from. toSelectableUiEntities marks each category as selected or not by its code.
 * toEpoxyModels then turns that list into (key, checkbox state) pairs: placeholder rows while
 * loading, otherwise an optional "all categories" row followed by one checkbox per category, each
 * with a small coloured dot icon from createCategoryDrawable.
 */
package com.zalsavel.feature.history.filter.category.presentation.model

import android.content.Context
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioView
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.history.common.presentation.SelectableUiEntity
import com.zalsavel.feature.history.filter.category.presentation.HistoryCategoryFilterBottomSheetDialog
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.toDrawableResource
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.resize
import com.zalsavel.library.resources.extensions.setFillColor
import com.zalsavel.feature.history.R

/**
 * Row key of the "all categories" checkbox; it shares the key space with category codes, so a
 * category whose code equals this string would clash with it.
 */
const val ALL_CATEGORIES_CHECKBOX_CODE = "all_categories"

fun HistoryCategoryFilterBottomSheetDialog.toEpoxyModels(
    isSearchMode: Boolean,
    categories: List<SelectableUiEntity<HistoryTransactionCategory>>,
    lcenState: LcenState<Unit>
): List<Pair<String, CheckboxRadioViewState>> {
    // The first element of each pair is the row key and the second is the state the checkbox is
    // drawn from.
    val models = mutableListOf<Pair<String, CheckboxRadioViewState>>()

    // placeholder rows while loading
    if (lcenState.isLoading) {
        (0..10).forEach { num ->
            models.add(
                num.toString() to CheckboxRadioViewState(
                    title = TextResource.EMPTY,
                    size = CheckboxRadioView.Size.SMALL,
                    toggleType = CheckboxRadioView.ToggleType.CHECKBOX,
                    isLoading = true
                )
            )
        }
        // Returns early, so nothing after this point runs while loading.
        return models
    }

    // The aggregate row is shown only outside search mode.
    if (!isSearchMode) {
        // all { } is true for an empty list, so with no categories this row is drawn checked.
        models.add(
            ALL_CATEGORIES_CHECKBOX_CODE to CheckboxRadioViewState(
                isChecked = categories.all { it.isSelected },
                title = R.string.history_filter_categories_checkbox_title_all_categories.toTextResource(),
                size = CheckboxRadioView.Size.SMALL,
                toggleType = CheckboxRadioView.ToggleType.CHECKBOX,
                isLoading = lcenState.isLoading
            )
        )
    }

    models.addAll(
        categories.map {
            // Category code is the row key, so duplicate codes would give duplicate keys.
            it.model.code to CheckboxRadioViewState(
                isChecked = it.isSelected,
                title = it.model.value.toTextResource(),
                size = CheckboxRadioView.Size.SMALL,
                toggleType = CheckboxRadioView.ToggleType.CHECKBOX,
                icon = createCategoryDrawable(category = it.model, context = requireContext())
            )
        }
    )

    return models
}

fun Sequence<HistoryTransactionCategory>.toSelectableUiEntities(
    selectedCodes: Sequence<String>
): List<SelectableUiEntity<HistoryTransactionCategory>> {
    // contains() walks selectedCodes again for each category, so the work grows with categories
    // times codes.
    return map { SelectableUiEntity(it, selectedCodes.contains(it.code)) }.toList()
}

private fun createCategoryDrawable(
    category: HistoryTransactionCategory,
    context: Context
): DrawableResource {
    // 8 dp converted to pixels, used as both width and height of the dot.
    val iconSizePx = context.dpToPx(8)
    val drawable = MaterialShapeDrawable().apply {
        // PILL corners on a square give a circle.
        setCornerSize(ShapeAppearanceModel.PILL)
        setFillColor(category.color)
    }
    // Resized to a square so every category icon has the same size whatever the drawable's own
    // bounds.
    return drawable.resize(context.resources, iconSizePx, iconSizePx).toDrawableResource()
}
