/*
 * Shows a sort button and a row of choice chips, one per category in a CategoriesState, and
 * reports sort taps and the tapped category through two callback properties. setCategoriesState
 * picks between building, reusing or rebuilding chips by comparing the group's child count with
 * the list size. addChips and updateChips both use styleChip to mark the chip whose position
 * equals selectedCategoryIndex. useProps runs after props are bound and reattaches the sort
 * listener.
 */
package com.zalsavel.feature.spendbonuses.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.get
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.zalsavel.feature.databinding.ViewCompensationsFiltersBinding
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactionsCategory
import com.zalsavel.feature.spendbonuses.presentation.CategoriesState
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class CompensationsFiltersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewCompensationsFiltersBinding =
        inflate(true)

    @set:CallbackProp
    var sortClickListener: (() -> Unit)? = null

    @set:CallbackProp
    var filterClickListener: ((CompensationTransactionsCategory) -> Unit)? = null

    /**
     * A selected chip is checked and made non-clickable, so the active filter cannot be tapped
     * again. Its text switches between the inverted and primary text color attributes.
     */
    private fun styleChip(chip: Chip, selected: Boolean) {
        chip.isChecked = selected
        chip.isSelected = selected
        chip.isClickable = !selected
        if (selected) {
            chip.setTextColor(chip.requireColorFromAttr(com.zalsavel.feature.R.attr.color_text_inverted))
        } else {
            chip.setTextColor(chip.requireColorFromAttr(com.zalsavel.feature.R.attr.color_text_primary))
        }
    }

    /**
     * Each chip gets its own drawable built from the choice-chip style and is labelled with the
     * category name. The click lambda reads filterClickListener at tap time.
     */
    private fun createChip(category: CompensationTransactionsCategory) = Chip(context).apply {
        setChipDrawable(createChipDrawable())
        text = category.name
        setOnSingleClickListener { filterClickListener?.invoke(category) }
    }

    private fun createChipDrawable(): ChipDrawable = ChipDrawable.createFromAttributes(
        context,
        null,
        0,
        com.zalsavel.feature.R.style.Widget_Openbank_Chip_Choice,
    )

    private fun addChips(categoriesState: CategoriesState) {
        categoriesState.compensationTransactionsCategories.forEachIndexed { index, category ->
            val chip = createChip(category)
            // Only the chip at selectedCategoryIndex is styled as selected; an index outside the
            // list, such as -1, leaves every chip unselected.
            styleChip(chip, selected = index == categoriesState.selectedCategoryIndex)
            binding.filtersGroup.addView(chip)
        }
    }

    private fun updateChips(categoriesState: CategoriesState) {
        categoriesState.compensationTransactionsCategories.forEachIndexed { index, category ->
            val chip = binding.filtersGroup[index] as Chip
            chip.text = category.name
            // Set before styling, since setting a listener makes the chip clickable again.
            chip.setOnSingleClickListener { filterClickListener?.invoke(category) }
            styleChip(chip, selected = index == categoriesState.selectedCategoryIndex)
        }
    }

    @ModelProp
    fun setCategoriesState(state: CategoriesState) {
        // Branches are tried in order. With no chips yet they are built. A matching count reuses
        // the existing chips, updating their text, category and style. Any other
        // count rebuilds from scratch, which also clears the group when the list is empty.
        when (binding.filtersGroup.childCount) {
            // This branch is checked first, so an empty list with no chips lands here and adds
            // nothing.
            0 -> {
                addChips(state)
            }
            state.compensationTransactionsCategories.size -> {
                updateChips(state)
            }
            else -> {
                // For example, with 3 chips and 5 categories, all 3 are removed and 5 new chips
                // are built.
                binding.filtersGroup.removeAllViews()
                addChips(state)
            }
        }
    }

    @AfterPropsSet
    fun useProps() {
        // The listener reads sortClickListener when tapped, so a null callback makes sort taps do
        // nothing.
        binding.buttonSort.setOnClickListener { sortClickListener?.invoke() }
    }
}
