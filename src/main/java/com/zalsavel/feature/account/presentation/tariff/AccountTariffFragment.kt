/*
 * Shows an account's tariff screen: a toolbar, a background styled by the product design, and a
 * list of titled info rows, switching between content, progress and error views. viewModel is
 * lateinit and is only assigned inside installScope, so that call must come before onViewCreated
 * reads it. Three LiveData streams drive the view: lcenState toggles visibility, design sets the
 * background and toolbar tint, and infoItems fills the list. Both showState and applyDesign write
 * the toolbar tint, so showState rereads design.value when the state is not Error.
 */
package com.zalsavel.feature.account.presentation.tariff

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs

import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.account.R
import com.zalsavel.feature.account.databinding.FragmentAccountTariffBinding
import com.zalsavel.feature.account.di.AccountTariffScope
import com.zalsavel.feature.account.presentation.entity.AccountInfoItemUIEntity
import com.zalsavel.feature.presentation.databinding.ItemBankProductAboutBinding
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable

import javax.inject.Inject

import androidx.lifecycle.Observer

class AccountTariffFragment @Inject constructor(
    private val scope: AccountTariffScope
) : BaseFragment(R.layout.fragment_account_tariff) {

    private lateinit var viewModel: AccountTariffViewModel

    private val binding by ViewBindingDelegate(this, FragmentAccountTariffBinding::class) { view }

    private val navArgs by navArgs<AccountTariffFragmentArgs>()

    private fun applyDesign(design: BankProductDesign) {
        // A non-null background image resource wins; otherwise the design's background color is
        // drawn instead.
        if (design.backgroundImage != null) {
            binding.imageBackground.setImageResource(design.backgroundImage!!)
        } else {
            binding.imageBackground.setImageDrawable(getDrawable(design.backgroundColor))
        }
        binding.toolbar.updateTint(getColor(design.textColor))
    }

    private fun renderInfo(list: List<AccountInfoItemUIEntity>) {
        // Each delivery builds a new adapter from the whole list. Every row inflates
        // item_bank_product_about and shows the resolved title with the raw value text.
        binding.listInformationItems.setAdapter(
            itemsAdapter(list) { item ->
                bind<ItemBankProductAboutBinding>(
                    layoutId = R.layout.item_bank_product_about,
                    bindAction = {
                        textTitle.setText(getString(item.titleRes))
                        textSubtitle.text = item.value
                    }
                )
            }
        )
    }

    private fun showState(state: LcenState<Unit>) {
        // Content, Loading and Error each show exactly one of the three views; a state that is
        // none of these hides all three.
        binding.container.isVisible = (state is LcenState.Content)
        binding.progress.isVisible = (state is LcenState.Loading)
        binding.error.isVisible = (state is LcenState.Error)

        // The error screen gets a black toolbar tint. Leaving Error restores the tint from the
        // current design.
        if (state is LcenState.Error) {
            binding.toolbar.updateTint(getColor(R.color.black))
        } else {
            // If no design has been delivered yet, the tint is left as it is.
            viewModel.design.value?.let { binding.toolbar.updateTint(getColor(it.textColor)) }
        }
    }

    private fun setupViews() {
        // Called from onViewCreated before any observer is attached. The toolbar takes the top
        // system window inset and the root takes the bottom one.
        binding.toolbar.init(title = getString(R.string.account_more_info))
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()

        binding.listInformationItems.setVertical()

        binding.error.setErrorButtonListener {
            viewModel.retryRequested()
        }
    }

    override fun installScope() {
        // The scope receives this fragment and its navigation arguments, and the view model is
        // taken from it.
        scope.install(fragment = this, args = navigationArguments) {
            viewModel = getInstance(AccountTariffViewModel::class.java, null)
        }
    }

    /**
     * Reading this goes through the navArgs delegate, which parses the fragment's argument bundle
     * on first use.
     */
    override val navigationArguments: AccountTariffFragmentArgs get() = navArgs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        // One-off events go to onEvent through the base observe helper. The three state streams
        // below are bound to viewLifecycleOwner, so their callbacks only touch binding while the
        // view exists.
        observe(viewModel.eventsQueue, this::onEvent)

        viewModel.lcenState.observe(viewLifecycleOwner, Observer(::showState))
        viewModel.design.observe(viewLifecycleOwner, Observer(::applyDesign))
        viewModel.infoItems.observe(viewLifecycleOwner, Observer(::renderInfo))
    }
}
