/*
 * Shows the refinance offer as a fully expanded bottom sheet with two buttons that forward clicks
 * to CardRefinanceInfoViewModel. The view model comes from the injected scope, which is installed
 * with the navigation arguments, and it must exist before the views are wired.
 */
package com.zalsavel.feature.cardrefinance.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.cardrefinance.R
import com.zalsavel.feature.cardrefinance.databinding.FragmentCardRefinanceInfoBinding
import com.zalsavel.feature.cardrefinance.di.CardRefinanceInfoScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

internal class CardRefinanceInfoFragment @Inject constructor(
    private val scope: CardRefinanceInfoScope
) : BaseBottomSheetDialogFragment(R.layout.fragment_card_refinance_info) {

    /**
     * This is assigned only inside the scope.install callback, so reading it before installScope
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CardRefinanceInfoViewModel

    private val binding by ViewBindingDelegate(this, FragmentCardRefinanceInfoBinding::class) { view }
    /**
     * Parsed from the fragment arguments through CardRefinanceInfoFragmentArgs.fromBundle, which
     * throws if the sourceId key is absent.
     */
    private val fragmentArgs by navArgs<CardRefinanceInfoFragmentArgs>()

    override fun installScope() {
        scope.install(this, fragmentArgs) {
            viewModel = getInstance(CardRefinanceInfoViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // Opens the sheet fully rather than at a collapsed peek height.
        behavior.state = STATE_EXPANDED

        binding.apply {
            buttonRefinance.setOnSingleClickListener(viewModel::refinanceRequested)
            buttonNotNow.setOnSingleClickListener(viewModel::notNowRequested)
            bottomSheet.addVerticalSystemWindowInsets()
        }
    }
}
