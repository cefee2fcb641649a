/*
 * Shows one loyalty rule in a bottom sheet, with the title as plain text and the rule rendered as
 * HTML in a web view. onCreateView inflates and stores the binding, and onViewCreated then
 * configures the sheet, so initViews depends on that order.
 */
package com.zalsavel.feature.loyalty.presentation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.loyalty.databinding.DialogBottomSheetLoyaltyRuleBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.system.screenHeightPx
import com.zalsavel.library.resources.extensions.dpToPx

class LoyaltyRuleBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogBottomSheetLoyaltyRuleBinding
    private val args: LoyaltyRuleBottomSheetDialogArgs by navArgs()

    /**
     * Caps the sheet at screen height minus 68 dp; for example, on a 1920 px screen where
     * dpToPx(68) gives 204, the cap is 1716 px.
     */
    private fun calculateMaxHeight(activity: Activity): Int {
        val dpToPx = activity.dpToPx(68)
        return activity.screenHeightPx - dpToPx
    }

    private fun initViews() {
        // The cast expects a BottomSheetDialog; skipping the collapsed state and starting expanded
        // opens the sheet at full height, and dragging it down hides it instead of collapsing it.
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        with(binding) {
            container.maxHeight = calculateMaxHeight(requireActivity())

            textTitle.text = args.title

            with(textRule) {
                with(settings) {
                    defaultFontSize = 14
                }
                // With null base and history URLs, the rule string itself is loaded as UTF-8 HTML
                // at the default font size set above.
                loadDataWithBaseURL(null, args.rule, "text/html", "UTF-8", null)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(DialogBottomSheetLoyaltyRuleBinding::class, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
