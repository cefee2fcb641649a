/*
 * Shows a card's tariff, loyalty block and card details screen, and draws its content from the
 * view model's streams. The fragment gets its view model from the scope callback, then binds the
 * nested loyalty block. Each stream is wired to one render method that fills or hides part of the
 * layout. The load state decides whether content, a progress view or an error view is shown.
 * Clicks on the tariff link and the error retry button are forwarded back to the view model.
 * Browser events from the view model open a dialog.
 */
package com.zalsavel.feature.cardtariff.presentation.tariffanddetails

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity
import com.zalsavel.feature.cardtariff.di.CardTariffAndDetailsScope
import com.zalsavel.feature.cardtariff.presentation.entity.CardInformationItemUiEntity
import com.zalsavel.feature.cardtariff.presentation.entity.ClaimItemUiEntity
import com.zalsavel.feature.cardtariff.presentation.view.bindViewFreeServiceClaim
import com.zalsavel.feature.databinding.FragmentCardTariffAndDetailsBinding
import com.zalsavel.feature.databinding.ItemLoyaltyDescriptionBinding
import com.zalsavel.feature.databinding.ViewBankProductTariffLoyaltyBlockBinding
import com.zalsavel.feature.presentation.databinding.ItemBankProductAboutBinding
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.recycler.HorizontalSpacingDecorator
import com.zalsavel.library.presentation.recycler.setHorizontal
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import javax.inject.Inject

class CardTariffAndDetailsFragment @Inject constructor(
    private val scope: CardTariffAndDetailsScope,
) : BaseFragment(R.layout.fragment_card_tariff_and_details) {

    private val binding by viewBinding<FragmentCardTariffAndDetailsBinding>()
    override val navigationArguments by navArgs<CardTariffAndDetailsFragmentArgs>()
    /**
     * Assigned inside the scope callback in installScope; onViewCreated reads it, so installScope
     * must have run first or the lateinit access throws.
     */
    private lateinit var viewModel: CardTariffAndDetailsViewModel
    /**
     * Taken from the loyalty container in onViewCreated; every loyalty render method and listener
     * reads it, so it must be set before any observer is registered.
     */
    private lateinit var loyaltyBlockBinding: ViewBankProductTariffLoyaltyBlockBinding

    private fun initViews() {
        binding.root.addBottomSystemWindowInset()
        binding.toolbar.addTopSystemWindowInset()
        binding.toolbar.init(
            getString(R.string.card_tariff_and_card_details_link_title),
            R.drawable.icon_back,
        )
        binding.textCardInfoTitle.text = getString(R.string.card_tariff_about_card_title)
        // Only the layout manager is set here; the adapter is created later, once card information
        // arrives.
        binding.listCardInfoItems.setVertical()
    }

    private fun renderCardInformation(cardInformation: List<CardInformationItemUiEntity>) {
        with(binding.listCardInfoItems) {
            // A new adapter is built for every emitted list rather than updating the old one.
            adapter = itemsAdapter(cardInformation) { item ->
                bind<ItemBankProductAboutBinding>(R.layout.item_bank_product_about) {
                    textTitle.text = getString(item.titleRes)
                    textSubtitle.text = item.value
                }
            }
        }
    }

    private fun renderFreeServiceClaims(claims: List<ClaimItemUiEntity>) {
        val allCompleted = claims.firstOrNull { it is ClaimItemUiEntity.Completed } != null
        setFreeClaimsTitle(allCompleted)
        with(loyaltyBlockBinding.listLoyaltyFreeConditions) {
            setHorizontal()
            // This method runs on every emission, so the check stops spacing decorations from
            // piling up on the same list.
            if (itemDecorationCount == 0) {
                addItemDecoration(HorizontalSpacingDecorator(R.dimen.card_tariff_loyalty_space_size))
            }
            adapter = itemsAdapter(claims) { claim -> bindViewFreeServiceClaim(claim) }
        }
        // With an empty claim list, the title and the list are both hidden, even though a title
        // string was set above.
        loyaltyBlockBinding.textLoyaltyFreeClaimsTitle.isVisible = claims.isNotEmpty()
        loyaltyBlockBinding.listLoyaltyFreeConditions.isVisible = claims.isNotEmpty()
    }

    private fun renderLoyaltyDescription(loyaltyDescription: List<String>) {
        with(loyaltyBlockBinding.listLoyaltyDescription) {
            // Only this list is hidden when there are no descriptions; the rest of the loyalty
            // block stays as the tariff state left it.
            isVisible = loyaltyDescription.isNotEmpty()
            setHorizontal()
            if (itemDecorationCount == 0) {
                addItemDecoration(HorizontalSpacingDecorator(R.dimen.card_tariff_loyalty_space_size))
            }
            adapter = itemsAdapter(loyaltyDescription) { item ->
                bind<ItemLoyaltyDescriptionBinding>(R.layout.item_loyalty_description) {
                    textLoyaltyName.text = item
                }
            }
        }
    }

    private fun renderLoyaltyTariff(tariffName: String?, tariffCost: String?) {
        // The whole loyalty container is shown if either value has text. For example, name "Gold"
        // with a null cost shows the container and the name, and hides only the cost.
        val isVisible = !tariffName.isNullOrBlank() || !tariffCost.isNullOrBlank()
        binding.containerLoyalty.isVisible = isVisible
        // takeIf turns blank or null text into null before it is handed to setNonNullOrHide.
        loyaltyBlockBinding.textLoyaltyTariffName.setNonNullOrHide(tariffName.takeIf { !it.isNullOrBlank() })
        loyaltyBlockBinding.textLoyaltyTariffCost.setNonNullOrHide(tariffCost.takeIf { !it.isNullOrBlank() })
    }

    private fun setTariffLinkVisible(isVisible: Boolean) {
        loyaltyBlockBinding.textLoyaltyTariffLink.isVisible = isVisible
    }

    private fun applyCardTheme(cardThemeUiEntity: CardThemeUiEntity?) {
        // A null theme leaves the background and toolbar tint as they were.
        cardThemeUiEntity ?: return
        // A background image takes precedence; the colour drawable is used only when the theme has
        // no image resource.
        cardThemeUiEntity.backgroundImageRes
            ?.let { binding.imageBankProductDetailsBackground.setImageResource(it) }
            ?: run {
                binding.imageBankProductDetailsBackground.setImageDrawable(
                    getDrawable(cardThemeUiEntity.backgroundColorRes)
                )
            }
        binding.toolbar.updateTint(getColor(cardThemeUiEntity.textColorRes))
    }

    private fun renderLcenState(lcenState: LcenState<Unit>) {
        // Each view's visibility follows the state's type, so only the view that matches the
        // current state is shown.
        binding.container.isVisible = lcenState is LcenState.Content
        binding.progress.isVisible = lcenState is LcenState.Loading
        val errorState = lcenState is LcenState.Error
        binding.error.isVisible = errorState
        if (errorState) {
            // On error the toolbar is tinted black, which overrides any tint set earlier by
            // applyCardTheme.
            binding.toolbar.updateTint(getColor(R.color.black))
        }
    }

    private fun setFreeClaimsTitle(allCompleted: Boolean) {
        loyaltyBlockBinding.textLoyaltyFreeClaimsTitle.setText(
            if (allCompleted) R.string.card_tariff_free_conditions_complete_title
            else R.string.card_tariff_free_conditions_title
        )
    }

    private fun setUpListeners() {
        loyaltyBlockBinding.textLoyaltyTariffLink.setOnSingleClickListener {
            viewModel.showDetailedLoyalty()
        }
        binding.error.setErrorButtonListener {
            viewModel.retryFetchCard()
        }
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)
        // Events other than OpenBrowser are handled only by the base class call above.
        when (event) {
            is OpenBrowser -> showOpenBrowserDialog(event.url)
        }
    }

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CardTariffAndDetailsViewModel::class.java)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Done before any observer is registered, because the render callbacks below write to the
        // loyalty block binding.
        loyaltyBlockBinding = binding.containerLoyalty.binding
        viewModel.theme.observe(viewLifecycleOwner, this::applyCardTheme)
        // The tariff value is destructured into name and cost, and both are passed on together so
        // visibility can depend on both at once.
        viewModel.tariff.observe(viewLifecycleOwner) { (tariffName, tariffCost) ->
            renderLoyaltyTariff(tariffName, tariffCost)
        }
        viewModel.loyaltyDescription.observe(viewLifecycleOwner, this::renderLoyaltyDescription)
        viewModel.lcenState.observe(viewLifecycleOwner, this::renderLcenState)
        viewModel.freeServiceClaims.observe(viewLifecycleOwner, this::renderFreeServiceClaims)
        viewModel.cardInformation.observe(viewLifecycleOwner, this::renderCardInformation)
        viewModel.showTariffLink.observe(viewLifecycleOwner, this::setTariffLinkVisible)
        // The one-shot event queue uses the fragment-level observe helper and is routed to
        // onEvent.
        observe(viewModel.eventsQueue, this::onEvent)
        initViews()
        // Listeners are attached after loyaltyBlockBinding has been assigned, since the tariff
        // link belongs to that binding.
        setUpListeners()
    }
}
