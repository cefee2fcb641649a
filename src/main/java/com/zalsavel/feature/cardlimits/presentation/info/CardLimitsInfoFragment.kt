/*
 * Informational bottom sheet whose only action, the continue button, closes it. It uses no view
 * model and no injected scope.
 */
package com.zalsavel.feature.cardlimits.presentation.info

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentCardLimitsInfoBinding
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding

class CardLimitsInfoFragment : BaseBottomSheetDialogFragment(R.layout.fragment_card_limits_info) {

    private val binding by viewBinding<FragmentCardLimitsInfoBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonContinue.setOnSingleClickListener {
            // Dismissing with state loss allowed lets the click close the sheet, rather than
            // throw, if it arrives after the host saved its state.
            dismissAllowingStateLoss()
        }
    }

}
