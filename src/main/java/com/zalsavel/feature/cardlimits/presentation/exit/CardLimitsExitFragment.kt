/*
 * Bottom sheet asking whether to leave the card limits flow: the exit button goes to the view
 * model, and the cancel button only closes the sheet. The view model is a lateinit set inside
 * installScope from the injected scope, so the click handlers depend on that having run before the
 * view is used.
 */
package com.zalsavel.feature.cardlimits.presentation.exit

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.cardlimits.di.CardLimitsExitScope
import com.zalsavel.feature.databinding.FragmentCardLimitsExitBinding
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import javax.inject.Inject

class CardLimitsExitFragment @Inject constructor(
    private val scope: CardLimitsExitScope
) : BaseBottomSheetDialogFragment(R.layout.fragment_card_limits_exit) {

    private lateinit var viewModel: CardLimitsExitViewModel

    private val binding by viewBinding<FragmentCardLimitsExitBinding>()

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(CardLimitsExitViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            buttonExit.setOnSingleClickListener {
                viewModel.exitRequested()
            }
            buttonCancel.setOnSingleClickListener {
                // dismissAllowingStateLoss closes the sheet without throwing even if the host's
                // state has already been saved.
                dismissAllowingStateLoss()
            }
        }
    }

}
