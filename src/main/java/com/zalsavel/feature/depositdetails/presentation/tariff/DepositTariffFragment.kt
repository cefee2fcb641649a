/*
 * Shows a deposit's tariff information as a list with loading and error states, and tints the
 * background and toolbar with a bank design. The scope installed in installScope supplies the view
 * model. onViewCreated observes that view model for the design, the items paired with their load
 * state, and one-off events. Items flow into an Epoxy controller built in initViews. Link clicks
 * from the controller go back to the view model, while info-icon clicks open a bottom sheet here.
 */
package com.zalsavel.feature.depositdetails.presentation.tariff

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.depositdetails.R
import com.zalsavel.feature.depositdetails.databinding.FragmentDepositTariffBinding
import com.zalsavel.feature.depositdetails.di.DepositTariffScope
import com.zalsavel.feature.depositdetails.presentation.tariff.entity.DepositInformationItemsContainerUiEntity
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import javax.inject.Inject

private const val TAG = "DepositTariffFragment"

internal class DepositTariffFragment @Inject constructor(
    private val scope: DepositTariffScope
) : BaseFragment(R.layout.fragment_deposit_tariff) {

    private val binding by viewBinding<FragmentDepositTariffBinding>()

    /**
     * Assigned only inside the scope install block, and because it is lateinit, any read before
     * installScope has run throws.
     */
    private lateinit var viewModel: DepositTariffViewModel

    /**
     * Created in initViews, and updateState calls setData on it, so it must be assigned before
     * content with items is applied.
     */
    private lateinit var epoxyController: DepositTariffEpoxyController

    override val navigationArguments: DepositTariffFragmentArgs by navArgs()

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(DepositTariffViewModel::class.java, null)
            viewModel.analyticsTag = TAG
        }
    }

    override fun onEvent(event: Event) {
        // Base handling runs first, and only OpenBrowserDialog gets extra handling in this
        // override, so other event types pass through unchanged.
        super.onEvent(event)
        when (event) {
            is DepositTariffEvent.OpenBrowserDialog -> {
                showOpenBrowserDialog(event.url)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            design.observe(viewLifecycleOwner) { applyDesign(it) }
            // Each emission is destructured into the item list and its load state, so both reach
            // updateState together.
            informationItemsState.observe(viewLifecycleOwner) { (items, state) ->
                updateState(items, state)
            }

            observe(eventsQueue, this@DepositTariffFragment::onEvent)
        }

        initViews()
    }

    private fun initViews() = with(binding) {
        toolbar.addTopSystemWindowInset()
        root.addBottomSystemWindowInset()
        listInformationItems.setVertical()

        epoxyController = DepositTariffEpoxyController(
            onLinkClicked = viewModel::onShowDetailedTariffAction,
            onInfoIconClicked = ::showInformationDialog
        )
        listInformationItems.setController(epoxyController)

        toolbar.init(
            title = getString(R.string.deposit_tariff_title),
            iconRes = R.drawable.icon_back
        )

        error.setErrorButtonListener(viewModel::onRetryFetchDeposit)
    }

    private fun updateState(
        items: List<DepositInformationItemsContainerUiEntity>,
        state: LcenState<Unit>
    ) = with(binding) {
        // Each view follows its own state check, so a loading state shows the progress and an
        // error state shows the error view with its retry button.
        progress.isVisible = state.isLoading
        error.isVisible = state.isError
        listInformationItems.isVisible = state.isContent

        // Content with an empty list keeps whatever data the controller already had while the list
        // stays visible, because items are pushed only when at least one exists.
        if (state.isContent && items.isNotEmpty()) {
            epoxyController.setData(items)
        }
    }

    private fun applyDesign(design: BankProductDesign?) {
        // A null design changes nothing. The elvis branch runs only when backgroundImage is null,
        // since setImageResource returns Unit, so a design with an image never falls back to the
        // colour drawable.
        design?.let { bankDesign ->
            bankDesign.backgroundImage?.let { backgroundImage ->
                binding.imageBackground.setImageResource(backgroundImage)
            } ?: binding.imageBackground.setImageDrawable(getDrawable(bankDesign.backgroundColor))

            // The toolbar tint comes from the design's text colour whichever background branch
            // ran.
            binding.toolbar.updateTint(getColor(bankDesign.textColor))
        }
    }

    private fun showInformationDialog(title: String, description: String) {
        // Shown under the fixed tag tariff_information_dialog with the title and description
        // passed from the info-icon click.
        show(
            createBottomSheetDialog {
                title(title)
                description(description)
            },
            "tariff_information_dialog"
        )
    }
}
