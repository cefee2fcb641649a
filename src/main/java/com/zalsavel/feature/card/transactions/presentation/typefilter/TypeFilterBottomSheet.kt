/*
 * Shows a bottom sheet where the user picks one transaction type and any set of categories, then
 * passes that choice to a callback. Checkbox events from the Epoxy controller replace the
 * immutable state with a copy, and each assignment redraws the list and the apply button. The
 * state lives only in this instance: the sheet starts from the constructor's initial state and
 * reports the result once, when apply is pressed.
 */
package com.zalsavel.feature.card.transactions.presentation.typefilter

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.card.transactions.R
import com.zalsavel.feature.card.transactions.databinding.DialogBottomSheetCardTransactionsTypeFilterBinding
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.library.extensions.modifyEachIf
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import kotlin.properties.Delegates

class TypeFilterBottomSheet(
    initialState: TypeFilterBottomSheetState = TypeFilterBottomSheetState(emptyList(), emptyList()),
    private val onApply: (
        transactionTypeFilterUiEntity: TransactionsTypeFilterUiEntity,
        allowedCategories: List<CardAnalyticsCategoryUiEntity.Base>
    ) -> Unit = { _, _ -> }
) : BaseBottomSheetDialogFragment(R.layout.dialog_bottom_sheet_card_transactions_type_filter) {
    private val binding by ViewBindingDelegate(this, DialogBottomSheetCardTransactionsTypeFilterBinding::class) { view }
    // The state is assigned only inside these three callbacks, so they are the user's only way to
    // change it.
    private val controller = CardTransactionsTypeFilterEpoxyController(
        ::onSelectAllChecked,
        ::onCategoryChecked,
        ::onTypeChecked
    )

    // The observer runs on assignment only, not for the initial value, so onViewCreated has to
    // render once itself.
    private var state by Delegates.observable(initialState) { _, _, newValue ->
        render(newValue)
    }

    private fun onCategoryChecked(category: CardAnalyticsCategoryUiEntity.Base, isChecked: Boolean) {
        // Only categories whose model equals the tapped one change; if there are duplicates, every
        // matching entry flips together.
        state = state.copy(
            categories = state.categories.modifyEachIf(
                { it.model == category },
                { it.copy(isSelected = isChecked) }
            )
        )
    }

    private fun onSelectAllChecked(isChecked: Boolean) {
        state = state.copy(
            categories = state.categories.map { it.copy(isSelected = isChecked) }
        )
    }

    // Works like a radio group: checking a type selects it and clears all others, while an uncheck
    // is ignored so the current type stays selected.
    private fun onTypeChecked(typeFilterUiEntity: TransactionsTypeFilterUiEntity, checked: Boolean) {
        if (checked) {
            state = state.copy(
                types = state.types.map { it.copy(isSelected = it.model == typeFilterUiEntity) }
            )
        }
    }

    private fun postResult() {
        val selectedCategories = state.typedCategories.sortedBy { it.model.title }
        val selectedType = state.selectedType

        onApply(
            selectedType,
            when (selectedCategories.all { it.isSelected }) {
                true -> emptyList()
                false -> selectedCategories.filter { it.isSelected }.map { it.model }
            }
        )
    }

    private fun render(state: TypeFilterBottomSheetState) {
        controller.setData(state)
        updateApplyButton()
    }

    private fun updateApplyButton() {
        // This reads the field rather than render's parameter; the field already holds the new
        // value when the observer runs, so apply stays disabled while no category is checked.
        binding.buttonApply.isEnabled = state.typedCategories.any { it.isSelected }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The state and the apply action are not saved, so a sheet the system recreates after a
        // rotation or a process restore closes before it renders a state with no selected type.
        if (savedInstanceState != null) return dismiss()
        with(binding) {
            recyclerCategories.setController(controller)

            buttonApply.onClickDismissAction {
                postResult()
            }
        }
        render(state)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Any move away from the expanded state hides the sheet
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED,
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                return
            }
        })
    }
}
