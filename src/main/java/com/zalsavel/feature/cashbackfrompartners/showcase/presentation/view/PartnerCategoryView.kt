/*
 * Shows a sort button and a row of choice chips: one leading "all" chip, then one chip per
 * category. Epoxy passes the category state through setCategoriesState, and useProps wires the
 * sort button once properties are set. On each bind the chips are either created for the first
 * time, only restyled when the same names appear in the same order, or all rebuilt. A chip click
 * passes its category name to filterClickListener, or null for the "all" chip. The checked chip
 * cannot be clicked, so tapping the current selection does nothing.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation.view

import android.annotation.SuppressLint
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
import com.zalsavel.feature.cashbackfrompartners.R
import com.zalsavel.feature.cashbackfrompartners.databinding.ViewPartnerCategoryBinding
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.FilterCategoryState
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PartnerCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot makes the inflated layout a child of this FrameLayout.
     */
    private val binding = inflate<ViewPartnerCategoryBinding>(attachToRoot = true)

    /**
     * The click lambdas read these properties when a click happens, so chips created earlier still
     * call the latest listener.
     */
    @set:CallbackProp
    var sortClickListener: (() -> Unit)? = null

    @set:CallbackProp
    var filterClickListener: ((category: String?) -> Unit)? = null

    @ModelProp
    fun setCategoriesState(filterCategoryState: FilterCategoryState) {
        with(binding.filtersGroup) {
            when {
                // An empty group means first bind: there are no chips to compare yet.
                childCount == 0 -> addCategoryChips(filterCategoryState)
                // The "+1" counts the leading "all" chip. When the count and names match, the
                // chips are only restyled, not recreated.
                childCount == filterCategoryState.categorySet.size + 1 &&
                    filterCategoryState.categorySet.withIndex()
                        .all { (index, name) -> (this[index + 1] as Chip).text.toString() == name } -> {
                    // just styling, not recreating the views
                    updateCategoryChips(filterCategoryState)
                }
                else -> {
                    // Any other case means the category set changed, so all chips are rebuilt.
                    binding.filtersGroup.removeAllViews()
                    // Removing every view keeps the index layout (0 = "all", i + 1 = category i)
                    // that updateCategoryChips relies on.
                    addCategoryChips(filterCategoryState)
                }
            }
        }
    }

    @AfterPropsSet
    fun useProps() {
        // Set again on every bind; the lambda reads sortClickListener on each click, so a null
        // listener makes the button do nothing.
        binding.buttonSort.setOnClickListener { sortClickListener?.invoke() }
    }

    private fun addCategoryChips(state: FilterCategoryState) {
        createAllCategoryChip()
            .also { chip ->
                chip.styleChip(isChecked = state.selectedCategory == null)
                binding.filtersGroup.addView(chip)
            }
        state.categorySet.forEach { name ->
            val chip = createCategoryChip(name)
            chip.styleChip(isChecked = chip.text == state.selectedCategory)
            binding.filtersGroup.addView(chip)
        }
    }

    /**
     * Requires the group to hold the "all" chip at index 0 and category i at index i + 1, which
     * setCategoriesState checks before calling this.
     */
    private fun updateCategoryChips(state: FilterCategoryState) {
        (binding.filtersGroup[0] as Chip).styleChip(isChecked = state.selectedCategory == null)
        state.categorySet.forEachIndexed { index, _ ->
            val chip = binding.filtersGroup[index + 1] as Chip
            chip.styleChip(isChecked = chip.text == state.selectedCategory)
        }
    }

    /**
     * setChipDrawable is a restricted Material API, hence the suppression.
     */
    @SuppressLint("RestrictedApi")
    private fun createAllCategoryChip(): Chip {
        return Chip(context).apply {
            setChipDrawable(createAllCategoryChipDrawable())
            text = getString(R.string.cashback_partner_all_category)
            // Null tells the listener to drop the category filter.
            setOnSingleClickListener { filterClickListener?.invoke(null) }
        }
    }

    /**
     * A new drawable per call, so chips never share one drawable instance.
     */
    private fun createAllCategoryChipDrawable(): ChipDrawable {
        return ChipDrawable.createFromAttributes(
            context,
            null,
            0,
            R.style.Widget_Openbank_Chip_Choice
        )
    }

    @SuppressLint("RestrictedApi")
    private fun createCategoryChip(category: String): Chip {
        return Chip(context).apply {
            setChipDrawable(createCategoryChipDrawable())
            text = category
            setOnSingleClickListener { filterClickListener?.invoke(category) }
        }
    }

    private fun createCategoryChipDrawable(): ChipDrawable {
        return ChipDrawable.createFromAttributes(
            context,
            null,
            0,
            R.style.Widget_Openbank_Chip_Choice
        )
    }

    /**
     * For example, with "Food" selected, the "Food" chip is checked, selected, unclickable and
     * uses the inverted text colour. Every other chip, "all" included, is unchecked, clickable and
     * uses the primary text colour.
     */
    private fun Chip.styleChip(isChecked: Boolean) {
        this.isChecked = isChecked
        this.isSelected = isChecked
        this.isClickable = isChecked.not()
        if (isChecked) {
            setTextColor(requireColorFromAttr(R.attr.color_text_inverted))
        } else {
            setTextColor(requireColorFromAttr(R.attr.color_text_primary))
        }
    }
}
