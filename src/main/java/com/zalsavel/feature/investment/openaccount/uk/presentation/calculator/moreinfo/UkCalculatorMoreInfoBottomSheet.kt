/*
 * Shows the calculator's more-info details as a vertical Epoxy list inside a bottom sheet.
 * onViewCreated calls initViews, which creates the controller, attaches it to the list, applies
 * vertical window insets and opens the sheet fully expanded. Only then does it hand the
 * UkCalculatorMoreInfo from the navigation arguments to the controller. The controller is lateinit
 * and is assigned first in initViews, so renderInfo must not run before that step.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.moreinfo

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.entity.UkCalculatorMoreInfo
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.uicomponent.databinding.BottomSheetCommonEpoxyRvBinding

class UkCalculatorMoreInfoBottomSheet :
    BaseBottomSheetDialogFragment(R.layout.bottom_sheet_common_epoxy_rv) {
    // The binding is created from the fragment's own view
    private val binding by ViewBindingDelegate(this, BottomSheetCommonEpoxyRvBinding::class) { view }

    /**
     * Read lazily from the fragment's arguments bundle on first access, so a missing or null
     * moreInfo fails here, inside initViews.
     */
    private val navArgs by navArgs<UkCalculatorMoreInfoBottomSheetArgs>()

    /**
     * Assigned once per view creation in initViews; reading it earlier throws because it is
     * uninitialised.
     */
    private lateinit var epoxyController: UkCalculatorMoreInfoEpoxyController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() = binding.run {
        epoxyController = UkCalculatorMoreInfoEpoxyController()
        listDetails.setVertical()
        listDetails.setController(epoxyController)
        root.addVerticalSystemWindowInsets()
        // Forces the sheet fully open rather than leaving it at its default state.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        renderInfo(navArgs.moreInfo)
    }

    private fun renderInfo(info: UkCalculatorMoreInfo) {
        // Passing the data makes the controller rebuild its rows from these values.
        epoxyController.setData(info)
    }
}
