/*
 * Shows the tariff details of an accumulation product: background and toolbar tint from the
 * product design, info rows, the interest rate list with its description, and the premium
 * next-month link. The fragment gets its view model from the injected scope, then observes its
 * design, loading state, info items, tariffs and premium rates, each rendered into the view
 * binding. User actions go back to the view model, and one-off events from its queue open a
 * browser dialog, a PDF or a bottom sheet. The premium link's placement depends on whether the
 * tariff block was already made visible.
 */
package com.zalsavel.feature.accumulation.presentation.tariff

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.extensions.openPdfFile
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.accumulation.R
import com.zalsavel.feature.accumulation.databinding.FragmentAccumulationTariffBinding
import com.zalsavel.feature.accumulation.databinding.ItemAccumulationTariffPercentBinding
import com.zalsavel.feature.accumulation.databinding.ViewAccumulateTariffBinding
import com.zalsavel.feature.accumulation.di.AccumulationTariffScope
import com.zalsavel.feature.accumulation.presentation.PremiumTariffBottomSheetDialog
import com.zalsavel.feature.accumulation.presentation.PrivateTariffInfoBottomSheetDialog
import com.zalsavel.feature.accumulation.presentation.tariff.entity.AccumulationInfoItemUiEntity
import com.zalsavel.feature.accumulation.presentation.tariff.entity.TariffPremiumRatesUiEntity
import com.zalsavel.feature.presentation.databinding.ItemBankProductAboutBinding
import com.zalsavel.legacy.model.app.bankproduct.accumulation.AccumulationTariffPercent
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setTextWithHtmlLinks
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import javax.inject.Inject

internal class AccumulationTariffFragment @Inject constructor(
        private val scope: AccumulationTariffScope
) : BaseFragment(R.layout.fragment_accumulation_tariff) {

    private val binding: FragmentAccumulationTariffBinding by ViewBindingDelegate(this, FragmentAccumulationTariffBinding::class) { view }
    /**
     * Bound in onViewCreated to the nested percent block of the main binding; it must be assigned
     * before any observer that renders tariffs or premium rates runs.
     */
    private lateinit var percentBlockBinding: ViewAccumulateTariffBinding

    /**
     * Only assigned inside installScope, so that call must happen before onViewCreated reads any
     * of the view model's streams.
     */
    private lateinit var viewModel: AccumulationTariffViewModel

    override val navigationArguments: AccumulationTariffFragmentArgs by navArgs()

    override fun installScope() {
        scope.install(this, navigationArguments) {
            // The view model comes from the injected scope, which also receives the navigation
            // arguments, instead of from a view model factory in this class.
            viewModel = getInstance(AccumulationTariffViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before the observers are registered, because renderTariffs and
        // renderPremiumRates read it.
        percentBlockBinding = binding.containerAccumulateTariffPercents
        viewModel.design.observe(viewLifecycleOwner, ::renderDesign)
        viewModel.lcenState.observe(viewLifecycleOwner, ::renderState)
        viewModel.showTariffLink.observe(viewLifecycleOwner, ::setTariffLinkVisible)
        viewModel.infoItems.observe(viewLifecycleOwner, ::renderInfo)
        // The tariffs stream carries a pair of the percent list and a description; a null
        // description becomes an empty string before rendering.
        viewModel.tariffs.observe(viewLifecycleOwner) { renderTariffs(it.first, it.second.orEmpty()) }
        viewModel.premiumRates.observe(viewLifecycleOwner, ::renderPremiumRates)
        observe(viewModel.eventsQueue, ::onEvent)
        initViews()
        bindActions()
    }

    private fun initViews() = with(binding) {
        toolbar.addTopSystemWindowInset()
        root.addBottomSystemWindowInset()
        toolbar.init(title = getString(R.string.accumulation_more_info))
        listInformationItems.setVertical()
        error.setErrorButtonListener {
            viewModel.retryRequested()
        }
    }

    private fun renderDesign(design: BankProductDesign?) {
        // A null design leaves the background and toolbar tint as they are.
        if (design != null) {
            // A background image resource takes priority; only when it is null is the background
            // colour used as a drawable.
            design.backgroundImage?.let { binding.imageBackground.setImageResource(it) }
                    ?: binding.imageBackground.setImageDrawable(getDrawable(design.backgroundColor))
            binding.toolbar.updateTint(getColor(design.textColor))
        }
    }

    private fun renderState(state: LcenState<Unit>) = with(binding) {
        container.isVisible = state is LcenState.Content
        progress.isVisible = state is LcenState.Loading
        error.isVisible = state is LcenState.Error
        // In the error state the toolbar tint is forced to black, replacing the design text
        // colour. Leaving Error restores the tint from the current design.
        if (state is LcenState.Error) {
            toolbar.updateTint(getColor(R.color.black))
        } else {
            viewModel.design.value?.let { toolbar.updateTint(getColor(it.textColor)) }
        }
    }

    private fun renderInfo(infoItems: List<AccumulationInfoItemUiEntity>) = with(binding) {
        // A new adapter is built on every emission, so the list is fully replaced rather than
        // diffed.
        listInformationItems.adapter = itemsAdapter(infoItems) { item ->
            bind<ItemBankProductAboutBinding>(R.layout.item_bank_product_about) {
                textTitle.text = getString(item.titleRes)
                textSubtitle.text = item.value
            }
        }
    }

    private fun renderTariffs(percents: List<AccumulationTariffPercent>?, description: String) {
        // With no percents the whole tariff block stays hidden and the description is not set, so
        // tariffDetails stays invisible and premium rates go to the main layout.
        if (percents.isNullOrEmpty()) {
            return
        }
        showTariffPercents(percents)
        renderTariffDescription(description)
        // Making tariffDetails visible here is what later steers renderPremiumRates to the link
        // inside the tariff block.
        percentBlockBinding.tariffDetails.isVisible = true
    }

    private fun showTariffPercents(percents: List<AccumulationTariffPercent>?) {
        percentBlockBinding.listTariffPercents.setVertical()
        // Nested scrolling is turned off so this list scrolls with the surrounding content rather
        // than on its own.
        percentBlockBinding.listTariffPercents.isNestedScrollingEnabled = false
        // Repeats the empty check from renderTariffs; the layout setup above still runs even when
        // the list is empty.
        if (percents.isNullOrEmpty()) {
            return
        }
        binding.containerAccumulateTariffPercents.root.isVisible = true
        percentBlockBinding.listTariffPercents.adapter = itemsAdapter(percents) { percent ->
            bind<ItemAccumulationTariffPercentBinding>(R.layout.item_accumulation_tariff_percent) {
                textInterestRate.text = percent.percent
                textPeriod.text = percent.period
            }
        }
    }

    private fun renderTariffDescription(description: String) {
        percentBlockBinding.textTariffDescription.text = description
        // The full info text is a formatted resource with HTML links; tapping any link asks the
        // user before opening it in a browser instead of opening it directly.
        percentBlockBinding.textTariffFullInfo.setTextWithHtmlLinks(getString(R.string.accumulation_full_info, "https://www.bank.example/deposits?from=main_menu")) { url ->
            showOpenBrowserDialog(url)
        }
    }

    private fun setTariffLinkVisible(isVisible: Boolean) {
        binding.textTariffLink.isVisible = isVisible
    }

    private fun renderPremiumRates(entity: TariffPremiumRatesUiEntity?) {
        // A null entity leaves both premium links hidden.
        entity ?: return
        // The premium link goes into the tariff block when it is shown, otherwise into the main layout
        val textView = if (percentBlockBinding.tariffDetails.isVisible) {
            percentBlockBinding.textPremiumNextMonthLinkTariff
        } else {
            binding.textPremiumNextMonthLink
        }
        textView.text = entity.premiumNextMonthLink
        textView.isVisible = true
        // The click hands the same entity back to the view model, which answers with an event that
        // opens the premium sheet.
        textView.setOnSingleClickListener {
            viewModel.premiumTariffRequested(entity)
        }
    }

    private fun bindActions() = with(binding) {
        textTariffLink.setOnSingleClickListener {
            viewModel.detailedTariffRequested()
        }
        error.setErrorButtonListener {
            viewModel.retryRequested()
        }
    }

    override fun onEvent(event: Event) {
        // Events this fragment does not handle fall through to the base fragment.
        when (event) {
            is AccumulationTariffEvent.OpenBrowserDialog -> {
                showOpenBrowserDialog(event.url)
            }
            is AccumulationTariffEvent.OpenPremiumBottomSheetDialog -> {
                showPremiumRatesDialog(event.tariffPremiumRatesUiEntity)
            }
            is AccumulationTariffEvent.ShowPrivateTariffInfo -> {
                showPrivateTariffInfoDialog()
            }
            is AccumulationTariffEvent.ShowPrivateInfoPdf -> {
                // The event carries the URL as a string; it is parsed into a Uri for the PDF
                // opener.
                openPdfFile(Uri.parse(event.url))
            }
            else -> super.onEvent(event)
        }
    }

    private fun showPremiumRatesDialog(entity: TariffPremiumRatesUiEntity) {
        // Each premium percent becomes one row: the percent is formatted through a resource, and
        // the description resource is filled with the item's values spread as format arguments.
        val rows = entity.premiumPercents.map { item ->
            val percent = getString(R.string.accumulation_tariff_percent, item.percent)
            val description = getString(item.descriptionResId, *item.values)
            PremiumTariffBottomSheetDialog.Row(description, percent)
        }
        PremiumTariffBottomSheetDialog(
                entity.premiumNextMonthHead,
                entity.premiumNextMonthDescription,
                getString(com.zalsavel.legacy.R.string.accumulation_interest_rates)
        ).apply {
            setRows(rows)
        }.show("premium_rates_dialog")
    }

    private fun showPrivateTariffInfoDialog() {
        PrivateTariffInfoBottomSheetDialog().show(tag = "private_tariff_info")
    }
}
