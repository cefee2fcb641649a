/*
 * Shows a card's tariffs and limits as an Epoxy list tinted by the card theme. installScope
 * assigns the view model, and onViewCreated then subscribes to its theme, event queue and view
 * state. Each new state goes straight to TariffEpoxyController, which builds the rows. Row
 * callbacks either go back to the view model (expand, retry, open PDF) or open a bottom sheet on
 * this screen. The lateinit viewModel must be assigned before onViewCreated or any callback runs.
 */
package com.zalsavel.feature.cardtariff.presentation.tariff

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity
import com.zalsavel.feature.cardtariff.di.CardTariffScope
import com.zalsavel.feature.cardtariff.domain.entity.LimitsHint
import com.zalsavel.feature.cardtariff.domain.entity.TariffBlockItem
import com.zalsavel.feature.cardtariff.presentation.recycler.TariffEpoxyController
import com.zalsavel.feature.databinding.FragmentCardTariffBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import javax.inject.Inject

class CardTariffFragment @Inject constructor(
    private val scope: CardTariffScope
) : BaseFragment(R.layout.fragment_card_tariff) {
    /**
     * Binds to the fragment's current view, so binding is only usable while a view exists.
     */
    private val binding: FragmentCardTariffBinding by ViewBindingDelegate(
        this,
        FragmentCardTariffBinding::class
    ) { view }

    override val navigationArguments: CardTariffFragmentArgs by navArgs()

    private lateinit var viewModel: CardTariffViewModel

    /**
     * The controller is built before viewModel is assigned; its lambdas and showPdfFileScreen read
     * viewModel only when a row calls them, so rows must not call back before installScope has
     * run.
     */
    private val controller = TariffEpoxyController(
        ::showPdfFileScreen,
        { viewModel.updateExpandedBlock(it) },
        ::showAdditionalInfoDialog,
        ::showLimitsInfoDialog,
        { viewModel.retryRequested() }
    )

    private fun initViews() {
        // The list root is padded for the bottom system bar and the toolbar for the top one, so
        // content can draw edge to edge.
        binding.root.addBottomSystemWindowInset()
        binding.toolbar.addTopSystemWindowInset()
        binding.toolbar.init(
            title = getString(R.string.card_tariffs_and_limits_title),
            titleColor = getColor(R.color.white),
            iconRes = R.drawable.icon_back
        )
        setupRecycler(binding.listTariffs)
    }

    private fun setupRecycler(recyclerView: EpoxyRecyclerView) {
        recyclerView.setVertical()
        recyclerView.setController(controller)
    }

    private fun applyTheme(theme: CardThemeUiEntity?) {
        // A null theme keeps whatever background and tint are already shown.
        theme ?: return
        // A background image takes precedence; only when backgroundImageRes is null does the
        // colour resource become the background drawable.
        theme.backgroundImageRes
            ?.let(binding.imageBankProductDetailsBackground::setImageResource)
            ?: binding.imageBankProductDetailsBackground.setImageDrawable(getDrawable(theme.backgroundColorRes))

        binding.toolbar.updateTint(getColor(theme.textColorRes))
    }

    private fun renderState(state: CardTariffViewState) {
        // The whole state is handed over on every emission, and the controller diffs it into row
        // models.
        controller.setData(state)
    }

    private fun showAdditionalInfoDialog(item: TariffBlockItem) {
        createBottomSheetDialog {
            title(item.name)
            // Each hint string becomes its own line; an empty hint list gives an empty
            // description.
            description(item.hint.joinToString("\n"))
        }.show("additional_info_bottom_sheet")
    }

    private fun showLimitsInfoDialog(hint: LimitsHint) {
        LimitsBottomSheenDialogFragment.show(parentFragmentManager, hint)
    }

    private fun showPdfFileScreen(fileId: String, title: String) {
        viewModel.pushCardTariffExportDocumentScreen(fileId, title)
    }

    override fun installScope() {
        // Sets the lateinit viewModel that onViewCreated and the row callbacks read; reading it
        // before this block runs throws.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CardTariffViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before initViews attaches the controller, and every render goes
        // through controller.setData.
        viewModel.theme.observe(viewLifecycleOwner, ::applyTheme)
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.viewState.observe(viewLifecycleOwner, ::renderState)
        initViews()
    }
}
