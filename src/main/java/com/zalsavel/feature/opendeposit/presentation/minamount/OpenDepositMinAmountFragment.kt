/*
 * Shows a bottom sheet in which the user types an amount and picks or toggles irreducible amounts,
 * with all logic left to the view model. installScope obtains the view model from the injected
 * scope. onViewCreated then builds the epoxy controller, whose callbacks forward straight to the
 * view model, and subscribes to its events and state. Each emitted state updates the description
 * text and the continue button's enabled flag, and hands the whole state to the controller for the
 * list.
 */
package com.zalsavel.feature.opendeposit.presentation.minamount

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentOpenDepositMinAmountBinding
import com.zalsavel.feature.opendeposit.di.OpenDepositMinAmountScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

internal class OpenDepositMinAmountFragment @Inject constructor(
    private val scope: OpenDepositMinAmountScope
) : BaseBottomSheetDialogFragment(layoutId = R.layout.fragment_open_deposit_min_amount) {

    /**
     * Only installScope assigns this lateinit field, and initViews reads it through method
     * references, so reading it before the scope is installed throws.
     */
    private lateinit var viewModel: OpenDepositMinAmountViewModel

    // epoxy controller
    private lateinit var epoxyController: OpenDepositMinAmountEpoxyController

    // binding
    private val binding by ViewBindingDelegate(this, FragmentOpenDepositMinAmountBinding::class) { view }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(OpenDepositMinAmountViewModel::class.java, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.Widget_Openbank_Dialog_BottomSheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the state observer, because bindState calls epoxyController.setData,
        // which would throw while the lateinit controller is unset.
        initViews()

        observe(viewModel.eventsQueue, ::onEvent)

        // Tied to viewLifecycleOwner so binding stops when the view is destroyed; the view model
        // already filters out repeated equal states.
        viewModel.viewState.observe(viewLifecycleOwner, ::bindState)
    }

    private fun initViews() {
        epoxyController = OpenDepositMinAmountEpoxyController(
            onAmountChanged = viewModel::amountChanged,
            onIrreducibleAmountsSelected = viewModel::onIrreducibleAmountSelected,
            onIrreducibleAmountsToggled = viewModel::onIrreducibleAmountsToggled
        )

        binding.apply {
            root.addVerticalSystemWindowInsets()
            contentView.setController(epoxyController)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        setupContinueButton()
    }

    private fun setupContinueButton() {
        binding.continueButton.setOnSingleClickListener { viewModel.continueRequested() }
    }

    private fun bindState(state: OpenDepositMinAmountViewState) {
        binding.apply {
            textDescription.setText(state.description)
            continueButton.isEnabled = state.isContinueEnabled
        }

        epoxyController.setData(state)
    }
}
