/*
 * Shows a showcase of promo cards, either as a swipeable pager or as one single card. Under the
 * cards it shows a payment system row, tariff tabs, a list of tariff info blocks and an order
 * button, all driven by LiveData from CardShowcaseViewModel. installScope must assign the view
 * model before onViewCreated uses it. onViewCreated then sets up the views and observes four
 * streams. The fetch state switches between loading and error chrome. The card list picks the
 * empty, single or pager layout. The selected card redraws the payment systems, tariff tabs,
 * background, details and toolbar. Page swipes, tab taps, payment system taps and the order button
 * all report back to the view model.
 */
package com.zalsavel.feature.cardshowcase.presentation

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.tabs.TabLayout
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.getErrorMessage
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.cardshowcase.di.CardShowcaseScope
import com.zalsavel.feature.cardshowcase.presentation.adapters.PromoCardsAdapter
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardBlockUiEntity
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardPaymentSystemUiEntity
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardTariffUiEntity
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardUiEntity
import com.zalsavel.feature.cardshowcase.presentation.epoxycontrollers.PaymentSystemEpoxyController
import com.zalsavel.feature.cardshowcase.presentation.epoxycontrollers.TariffBlocksEpoxyController
import com.zalsavel.feature.cardshowcase.presentation.pagetransformers.PromoCardsPageTransformer
import com.zalsavel.feature.databinding.FragmentCardShowcaseBinding
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.setClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.view.TabSelectListener
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

/**
 * The scope is injected so the fragment can install its own dependency graph and pull the view
 * model from it.
 */
class CardShowcaseFragment @Inject constructor(
    private val scope: CardShowcaseScope
) : BaseFragment(R.layout.fragment_card_showcase) {

    /**
     * Assigned only in installScope, so any access before the scope is installed throws.
     */
    private lateinit var viewModel: CardShowcaseViewModel

    override val navigationArguments: CardShowcaseFragmentArgs by navArgs()

    private val binding: FragmentCardShowcaseBinding by viewBinding()

    private val tariffBlocksController = TariffBlocksEpoxyController()
    /**
     * Lazy because viewModel is not yet assigned when fields are initialized, and the bound
     * reference needs a live view model.
     */
    private val paymentSystemController by androidLazy { PaymentSystemEpoxyController(viewModel::paymentSystemSelected) }

    // The first page selection after the pager is set up is not a user swipe and is not reported
    private var swipeTracked = false

    /**
     * Kept as one instance so populateTariffTabs can detach and reattach exactly the same listener
     * around a rebuild.
     */
    private val tabChangeListener = object : TabSelectListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            viewModel.tariffSelected(tab.position)
        }
    }

    /**
     * The navigation arguments go into the scope, and the view model is resolved from inside it.
     */
    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CardShowcaseViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        viewModel.fetchCardsState.observe(viewLifecycleOwner) { handleFetchCardsState(it) }
        viewModel.cards.observe(viewLifecycleOwner) { onCardsLoaded(it) }
        viewModel.selectedCard.observe(viewLifecycleOwner) { showSelectedCard(it) }
        viewModel.fetchPhoneNumberState.observe(viewLifecycleOwner) { handlePhoneNumberState(it) }
    }

    private fun initViews() = with(binding) {
        root.addBottomSystemWindowInset()
        appbarLayout.addTopSystemWindowInset()

        toolbar.init(null, R.drawable.icon_escape)

        setupPageCallback()
        setupPaymentSystemList()
        setupTariffInfoList()
        setupOrderButton()
    }

    private fun setupPaymentSystemList() = with(binding) {
        // Scrolling is disabled, so the payment systems stay as a fixed horizontal row.
        listCardPaymentSystems.layoutManager = object : LinearLayoutManager(activity, HORIZONTAL, false) {
            override fun canScrollHorizontally() = false
        }
        listCardPaymentSystems.setController(paymentSystemController)
    }

    private fun setupTariffInfoList() = with(binding) {
        // Without an animator, swapping the blocks on each tariff change redraws them at once
        // instead of animating item changes.
        listTariffInfoBlocks.itemAnimator = null
        listTariffInfoBlocks.setController(tariffBlocksController)
    }

    private fun setupOrderButton() = with(binding) {
        // Stays disabled until onCardsLoaded enables it after a card list arrives.
        buttonOrderCard.isEnabled = false
        buttonOrderCard.setClickListener { viewModel.cardOrderRequested() }
    }

    private fun setupPageCallback() = with(binding) {
        pager2ShowcaseCards.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            // Only the first selection after showCardPager resets swipeTracked goes unreported;
            // every later one sends the swipe event. The selection is forwarded only once a
            // PromoCardsAdapter is attached.
            override fun onPageSelected(position: Int) {
                if (swipeTracked) {
                    AnalyticsSender.onOrderCardSwipeSlider(TAG)
                } else {
                    swipeTracked = true
                }

                (pager2ShowcaseCards.adapter as? PromoCardsAdapter)?.let { viewModel.cardSelected(position) }
            }
        })
    }

    private fun showSelectedCard(card: PromoCardUiEntity?) = with(binding) {
        // A null card clears the title and stops there, leaving the lists as they were.
        toolbar.title = card?.title ?: ""

        card ?: return@with

        updatePaymentSystems(
            paymentSystems = card.paymentSystems,
            selectedPaymentSystem = card.selectedPaymentSystem
        )

        updateTariffs(
            tariffs = card.selectedPaymentSystem.tariffs,
            selectedTariff = card.selectedPaymentSystem.selectedTariff
        )
    }

    private fun updatePaymentSystems(
        paymentSystems: List<PromoCardPaymentSystemUiEntity>,
        selectedPaymentSystem: PromoCardPaymentSystemUiEntity
    ) {
        // With one payment system there is nothing to choose, so the row is hidden and the
        // controller is not updated.
        val isVisible = paymentSystems.size > 1

        if (isVisible) {
            paymentSystemController.apply {
                this.selectedPaymentSystem = selectedPaymentSystem
                setData(paymentSystems)
            }
        }

        binding.listCardPaymentSystems.isVisible = isVisible
    }

    private fun updateTariffs(
        tariffs: List<PromoCardTariffUiEntity>,
        selectedTariff: PromoCardTariffUiEntity
    ) = with(binding) {
        // Tabs appear only for two or more tariffs. Background, details and toolbar tint below
        // still follow the selected tariff even when the tabs are hidden.
        val isVisible = tariffs.size >= 2

        if (isVisible) {
            populateTariffTabs(
                tabLayout = tabsShowcaseTariffs,
                tariffs = tariffs,
                selectedTariff = selectedTariff
            )
        }

        tabsShowcaseTariffs.isVisible = isVisible
        viewTabLayoutShadow.isVisible = isVisible

        loadBackgroundImage(selectedTariff.backgroundImageUrl, selectedTariff.backgroundColor)

        showTariffDetails(selectedTariff)

        toolbar.updateTint(selectedTariff.textColor)
    }

    private fun populateTariffTabs(
        tabLayout: TabLayout,
        tariffs: List<PromoCardTariffUiEntity>,
        selectedTariff: PromoCardTariffUiEntity
    ) = with(tabLayout) {
        // addTab with a selected flag fires onTabSelected. Detaching the listener first stops a
        // rebuild from calling tariffSelected back into the view model.
        removeOnTabSelectedListener(tabChangeListener)
        removeAllTabs()
        // Selection matches by code. For tariffs A, B and C where the selected tariff has B's
        // code, only the B tab is added as selected.
        tariffs.forEach { addTab(newTab().setText(it.title), selectedTariff.code == it.code) }
        addOnTabSelectedListener(tabChangeListener)
    }

    private fun showTariffDetails(tariff: PromoCardTariffUiEntity) = with(binding) {
        // A header made from the subtitle always comes first, so a tariff with no blocks still
        // shows one item.
        val tariffBlocks = listOf(PromoCardBlockUiEntity.TariffHeader(tariff.subtitle)) + tariff.blocks

        // The single card view is visible only in single-card mode, so in pager mode it is left
        // untouched.
        if (viewSingleCardShowcase.isVisible) {
            viewSingleCardShowcase.setCardTariff(tariff)
        }

        tariffBlocksController.apply {
            setData(tariffBlocks)

            // The conditions callback is set only when the tariff has card conditions; otherwise
            // it is null.
            onMinimalConditionsClick = if (tariff.cardConditions == null) {
                null
            } else {
                { viewModel.cardConditionsShowRequested() }
            }

            onUrlClick = { url -> this@CardShowcaseFragment.showOpenBrowserDialog(url) }
        }
    }

    /**
     * The tariff colour serves as the placeholder, so the screen is coloured at once and the image
     * cross-fades in over 1000 ms.
     */
    private fun loadBackgroundImage(url: String?, @ColorInt backgroundColor: Int) = with(binding) {
        this@CardShowcaseFragment.loadImage(url)
            .placeholder(ColorDrawable(backgroundColor))
            .transition(DrawableTransitionOptions.withCrossFade(1000))
            .into(imageShowcaseBackground)
    }

    /**
     * Only Loading and Error change the view here; content appears through the cards stream
     * instead.
     */
    private fun handleFetchCardsState(state: LcenState<Unit>) {
        when (state) {
            LcenState.Loading -> showLoading()

            is LcenState.Error -> showLoadError(state.value as Throwable)
            else -> Unit
        }
    }

    private fun handlePhoneNumberState(state: LcenState<Unit>) {
        // The modal progress is shown only while the phone number fetch is loading.
        showModalProgress = state is LcenState.Loading
    }

    /**
     * The message is shown, the neutral styling is restored and the content is hidden. The
     * progress is then replaced by the stub.
     */
    private fun showLoadError(e: Throwable) = with(binding) {
        showError(getErrorMessage(e))

        applyDefaultStyle()

        setContentVisible(false)

        progressShowcase.isGone = true
        stubShowcase.isVisible = true
    }

    /**
     * Dark grey background, hidden tab shadow and white toolbar tint, used while there is no
     * selected tariff to style from.
     */
    private fun applyDefaultStyle() = with(binding) {
        imageShowcaseBackground.setBackgroundColor(getColor(R.color.dark_gray))
        viewTabLayoutShadow.isGone = true

        toolbar.updateTint(getColor(R.color.white))
    }

    private fun showLoading() = with(binding) {
        applyDefaultStyle()

        setContentVisible(false)

        stubShowcase.isGone = true

        progressShowcase.isVisible = true
    }

    private fun onCardsLoaded(cards: List<PromoCardUiEntity>) = with(binding) {
        progressShowcase.isGone = true

        setContentVisible(true)

        // Zero cards hides both card views. One card uses the single view. Two or more use the
        // pager, starting at the position the view model picks.
        if (cards.isEmpty()) {
            hideCardViews()
        } else if (cards.size == 1) {
            showSingleCard(cards.first())
        } else {
            val pagerPosition = viewModel.getPagerPosition(cards)

            showCardPager(cards, pagerPosition)
        }

        // The button is enabled whenever a list arrives, including an empty one.
        buttonOrderCard.isEnabled = true
    }

    /**
     * The single card view is left out here; showSingleCard and hideCardViews manage it.
     */
    private fun setContentVisible(visible: Boolean) = with(binding) {
        pager2ShowcaseCards.isVisible = visible
        tabsShowcaseTariffs.isVisible = visible
        listCardPaymentSystems.isVisible = visible
        listTariffInfoBlocks.isVisible = visible
        containerButtonShowcaseOrder.isVisible = visible
    }

    private fun showCardPager(
        cards: List<PromoCardUiEntity>,
        pagerPosition: Int
    ) = with(binding.pager2ShowcaseCards) {
        // A new adapter is built on every card list, replacing any earlier one.
        val promoAdapter = PromoCardsAdapter(
            context = requireContext(),
            cards = cards
        )

        isVisible = true

        adapter = promoAdapter

        // Keeps up to three pages on each side attached, so the transformer can lay out the
        // neighbouring cards.
        offscreenPageLimit = 3
        setPageTransformer(PromoCardsPageTransformer(requireContext()))

        // The jump to the start position is not animated.
        setCurrentItem(pagerPosition, false)

        // Reset after the jump, so the next page selection counts as the initial one and is not
        // reported as a swipe.
        swipeTracked = false
    }

    private fun hideCardViews() = with(binding) {
        pager2ShowcaseCards.isGone = true
        viewSingleCardShowcase.isGone = true
    }

    private fun showSingleCard(card: PromoCardUiEntity) = with(binding) {
        pager2ShowcaseCards.isGone = true

        viewSingleCardShowcase.isVisible = true
        viewSingleCardShowcase.setCardTariff(card.selectedTariff)

        // With no pager there is no page callback, so index 0 is passed to the view model
        // directly.
        viewModel.cardSelected(0)
    }

    companion object {
        /**
         * Passed to the analytics call as the screen identifier.
         */
        const val TAG = "CardShowcaseFragment"
    }
}
