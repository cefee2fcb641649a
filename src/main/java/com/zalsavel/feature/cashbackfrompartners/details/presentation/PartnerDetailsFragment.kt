/*
 * Shows a partner store's details in a bottom sheet driven by PartnerDetailsViewModel. The view
 * model is assigned in installScope; the lazily built Epoxy controller and onViewCreated both read
 * it, so installScope must run first. Each state emission goes through renderState, which fills
 * the list, toggles the progress overlay and the activate button, and resizes the sheet. List
 * clicks and the activate button call back into view model methods, and view model events either
 * open a browser dialog or notify the parent's listener.
 */
package com.zalsavel.feature.cashbackfrompartners.details.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cashbackfrompartners.R
import com.zalsavel.feature.cashbackfrompartners.databinding.FragmentCashbackPartnerDetailsBinding
import com.zalsavel.feature.cashbackfrompartners.details.di.PartnerDetailsScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.recycler.setVertical
import javax.inject.Inject

/**
 * Класс фрагмента страницы с информацией о магазине партнёра.
 */
class PartnerDetailsFragment @Inject constructor(
    private val scope: PartnerDetailsScope
) : BaseBottomSheetDialogFragment(R.layout.fragment_cashback_partner_details) {

    interface OnCashbackActivatedListener {
        fun onCashbackActivated(partnerCode: String)
    }

    private lateinit var viewModel: PartnerDetailsViewModel

    /**
     * Stays null when the parent's primary navigation fragment does not implement the interface,
     * and activation events are then dropped.
     */
    private var cashbackListener: OnCashbackActivatedListener? = null

    private val binding by ViewBindingDelegate(this, FragmentCashbackPartnerDetailsBinding::class) { view }

    /**
     * Built on first access (in initViews), binding method references to the viewModel assigned at
     * that moment.
     */
    private val controller by androidLazy {
        PartnerDetailsEpoxyController(
            viewModel::openUrlRequested,
            viewModel::showPartnerAddressesRequested,
            viewModel::showConditionsRequested
        )
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(PartnerDetailsViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Re-resolved on every attach, so the listener follows whichever fragment is primary
        // navigation at the time.
        cashbackListener = parentFragmentManager.primaryNavigationFragment as? OnCashbackActivatedListener
    }

    private fun renderState(state: PartnerDetailsViewState) {
        val binding = this.binding

        controller.setData(state.selectedPartner)

        // The modal progress shows only while activation is loading; success, error or empty
        // states hide it.
        showModalProgress = state.activationContentState is LcenState.Loading
        binding.buttonActivateCashback.isEnabled = state.isActivationEnabled

        // A new one-shot listener is added on every state emission. If several states arrive
        // before a layout pass, each one fires once.
        binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Одноразово подгоняем высоту шторки под высоту контента после раскладки
                v.removeOnLayoutChangeListener(this)
                // Setting the peek height to the full content height makes the collapsed state
                // show the whole sheet.
                behavior.peekHeight = binding.root.height
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        })
    }

    /**
     * Events this screen does not handle fall through to the base class.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is PartnerDetailsEvent.OpenBrowserDialog -> showOpenBrowserDialog(event.url)
            is PartnerDetailsEvent.CashbackActivated -> cashbackListener?.onCashbackActivated(event.partnerCode)
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        observe(viewModel.eventsQueue, ::onEvent)

        // Bound to viewLifecycleOwner, so rendering stops once the view is destroyed and never
        // touches a released binding.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }
    }

    private fun initViews() {
        binding.partnerDetailsList.setVertical()
        binding.partnerDetailsList.setController(controller)

        binding.buttonActivateCashback.setOnSingleClickListener {
            viewModel.activateCashbackRequested()
        }
    }
}
