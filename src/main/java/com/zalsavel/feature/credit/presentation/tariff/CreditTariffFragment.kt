/*
 * Shows a credit's tariff details for the account number passed in the navigation arguments.
 * installScope builds the view model through the injected scope with that number. The viewModel
 * field is lateinit and is set only there, so installScope must run before onViewCreated reads it.
 * onViewCreated then observes the view model's event queue and three streams. The loading state
 * switches between content, progress and error views, the design sets the background and toolbar
 * tint, and the info items fill a vertical list. The error view's button asks the view model to
 * retry.
 */
package com.zalsavel.feature.credit.presentation.tariff

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.FragmentCreditTariffBinding
import com.zalsavel.feature.credit.di.CreditTariffScope
import com.zalsavel.feature.credit.presentation.entity.CreditInfoItemUIEntity
import com.zalsavel.feature.presentation.databinding.ItemBankProductAboutBinding
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import javax.inject.Inject

class CreditTariffFragment @Inject constructor(private val scope: CreditTariffScope) : BaseFragment(R.layout.fragment_credit_tariff) {
    override val navigationArguments: CreditTariffFragmentArgs by navArgs()

    private lateinit var viewModel: CreditTariffViewModel

    private val binding by viewBinding<FragmentCreditTariffBinding>()

    override fun installScope() {
        scope.install(this, CreditTariffViewModel.Parameters(navigationArguments.accountNumber)) {
            viewModel = getInstance(CreditTariffViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.container.addTopSystemWindowInset()

        setupViews()

        observe(viewModel.eventsQueue, ::onEvent)
        // Observing with viewLifecycleOwner ties these subscriptions to the view, so they stop
        // when the view is destroyed.
        viewModel.lcenState.observe(viewLifecycleOwner) { updateState(it) }
        viewModel.design.observe(viewLifecycleOwner) { applyDesign(it) }
        viewModel.infoItems.observe(viewLifecycleOwner) { renderInfo(it) }
    }

    private fun applyDesign(design: BankProductDesign) = with(binding) {
        // When backgroundImage is set it is used as a resource, and only when it is null does the
        // background fall back to a drawable for the design's background colour.
        design.backgroundImage
            ?.let { bankProductBackground.setImageResource(it) }
            ?: bankProductBackground.setImageDrawable(getDrawable(design.backgroundColor))
        toolbar.updateTint(getColor(design.textColor))
    }

    private fun renderInfo(list: List<CreditInfoItemUIEntity>) = with(binding) {
        // Each emission builds a new adapter that replaces the previous list contents.
        listInformationItems.adapter = itemsAdapter(list) { item ->
            bind<ItemBankProductAboutBinding>(R.layout.item_bank_product_about) {
                // The title comes from a string resource and the value is shown as given.
                textTitle.text = getString(item.titleRes)
                textSubtitle.text = item.value
            }
        }
    }

    private fun updateState(state: LcenState<Unit>) = with(binding) {
        content.isVisible = state is LcenState.Content
        progress.isVisible = state is LcenState.Loading
        error.isVisible = state is LcenState.Error
        // On error the toolbar tint is forced to black, overriding any tint from applyDesign until
        // another design emission arrives.
        if (state is LcenState.Error) {
            toolbar.updateTint(getColor(R.color.black))
        }
    }

    private fun setupViews() = with(binding) {
        toolbar.init(getString(R.string.credit_more_info_title))
        listInformationItems.setVertical()
        error.setErrorButtonListener { viewModel.retryRequested() }
    }
}
