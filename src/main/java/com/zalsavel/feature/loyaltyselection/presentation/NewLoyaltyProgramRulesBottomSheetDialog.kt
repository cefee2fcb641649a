/*
 * Shows a bottom sheet that opens fully expanded, displays the message from its navigation
 * arguments and offers two buttons. The agree button only pops the back stack, while the know-more
 * button first hands the argument's result value to setNavigationResult and then pops. The binding
 * exists only between onCreateView and onDestroyView, and initViews runs from onViewCreated, so
 * requiredBinding is non-null whenever initViews reads it.
 */
package com.zalsavel.feature.loyaltyselection.presentation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.base.presentation.extensions.setNavigationResult
import com.zalsavel.feature.loyaltyselection.databinding.DialogBottomSheetNewLoyaltyProgramRulesBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.system.screenHeightPx
import com.zalsavel.library.resources.extensions.dpToPx

class NewLoyaltyProgramRulesBottomSheetDialog : BottomSheetDialogFragment() {

    private val args by navArgs<NewLoyaltyProgramRulesBottomSheetDialogArgs>()
    private var binding: DialogBottomSheetNewLoyaltyProgramRulesBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, where binding is null.
     */
    private val requiredBinding: DialogBottomSheetNewLoyaltyProgramRulesBinding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = inflate(
            DialogBottomSheetNewLoyaltyProgramRulesBinding::class,
            inflater,
            container,
            false,
        )
        return requiredBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // instance may still be alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun navigateBackWithResult(resultValue: String) {
        findNavController().apply {
            // Order matters: the result is set while this dialog is still on the back stack,
            // before popBackStack removes it.
            setNavigationResult(
                result = resultValue,
            )
            popBackStack()
        }
    }

    private fun initViews() {
        (dialog as BottomSheetDialog).behavior.apply {
            // Together these make the sheet open fully, and dragging down skips the collapsed
            // state and goes straight to hidden.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        with(requiredBinding) {
            // Caps the content height at the screen height minus 68 dp; for example, on a 2400 px
            // screen where dpToPx(68) gives 204 px, the cap is 2196 px.
            container.maxHeight = calculateMaxContainerHeight(requireActivity())

            textContent.text = args.message
            // Agree sets no navigation result, so the previous screen gets nothing back from this
            // path.
            buttonAgree.setOnSingleClickListener { findNavController().popBackStack() }
            buttonKnowMore.setOnSingleClickListener {
                navigateBackWithResult(args.resultValue)
            }
        }
    }

    private fun calculateMaxContainerHeight(activity: Activity) =
        activity.screenHeightPx - activity.dpToPx(68)
}
