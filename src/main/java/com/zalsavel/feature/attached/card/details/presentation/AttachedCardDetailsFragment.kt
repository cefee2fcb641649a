/*
 * Shows an attached card's details: a header built from the view model's product, a
 * pull-to-refresh container and an Epoxy list of transactions that loads more operations as the
 * user scrolls. installScope supplies the view model. onViewCreated then builds the views and
 * subscribes to cardDetails and the event queue, and render pushes each state into the header and
 * the transactions controller. The app bar offset listener, the pull-to-refresh handler and scroll
 * paging are attached in onResume. The offset listener and the paging subscription are released on
 * pause. Toolbar tint depends on two fields shared across callbacks: whether the app bar is
 * collapsed and the last bank design rendered.
 */
package com.zalsavel.feature.attached.card.details.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.appbar.AppBarLayout
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.attached.card.R
import com.zalsavel.feature.attached.card.databinding.FragmentAttachedCardDetailsBinding
import com.zalsavel.feature.attached.card.details.di.AttachedCardDetailsScope
import com.zalsavel.feature.attached.card.details.presentation.model.AttachedCardDetailsUiEntity
import com.zalsavel.feature.attached.card.details.presentation.view.AttachedCardHeaderData
import com.zalsavel.feature.attached.card.details.presentation.view.AttachedCardHeaderView
import com.zalsavel.feature.attached.card.details.presentation.view.OnAttachedCardActionsListener
import com.zalsavel.feature.attached.card.info.presentation.BankDesignUiEntity
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.lifecycle.autoDisposeWith
import com.zalsavel.library.presentation.lifecycle.lifecycleDisposable
import com.zalsavel.library.presentation.recycler.ResettableScrollListener
import com.zalsavel.library.presentation.recycler.resettableScrollListener
import com.zalsavel.library.presentation.view.AppbarListenerBehavior
import com.zalsavel.library.presentation.view.setAppbarListenerBehavior
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getDrawableWithTint
import com.zalsavel.library.resources.extensions.getDrawableWithTintRes
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import javax.inject.Inject

internal class AttachedCardDetailsFragment @Inject constructor(
    private val scope: AttachedCardDetailsScope
) : BaseFragment(R.layout.fragment_attached_card_details),
    OnAttachedCardActionsListener,
    AppbarListenerBehavior.Listener {

    private val navArgs: AttachedCardDetailsFragmentArgs by navArgs()

    override val navigationArguments: AttachedCardDetailsFragmentArgs
        get() = navArgs

    private lateinit var viewModel: AttachedCardDetailsViewModel

    /**
     * Set only by onAppbarChanged; starts false, meaning the app bar is expanded.
     */
    private var appbarCollapsed = false
    /**
     * Assigned only when a rendered product carries a design, so a later product without one keeps
     * the previous design.
     */
    private var bankDesign: BankDesignUiEntity? = null
    /**
     * Re-created by observeScroll on every onResume; it must be assigned before onEvent or the
     * refresh handler calls reset on it.
     */
    private lateinit var resettableScrollListener: ResettableScrollListener
    /**
     * Cleared at ON_PAUSE, so the paging subscription made in each onResume ends at the next pause
     * instead of piling up across resumes.
     */
    private val pauseDisposable = lifecycleDisposable(Lifecycle.Event.ON_PAUSE)

    /**
     * The lambdas read viewModel only when a click happens, so the controller can be built before
     * installScope assigns viewModel.
     */
    private val transactionsController = AttachedCardTransactionsEpoxyController(
        onItemClick = { operation ->
            viewModel.onTransactionDetails(operation)
        },
        onRetryClick = {
            viewModel.newOperationsRequested()
        }
    )

    // Scrolls to the loading skeleton once it is appended to the end of the list
    private val transactionsInterceptor = EpoxyController.Interceptor { models ->
        if (models.isNotEmpty() && models.last() is SkeletonViewModel_) {
            // For 20 operations followed by a skeleton, lastIndex is 20, which brings the skeleton
            // row into view.
            binding.cardListTransactions.layoutManager?.scrollToPosition(models.lastIndex)
        }
    }

    /**
     * Holds color resource ids, not resolved colors; it styles the header and is the tint fallback
     * when no bank design is known.
     */
    private val bankProductDesign = BankProductDesign(
        toolbarCollapsedColor = R.color.white,
        toolbarTextCollapsedColor = R.color.white_50,
        textColor = R.color.black,
        subtitleColor = R.color.white_50,
        backgroundColor = R.color.brand_blue
    )

    /**
     * Pull-to-refresh is allowed only at offset 0, when the app bar is fully expanded; any
     * negative offset disables it.
     */
    private val appbarOffsetListener = AppBarLayout.OnOffsetChangedListener { _, offset ->
        binding.cardRefresh.isEnabled = offset == 0
    }

    private val bindingDelegate = ViewBindingDelegate(this, FragmentAttachedCardDetailsBinding::class) { view }
    private val binding by bindingDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Card state is tied to the view lifecycle, while the event queue is observed with the
        // fragment itself as owner.
        viewModel.cardDetails.observe(viewLifecycleOwner, ::render)
        observe(this, viewModel.eventsQueue, ::onEvent)
    }

    override fun onResume() {
        super.onResume()
        addListeners()
        observeScroll()
        // The view model is told about the resume only after the listeners and paging stream are
        // in place.
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        // The paging subscription ends through pauseDisposable; the refresh handler stays but is
        // replaced on the next resume.
        removeAppbarListener()
    }

    override fun onDestroyView() {
        // The controller lives as long as the fragment and setupTransactionsList adds the
        // interceptor on every view creation, so it is removed here to keep one copy and stop it
        // touching a destroyed binding.
        transactionsController.removeInterceptor(transactionsInterceptor)
        super.onDestroyView()
    }

    override fun onTransfer() {
        AnalyticsSender.onPayFromCardClickInHeader("AttachedCardDetailsFragment")
        viewModel.onTransferCardToCard()
    }

    override fun onRefill() {
        viewModel.onRefillCardToCard()
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)
        // An error message resets the paging scroll listener, just as a pull-to-refresh does.
        when (event) {
            is ErrorMessageEvent -> resettableScrollListener.reset()
        }
    }

    override fun onAppbarChanged(collapsed: Boolean) {
        appbarCollapsed = collapsed
        updateToolbarTint()
    }

    override fun installScope() {
        with(scope) {
            // The scope is keyed by the product id from the navigation arguments, and viewModel is
            // assigned inside the install callback.
            install(this@AttachedCardDetailsFragment, navigationArguments.productId) {
                viewModel = getInstance(AttachedCardDetailsViewModel::class.java, null)
            }
        }
    }

    private fun render(viewState: AttachedCardDetailsViewState) {
        // A state with no product leaves the current header untouched.
        viewState.product?.let { renderHeader(it) }
        // The refresh indicator keeps showing until a state explicitly asks to hide it.
        if (viewState.hideRefreshing) {
            hideRefreshing()
        }
        transactionsController.setData(viewState.operationsState, viewState.lcenState?.asContentOrNull())
    }

    private fun initViews() = with(binding) {
        cardAppbar.addTopSystemWindowInset()
        root.addBottomSystemWindowInset()
        initToolbar()
        setupTransactionsList()
    }

    private fun initToolbar() = with(binding) {
        cardViewAppbarChangeListener.setAppbarListenerBehavior(this@AttachedCardDetailsFragment)
        cardToolbar.init(
            title = getString(R.string.attached_card_info_title_label),
            tintColor = getColor(R.color.white)
        )
        cardTextBankProductUseful.setOnClickListener { viewModel.onShowUsefulClick() }
        cardCollapsingBankProduct.setContentScrim(getDrawable(bankProductDesign.toolbarCollapsedColor))
    }

    private fun renderHeader(product: AttachedCardDetailsUiEntity) {
        with(binding.cardContainerBankProductHeader) {
            // The header view is rebuilt on every render, and the old one is removed first so the
            // container holds only one.
            removeAllViews()
            addView(createHeaderView(product, bankProductDesign))
        }
        // Storing the design lets updateToolbarTint use it when the app bar later expands.
        product.bankDesignUiEntity?.let {
            bankDesign = it
            applyBankDesign(it)
        }
    }

    private fun createHeaderView(product: AttachedCardDetailsUiEntity, bankProductDesign: BankProductDesign) =
        AttachedCardHeaderView(requireContext()).apply {
            data = AttachedCardHeaderData(
                design = bankProductDesign,
                card = product,
                listener = this@AttachedCardDetailsFragment
            )
        }

    private fun applyBankDesign(bankDesign: BankDesignUiEntity) = with(binding) {
        // The image is cleared so the bank's background color shows through.
        cardImageBankProductBackground.setImageDrawable(null)
        cardImageBankProductBackground.setBackgroundColor(bankDesign.bgColorInt)
        cardToolbar.updateTint(bankDesign.textColorInt)
        cardTextBankProductUseful.setImageDrawable(
            getDrawableWithTint(R.drawable.icon_settings_24dp, bankDesign.textColorInt)
        )
    }

    private fun addListeners() = with(binding) {
        cardAppbar.addOnOffsetChangedListener(appbarOffsetListener)
        // After a refresh the paging listener is reset, so scrolling can request more operations
        // again.
        cardRefresh.setOnRefreshListener {
            viewModel.onPullToRefresh()
            resettableScrollListener.reset()
        }
    }

    private fun removeAppbarListener() = with(binding) {
        cardAppbar.removeOnOffsetChangedListener(appbarOffsetListener)
    }

    // The bank design holds resolved color ints, the default design holds color resources
    private fun updateToolbarTint() = with(binding) {
        // Collapsed gives the white_50 resource; expanded with a bank design gives that design's
        // resolved color; expanded without one gives the black resource.
        val tint = if (appbarCollapsed) {
            bankProductDesign.toolbarTextCollapsedColor
        } else {
            bankDesign?.textColorInt ?: bankProductDesign.textColor
        }

        // Only the expanded-with-design case yields a color int; the other cases yield resource
        // ids, which must be resolved through getColor and the TintRes variant.
        if (bankDesign != null && !appbarCollapsed) {
            cardToolbar.updateTint(tint)
            cardTextBankProductUseful.setImageDrawable(getDrawableWithTint(R.drawable.icon_settings_24dp, tint))
        } else {
            cardToolbar.updateTint(getColor(tint))
            cardTextBankProductUseful.setImageDrawable(getDrawableWithTintRes(R.drawable.icon_settings_24dp, tint))
        }
    }

    private fun hideRefreshing() = with(binding) {
        cardRefresh.isRefreshing = false
    }

    private fun setupTransactionsList() {
        binding.cardListTransactions.setController(transactionsController)
        // Paired with the removal in onDestroyView.
        transactionsController.addInterceptor(transactionsInterceptor)
    }

    private fun observeScroll() {
        resettableScrollListener = binding.cardListTransactions.resettableScrollListener {
            // Skeleton rows are excluded, so 20 operations plus a loading skeleton count as 20.
            transactionsController.adapter.copyOfModels.count { it !is SkeletonViewModel_ }
        }
        resettableScrollListener.asObservable()
            .subscribe(
                {
                    // Each emission from the listener asks the view model for the next page of
                    // operations.
                    viewModel.newOperationsRequested()
                },
                {
                    // An error ends this Rx subscription, so paging stays off until the next
                    // onResume subscribes again.
                    showError(R.string.error_something_went_wrong)
                }
            )
            .autoDisposeWith(pauseDisposable)
    }
}
