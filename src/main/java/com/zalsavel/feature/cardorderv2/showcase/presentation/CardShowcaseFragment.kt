/*
 * Shows a pager of card designs, a card-type switcher, an advantages list rendered by an Epoxy
 * controller and an order button. installScope must run first so that the view model exists.
 * onViewCreated then wires the views and subscribes to five view-model streams: events, state,
 * cards, selected card and switcher. Paging reports the chosen position back to the view model,
 * and the selected-card stream restyles the background, description and toolbar tint. The
 * card-fetch state switches between skeleton, error view and order-button container, while the
 * client-check state drives the modal progress.
 */
package com.zalsavel.feature.cardorderv2.showcase.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.app.cardorder.ShowcaseCardType
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.cardorderv2.showcase.di.CardShowcaseScope
import com.zalsavel.feature.cardorderv2.showcase.presentation.pagetransformers.AvailableCardsPageTransformer
import com.zalsavel.feature.cardorderv2.showcase.presentation.view.CardTypeSwitcherViewState
import com.zalsavel.feature.databinding.FragmentCardShowcaseV2Binding
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.databinding.ItemAvailableCardBinding
import com.zalsavel.uicomponent.showcase.CardShowcaseEpoxyController
import com.zalsavel.uicomponent.showcase.entities.AvailableCardUiEntity
import javax.inject.Inject

class CardShowcaseFragment @Inject constructor(
    private val showcaseScope: CardShowcaseScope
) : BaseFragment(R.layout.fragment_card_showcase_v2) {

    private val binding by ViewBindingDelegate(this, FragmentCardShowcaseV2Binding::class) { view }
    override val navigationArguments: CardShowcaseFragmentArgs by navArgs()

    private lateinit var cardShowcaseViewModel: CardShowcaseViewModel
    private lateinit var advantagesEpoxyController: CardShowcaseEpoxyController

    /**
     * Stays false until the first onPageSelected call after setupCardPager clears it, so that
     * first selection sets the flag without sending the swipe analytics event; later selections
     * send it.
     */
    private var pageSwiped = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observers, because renderState calls advantagesEpoxyController,
        // which is a lateinit field assigned only in initViews; an earlier call would throw.
        initViews()

        observe(cardShowcaseViewModel.eventsQueue, ::onEvent)
        cardShowcaseViewModel.state.observe(viewLifecycleOwner, ::renderState)
        cardShowcaseViewModel.cards.observe(viewLifecycleOwner, ::renderCards)
        cardShowcaseViewModel.selectedCard.observe(viewLifecycleOwner, ::renderSelectedCard)
        cardShowcaseViewModel.cardTypeSwitcher.observe(viewLifecycleOwner, ::renderSwitcher)
    }

    /**
     * It requires to initialise [cardShowcaseViewModel] before it's usage in other methods.
     */
    fun initViews() {
        binding.root.addBottomSystemWindowInset()
        binding.appbarLayout.addTopSystemWindowInset()

        // The virtual salary card has a single type, so the switcher is hidden and the toolbar
        // gets a title; every other type shows the switcher and an untitled white-tinted toolbar
        // that renderSelectedCard later retints per card.
        if (navigationArguments.cardType == ShowcaseCardType.VIRTUAL_SALARY_CARD) {
            binding.cardTypeSwitcher.isVisible = false
            binding.toolbar.init(title = getString(R.string.card_order2_type_virtual_salary_toolbar_title))
        } else {
            binding.toolbar.init(title = null, tintColor = getColor(R.color.white))
            binding.cardTypeSwitcher.isVisible = true
        }

        binding.buttonOrderCard.setOnSingleClickListener { cardShowcaseViewModel.cardOrderDetailsRequested() }

        advantagesEpoxyController = CardShowcaseEpoxyController(cardShowcaseViewModel::onAdvantageClick)
        binding.listAdvantages.setController(advantagesEpoxyController)

        registerPageCallback()

        binding.buttonOrderCard.setOnSingleClickListener { cardShowcaseViewModel.cardOrderDetailsRequested() }

        // The switcher reports type changes straight to the view model, whose cardTypeSwitcher
        // stream then feeds the new state back through renderSwitcher.
        binding.cardTypeSwitcher.switcherListener = cardShowcaseViewModel::cardTypeChanged
    }

    /**
     * It requires to initialise [cardShowcaseViewModel] before finishing this method.
     */
    override fun installScope() {
        showcaseScope.install(this, navigationArguments) {
            cardShowcaseViewModel = getInstance(CardShowcaseViewModel::class.java, null)
            // Uses the same tag as the swipe event sent from the page callback, so both report
            // under one screen name.
            cardShowcaseViewModel.analyticsTag = getAnalyticsTag()
        }
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)
        when (event) {
            is CardShowcaseEvent.ShowBrowserDialog -> showOpenBrowserDialog(event.url)
            is CardShowcaseEvent.ShowAdditionalDialog -> show(
                createBottomSheetDialog {
                    title(event.title)
                    description(event.description)
                },
                "show_card_advantages_info_bottom_sheet"
            )
            is CardShowcaseEvent.ShowErrorDialog -> {
                // The button stays disabled after the dialog closes, and is re-enabled only when
                // renderCards next receives a non-null list.
                binding.buttonOrderCard.isEnabled = false
                show(
                    createBottomSheetDialog {
                        title(event.title)
                        description(event.description)
                        actionButton(R.string.dialog_agree)
                    },
                    "error_dialog_bottom_sheet"
                )
            }
        }
    }

    private fun renderState(state: CardShowcaseViewState) {
        // The modal progress follows the client check alone, independent of the card fetch shown
        // by the skeleton below.
        setShowModalProgress(state.checkClientState is LcenState.Loading)

        val error = state.fetchCardsState is LcenState.Error
        // The toolbar is only forced white on error; in other states its tint comes from the
        // selected card's text color.
        if (error) binding.toolbar.updateTint(getColor(R.color.white))
        binding.errorView.isVisible = error
        binding.cardSkeleton.isVisible = state.fetchCardsState is LcenState.Loading
        binding.containerButtonShowcaseOrder.isVisible = state.fetchCardsState is LcenState.Content
        // Advantages are passed as null while no card is selected, alongside the fetch state the
        // controller renders.
        advantagesEpoxyController.setData(state.fetchCardsState, state.selectedCard?.advantages)
    }

    private fun setupCardPager(cards: List<AvailableCardUiEntity>) = with(binding) {
        pager2ShowcaseCards.adapter = createCardsAdapter(cards)
        // Keeps up to three pages on each side of the current one attached, so the page
        // transformer can draw the neighbouring cards.
        pager2ShowcaseCards.offscreenPageLimit = 3
        pager2ShowcaseCards.setPageTransformer(AvailableCardsPageTransformer(requireContext()))
        pageSwiped = false
    }

    private fun renderSelectedCard(card: AvailableCardUiEntity?): Unit = with(binding) {
        // A null card leaves the previous background, description and tint in place.
        card ?: return
        cardDescription.setCard(card)
        imageShowcaseBackground.setBackgroundColor(card.bgColor)
        toolbar.updateTint(card.textColor)
    }

    private fun renderSwitcher(switcher: CardTypeSwitcherViewState) {
        binding.cardTypeSwitcher.state = switcher
    }

    private fun renderCards(cards: List<AvailableCardUiEntity>?) = with(binding) {
        // A null list disables ordering and hides the pager but leaves any earlier adapter
        // attached.
        buttonOrderCard.isEnabled = cards != null
        pager2ShowcaseCards.isVisible = cards != null
        // Each non-null emission builds a new adapter and resets pageSwiped, so a reloaded list is
        // treated as unswiped.
        cards?.let { setupCardPager(it) }
    }

    private fun createCardsAdapter(
        cards: List<AvailableCardUiEntity>
    ) = itemsAdapter(cards, true) { card ->
        bind<ItemAvailableCardBinding>(R.layout.item_available_card) {
            availableCardView.setDesignUrl(card.designUrl)
        }
    }

    private fun registerPageCallback() = with(binding.pager2ShowcaseCards) {
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (pageSwiped) {
                    AnalyticsSender.onOrderCardSwipeSlider(getAnalyticsTag())
                } else {
                    pageSwiped = true
                }
                // Positions are forwarded only once an adapter is set; for a three-card list,
                // swiping to the middle card calls cardSelected(1).
                if (adapter != null) cardShowcaseViewModel.cardSelected(position)
            }
        })
    }

    /**
     * A fixed tag shared by the view model's analyticsTag and the swipe event.
     */
    private fun getAnalyticsTag() = "CardShowcaseFragment_v2"
}
