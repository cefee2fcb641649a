/*
 * Shows the details of one metal account tariff. installScope gets the view model from the DI
 * scope and passes it the navigation arguments. onViewCreated sets up the views and then
 * subscribes to four view-model streams: one-off events, the load state, the product design and
 * the info rows. Each stream is drawn into its own part of the binding. The lateinit viewModel is
 * assigned only inside installScope, so installScope must have run before onViewCreated reads it.
 */
package com.zalsavel.feature.metalaccount.presentation.tariff

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.metalaccount.R
import com.zalsavel.feature.metalaccount.databinding.FragmentMetalAccountTariffBinding
import com.zalsavel.feature.metalaccount.di.MetalAccountTariffScope
import com.zalsavel.feature.metalaccount.presentation.entity.MetalAccountInfoItemUIEntity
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

internal class MetalAccountTariffFragment @Inject constructor(
    private val scope: MetalAccountTariffScope
) : BaseFragment(R.layout.fragment_metal_account_tariff) {

    /**
     * Assigned only in the scope callback of installScope; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MetalAccountTariffViewModel

    private val navArgs by navArgs<MetalAccountTariffFragmentArgs>()

    /**
     * Exposes the parsed arguments so installScope can hand them to the scope along with this
     * fragment.
     */
    override val navigationArguments get() = navArgs

    private val binding by viewBinding<FragmentMetalAccountTariffBinding>()

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(MetalAccountTariffViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rootView.addTopSystemWindowInset()
        // Views are configured before the observers attach, so the list already has its vertical
        // layout and the retry button already has its listener when the first values arrive.
        setupViews()

        observe(viewModel.eventsQueue, this::onEvent)
        viewModel.lcenState.observe(viewLifecycleOwner) { renderState(it) }
        viewModel.design.observe(viewLifecycleOwner) { renderDesign(it) }
        viewModel.infoItems.observe(viewLifecycleOwner) { renderInfo(it) }

    }

    private fun renderState(state: LcenState<Unit>) = with(binding) {
        // Exactly one of the three panes is visible for Content, Loading or Error; a state of any
        // other subtype hides all three.
        container.isVisible = state is LcenState.Content
        progress.isVisible = state is LcenState.Loading
        error.isVisible = state is LcenState.Error

        // On Error the toolbar tint becomes black, overriding any tint renderDesign set earlier; a
        // later design emission recolours it again.
        if (state is LcenState.Error) {
            toolbar.updateTint(getColor(R.color.black))
        }
    }

    private fun renderDesign(design: BankProductDesign?) = with(binding) {
        // A null design leaves the background and toolbar tint as they were.
        if (design == null) {
            return@with
        }

        with(bankProductBackground) {
            val backgroundImage = design.backgroundImage
            // The image resource takes precedence, and backgroundColor is used as a drawable only
            // when there is no image.
            if (backgroundImage == null) {
                setImageDrawable(this@MetalAccountTariffFragment.getDrawable(design.backgroundColor))
            } else {
                setImageResource(backgroundImage)
            }
        }

        toolbar.updateTint(getColor(design.textColor))
    }

    private fun renderInfo(infoItems: List<MetalAccountInfoItemUIEntity>) = with(binding) {
        // Every emission of the list builds a new adapter and replaces the previous one instead of
        // updating it.
        listInformationItems.setAdapter(itemsAdapter(infoItems) { item ->
            bind<ItemBankProductAboutBinding>(R.layout.item_bank_product_about) {
                textTitle.setText(this@MetalAccountTariffFragment.getString(item.titleRes))
                textSubtitle.text = item.value
            }
        })
    }

    private fun setupViews() = with(binding) {
        toolbar.init(title = getString(R.string.metal_account_more_info))
        listInformationItems.setVertical()
        error.setErrorButtonListener { viewModel.retryRequested() }
    }
}
