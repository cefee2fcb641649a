/*
 * Shows a bottom sheet that lists five fixed salary card abilities under a heading and a
 * description, and has an OK button that hands a caller-chosen key back through navigation.
 * onViewCreated calls initViews, which opens the sheet fully expanded, caps the sheet and list
 * heights from the screen height, wires the button and then fills the list. The result key arrives
 * through navigation arguments, and the dialog returns it unchanged as the navigation result
 * before popping itself off the back stack.
 */
package com.zalsavel.feature.card.salary.presentation

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalsavel.base.presentation.extensions.setNavigationResult
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.design.kit.components.controls.ImageResources
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewModel_
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.databinding.DialogBottomSheetSalaryCardAbilityBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.system.screenHeightPx
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.buildSmallDivider
import com.zalsavel.uicomponent.model.ViewSpaces

class SalaryCardAbilityBottomSheetDialog : BaseBottomSheetDialogFragment(R.layout.dialog_bottom_sheet_salary_card_ability) {
    /**
     * Supplies okResultKey, the value this dialog returns when OK is tapped.
     */
    private val args by navArgs<SalaryCardAbilityBottomSheetDialogArgs>()
    private val binding: DialogBottomSheetSalaryCardAbilityBinding by ViewBindingDelegate(
        this,
        DialogBottomSheetSalaryCardAbilityBinding::class,
    ) { view }

    /**
     * The order here is the display order, and each entry's index becomes part of its row id.
     */
    private val abilityItems = listOf(
        AbilityItem(
            R.string.salary_card_ability_item_1_title,
            R.string.salary_card_ability_item_1_description,
            R.drawable.icon_40_card,
        ),
        AbilityItem(
            R.string.salary_card_ability_item_2_title,
            R.string.salary_card_ability_item_2_description,
            R.drawable.icon_40_template,
        ),
        AbilityItem(
            R.string.salary_card_ability_item_3_title,
            R.string.salary_card_ability_item_3_description,
            R.drawable.icon_40_atm,
        ),
        AbilityItem(
            R.string.salary_card_ability_item_4_title,
            R.string.salary_card_ability_item_4_description,
            R.drawable.icon_40_airline,
        ),
        AbilityItem(
            R.string.salary_card_ability_item_5_title,
            R.string.salary_card_ability_item_5_description,
            R.drawable.icon_40_cashback_parners,
        ),
    )

    /**
     * Adds, in order, a heading, a description, a divider and one row per ability; every model
     * gets a fixed, distinct id so the list can match rows between builds.
     */
    private fun buildListItems() {
        binding.listItems.withModels {
            ExtendedTextViewModel_()
                .id("salary_card_title")
                .title(R.string.salary_card_ability_title)
                .titleAppearance(R.style.TextAppearance_Openbank_H4M)
                .textColorAttr(R.attr.color_text_primary)
                .padding(ViewSpaces(16, 10, 16, 0))
                .addTo(this)

            ExtendedTextViewModel_()
                .id("salary_card_description")
                .title(R.string.salary_card_ability_description)
                .titleAppearance(R.style.TextAppearance_Openbank_SubtitleN)
                .textColorAttr(R.attr.color_text_primary)
                .padding(ViewSpaces(16, 8, 16, 16))
                .addTo(this)

            buildSmallDivider("salary_card_divider")

            // Ids run from salary_card_item_0 to salary_card_item_4, so they stay unique only
            // while abilityItems keeps its order and no two builds share an index for different
            // items.
            abilityItems.forEachIndexed { index, item ->
                TitleDescriptionViewModel_()
                    .id("salary_card_item_$index")
                    .title(item.title)
                    .description(item.description)
                    .startIcon(ImageResources(DrawableResource.fromRes(item.iconResId)))
                    .iconStartColorAttr(R.attr.color_bg_blue)
                    .addTo(this)
            }
        }
    }

    /**
     * Subtracts 68 dp, converted to pixels, from the screen height; with 3 px per dp on a 2000 px
     * screen this gives 2000 - 204 = 1796 px.
     */
    private fun computeMaxHeight(activity: android.app.Activity) =
        activity.screenHeightPx - activity.dpToPx(20 + 48)

    /**
     * The key itself is the result value, so the caller can tell which dialog answered; the result
     * is set before the destination is popped.
     */
    private fun popWithResult(resultKey: String) {
        val navController = findNavController()
        navController.setNavigationResult(result = resultKey)
        navController.popBackStack()
    }

    /**
     * Must run after the view exists, because it reads the binding and the dialog's behavior.
     */
    private fun initViews() {
        (dialog as BottomSheetDialog).behavior.let { behavior ->
            behavior.skipCollapsed = true
            // skipCollapsed makes the sheet go straight from expanded to hidden on dismissal
            // instead of stopping at the collapsed height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // The list then gets 80 dp less than the sheet; in the 1796 px example it is capped at
        // 1796 - 240 = 1556 px.
        binding.root.setMaxHeight(computeMaxHeight(requireActivity()))
        // the sheet wraps its content, so its list takes no bound from it: the list leaves room for the button
        (binding.listItems.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).matchConstraintMaxHeight =
            computeMaxHeight(requireActivity()) - requireActivity().dpToPx(16 + 48 + 16)
        // Tapping OK returns args.okResultKey and closes the sheet.
        binding.buttonOk.setOnSingleClickListener {
            popWithResult(args.okResultKey)
        }
        // The list is filled last, after its height bound is already in place.
        buildListItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so the fragment view and dialog are ready before bindings are read.
        initViews()
    }
}
