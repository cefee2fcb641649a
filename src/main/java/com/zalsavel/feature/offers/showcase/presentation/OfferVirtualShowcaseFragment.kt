/*
 * Shows a swipeable pager of available virtual cards, an advantages list for the selected card,
 * and an order button, all driven by a view model resolved from a DI scope in installScope. In
 * onViewCreated the views are set up first, then cards, events, view state and the selected card
 * are observed. A page swipe sends its position to the view model, and the selectedCard stream it
 * feeds back recolours the toolbar and background and fills the description. The view model must
 * be assigned before onViewCreated, because initViews reads it immediately.
 */
package com.zalsavel.feature.offers.showcase.presentation

import toothpick.ktp.extension.getInstance
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.databinding.FragmentVirtualCardShowcaseBinding
import com.zalsavel.feature.offers.showcase.di.OfferVirtualShowcaseScope
import com.zalsavel.feature.offers.showcase.presentation.pagetransformers.AvailableCardsPageTransformer
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.bind
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.DEFAULT_VIEW_CREATOR
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.databinding.ItemAvailableCardBinding
import com.zalsavel.uicomponent.showcase.CardShowcaseEpoxyController
import com.zalsavel.uicomponent.showcase.entities.AvailableCardUiEntity
import javax.inject.Inject

class OfferVirtualShowcaseFragment @Inject constructor(
    private val scope: OfferVirtualShowcaseScope
) : BaseFragment(R.layout.fragment_virtual_card_showcase) {

    /**
     * Assigned only in installScope; any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Suppress("LateinitUsage")
    lateinit var viewModel: OfferVirtualShowcaseViewModel

    override val navigationArguments: OfferVirtualShowcaseFragmentArgs by navArgs()

    /**
     * Created in initViews, and renderState calls setData on it, so liveState may only be observed
     * after initViews has run, as onViewCreated does.
     */
    private lateinit var epoxyController: CardShowcaseEpoxyController

    private val binding by ViewBindingDelegate(
        this,
        FragmentVirtualCardShowcaseBinding::class
    ) { view }

    private fun initViews() {
        binding.root.addBottomSystemWindowInset()
        binding.appbarLayout.addTopSystemWindowInset()
        // The viewModel::closeRequested bound reference is evaluated here, not on click, so
        // viewModel must already be set.
        binding.toolbar.init(
            getString(R.string.cards_order_card_action_label),
            R.drawable.icon_close,
            getColor(R.color.white),
            onNavigationClick = viewModel::closeRequested
        )
        // Registering the callback before any adapter exists is fine, because the callback itself
        // ignores pages until an adapter is present.
        initPagerListener()

        epoxyController = CardShowcaseEpoxyController {
            viewModel.onAdvantageClick(it)
        }

        binding.listAdvantages.setController(epoxyController)

        binding.buttonOrderCard.setText(R.string.button_continue)
        binding.buttonOrderCard.setOnSingleClickListener {
            viewModel.cardDetailsRequested()
        }
    }

    private fun initPagerListener() {
        binding.pager2ShowcaseCards.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Positions go to the view model only once showCards has installed an adapter,
                    // so no selection is reported for an empty pager.
                    if (adapter != null) {
                        viewModel.cardSelected(position)
                    }
                }
            })
        }
    }

    private fun renderCards(cards: List<AvailableCardUiEntity>?) {
        // Only null counts as no cards: null disables the button and hides the pager, while an
        // empty non-null list enables the button and shows an empty pager.
        val hasCards = cards != null
        binding.buttonOrderCard.isEnabled = hasCards
        binding.pager2ShowcaseCards.isVisible = hasCards
        cards?.let {
            showCards(it)
        }
    }

    private fun showSelectedCard(card: AvailableCardUiEntity?) {
        with(binding) {
            // A null card leaves the previous description and colours in place.
            card?.let {
                cardDescription.setCard(it)

                toolbar.updateTint(it.textColor)
                imageShowcaseBackground.setBackgroundColor(it.bgColor2)
            }
        }
    }

    private fun renderState(state: OfferVirtualShowcaseViewState) {
        with(binding) {
            errorView.isVisible = state.fetchState.isError()
            cardSkeleton.isVisible = state.fetchState.isLoading()
            containerButtonShowcaseOrder.isVisible = state.fetchState.isContent()
            // Advantages come from the state's selected card and are null when no card is
            // selected; the fetch state goes along with them.
            epoxyController.setData(state.fetchState, state.selectedCard?.advantages)
        }
    }

    private fun showAdditionalInfo(title: String, description: String) {
        show(
            createBottomSheetDialog {
                title(title)
                description(description)
            },
            ADDITIONAL_INFO_DIALOG_TAG
        )
    }

    private fun showCards(cards: List<AvailableCardUiEntity>) {
        with(binding) {
            // ViewPager2 keeps this many pages built on each side of the current one, so with 3 up
            // to seven card pages stay laid out for the page transformer.
            pager2ShowcaseCards.offscreenPageLimit = PAGER_LIMIT
            pager2ShowcaseCards.setPageTransformer(AvailableCardsPageTransformer(requireContext()))
            // Each call builds a new adapter, so every cards emission rebuilds all pages; each
            // page loads only the card's designUrl.
            pager2ShowcaseCards.adapter = itemsAdapter(cards, true) { card ->
                Unit.bind(
                    R.layout.item_available_card,
                    DEFAULT_VIEW_CREATOR,
                    { availableCardView.setDesignUrl(card.designUrl) },
                    { view -> ItemAvailableCardBinding::class.bind(view) }
                )
            }
        }
    }

    override fun installScope() {
        // The scope is keyed by the offerId navigation argument, and the view model is taken from
        // it inside the install callback.
        scope.install(this, navigationArguments.offerId) {
            viewModel = getInstance(OfferVirtualShowcaseViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // System back goes to the same closeRequested as the toolbar close icon.
        addOnBackPressedCallback {
            viewModel.closeRequested()
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is ShowBrowser -> showOpenBrowserDialog(event.url)
            is ShowAdditional -> showAdditionalInfo(event.title.orEmpty(), event.description.orEmpty())
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.cards.observe(viewLifecycleOwner) {
            renderCards(it)
        }
        // Events are routed through onEvent; types handled there open a browser prompt or a bottom
        // sheet, and all others go to BaseFragment.
        observe(viewModel.eventsQueue, ::onEvent)

        viewModel.liveState.observe(viewLifecycleOwner) {
            renderState(it)
        }

        viewModel.selectedCard.observe(viewLifecycleOwner) {
            showSelectedCard(it)
        }
    }

    private companion object {
        /**
         * Passed to show together with the bottom sheet for the additional-info dialog.
         */
        const val ADDITIONAL_INFO_DIALOG_TAG = "additional_info_dialog_tag"
        const val PAGER_LIMIT = 3
    }
}
