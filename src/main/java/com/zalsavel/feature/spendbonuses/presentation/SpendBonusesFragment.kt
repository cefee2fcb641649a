/*
 * Drives the bonus-spending screen: a header pager of slides sits above one shared Epoxy list, and
 * the list's controller is swapped to match the selected slide. In onViewCreated the fragment
 * observes the view model's LiveData states and event queue; states go to StateRenderProcessor and
 * events go to EventProcessor, with unhandled events falling back to BaseFragment. The calls must
 * come in order: installScope assigns viewModel before any lazy controller or view setup reads it,
 * and binding is set in onViewCreated before initViews runs. The app bar offset listener is
 * attached only while the fragment is resumed.
 */
package com.zalsavel.feature.spendbonuses.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.card.presentation.util.createRefillCardDialog
import com.zalsavel.feature.databinding.FragmentSpendBonusesBinding
import com.zalsavel.feature.spendbonuses.di.SpendBonusesScope
import com.zalsavel.feature.spendbonuses.presentation.entity.SpendBonusesSlideUiEntity
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.presentation.recycler.setVerticalStickyHeader
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.resources.extensions.getColorFromAttr
import com.zalsavel.library.resources.extensions.pxToDpPrecisely
import javax.inject.Inject

class SpendBonusesFragment @Inject constructor(
    private val scope: SpendBonusesScope,
    private val resourceReader: ResourceReader
) : BaseFragment(R.layout.fragment_spend_bonuses) {

    /**
     * Built on first access, and the bound references capture the viewModel instance current at
     * that moment, so this must not be touched before installScope has assigned viewModel.
     */
    private val compensationController by androidLazy {
        CompensateOperationsEpoxyController(
            viewModel::onFilterRequested,
            viewModel::onSortRequested,
            viewModel::compensateRequested,
            viewModel::onErrorClicked,
            resourceReader
        )
    }

    /**
     * Takes no callbacks and receives its data only when a Partner slide is rendered.
     */
    private val partnerInfoController by androidLazy {
        PartnerInfoEpoxyController()
    }

    /**
     * Built lazily on the same terms as compensationController, and becomes the list's controller
     * only when an IncreaseRateAccumulation slide is selected.
     */
    private val increaseRateController by androidLazy {
        IncreaseRateAccumulationEpoxyController(
            viewModel::accumulationPickerToggleRequested,
            viewModel::accumulationPicked,
            viewModel::openNewAccumulation,
            viewModel::onNotEnoughBonuses,
            viewModel::openIncreaseAccumulation
        )
    }

    // Once laid out, offsets the empty view by the list height and detaches itself
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener by androidLazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            // The isAdded check skips the margin update if the fragment has been detached by the
            // time layout completes, but the listener is still removed below in either case.
            if (isAdded) {
                compensationController.setEmptyViewTopMargin(pxToDpPrecisely(binding.epoxyRecyclerViewContent.height))
            }
            // Removing itself makes this one-shot, so without this line the margin would be
            // recomputed on every layout pass of the view tree.
            requireView().viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
    }

    /**
     * Assigned only inside installScope and used as the target of every callback on this screen.
     */
    lateinit var viewModel: SpendBonusesViewModel

    private lateinit var binding: FragmentSpendBonusesBinding

    private val stateRenderProcessor = StateRenderProcessor()
    private val eventProcessor = EventProcessor()

    /**
     * Swipe-to-refresh is enabled only while the app bar is fully expanded, at offset 0; a partly
     * collapsed bar, for example at offset -40, disables it.
     */
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        binding.refresh.isEnabled = verticalOffset == 0
    }

    override fun installScope() {
        // Resolves the view model through the feature scope with the navigation arguments, and
        // must finish before onViewCreated and the lazy controllers use viewModel.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(SpendBonusesViewModel::class.java, null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the page callback registered in initViews, so the header stops forwarding slide
        // changes to the view model once the view is gone.
        binding.headerView.unregisterOnPageChangeCallback()
    }

    override fun onEvent(event: Event) {
        // EventProcessor returns true for events it consumed, and only events it returns false for
        // reach the base handling.
        if (!eventProcessor.onEvent(event)) {
            super.onEvent(event)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the offset listener is attached only while the fragment is in
        // the resumed state.
        binding.appbar.removeOnOffsetChangedListener(appBarOffsetListener)
    }

    override fun onResume() {
        super.onResume()
        binding.appbar.addOnOffsetChangedListener(appBarOffsetListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSpendBonusesBinding.bind(view)

        // The view model observes the fragment's own lifecycle, not viewLifecycleOwner.
        lifecycle.addObserver(viewModel)

        stateRenderProcessor.initViews()

        // Picks up a result flag that another destination writes into this back stack entry's
        // saved state.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "KEY_UPDATE"
        )?.observe(viewLifecycleOwner) { isUpdated ->
            if (isUpdated) {
                // Resetting the flag before refreshing keeps a re-delivered true value, such as
                // after the view is recreated, from triggering a second refresh.
                findNavController().currentBackStackEntry?.savedStateHandle?.set("KEY_UPDATE", false)
                viewModel.onRefresh()
            }
        }

        viewModel.viewStateOwner.cardInfoState.observe(viewLifecycleOwner) {
            stateRenderProcessor.renderCardState(it)
        }

        viewModel.viewStateOwner.isErrorState.observe(viewLifecycleOwner) {
            stateRenderProcessor.renderErrorState(it)
        }

        viewModel.viewStateOwner.slides.observe(viewLifecycleOwner) {
            binding.headerView.setFetchSlidesState(it)
        }

        // Any state other than Content, whether loading or error, empties the shared list instead
        // of leaving the previous slide's items in place.
        viewModel.viewStateOwner.currentSlide.observe(viewLifecycleOwner) { currentSlideState ->
            when (currentSlideState) {
                is LcenState.Content -> {
                    stateRenderProcessor.renderSlideDescription(currentSlideState.value)
                }

                else -> binding.epoxyRecyclerViewContent.clear()
            }
        }

        observe(viewModel.eventsQueue, ::onEvent)

        // Data is pushed even when this controller is not the one attached, so switching back to
        // its slide shows the latest state.
        viewModel.viewStateOwner.compensationsState.observe(viewLifecycleOwner) {
            compensationController.setData(it)
        }

        viewModel.viewStateOwner.increaseRateAccumulationState.observe(viewLifecycleOwner) {
            increaseRateController.setData(it)
        }
    }

    inner class EventProcessor {
        fun onEvent(event: Event): Boolean {
            return when (event) {
                is SpendBonusesEvent.PartnerSite -> {
                    showOpenBrowserDialog(event.url, { viewModel.onPartnerSiteOpenBrowserRequested() })
                    true
                }

                is SpendBonusesEvent.SortOptionsDialog -> {
                    showSortOptionsDialog()
                    true
                }

                is SpendBonusesEvent.CompensationStatusContent -> {
                    show(
                        CompensationStatusBottomSheetDialog.newInstance(event.title, event.text),
                        "compensation_status_bottom_sheet_dialog"
                    )
                    true
                }

                is SpendBonusesEvent.NotEnoughBonusesDialog -> showNotEnoughBonusesSheet()

                else -> false
            }
        }

        private fun showNotEnoughBonusesSheet(): Boolean {
            val dialog = NotEnoughBonusesBottomSheetDialog()
            show(dialog, "not_enough_bonuses_bottom_sheet_dialog")
            return true
        }

        private fun showSortOptionsDialog() {
            val dialog = CompensationSortBottomSheetDialog.newInstance(
                object : CompensationSortBottomSheetDialog.OnActionClickListener {
                    // The chosen order goes back to the view model, and the list updates through
                    // the compensationsState observer.
                    override fun onActionClick(sortAction: TransactionsSortOrder) {
                        viewModel.sortOptionSelected(sortAction)
                    }
                }
            )
            show(dialog, "compensation_sort_bottom_sheet_dialog")
        }
    }

    inner class StateRenderProcessor {
        fun initViews() {
            // Starts the one-shot measurement that positions the empty view below the list.
            requireView().viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            binding.appbar.addTopSystemWindowInset()
            binding.coordinatorLayout.addBottomSystemWindowInset()
            binding.toolbar.init(null, titleColor = getColorFromAttr(R.attr.color_text_inverted))
            binding.errorContainer.addVerticalSystemWindowInsets()
            binding.toolbarError.init(
                getString(R.string.spend_bonuses_title),
                titleColor = getColorFromAttr(R.attr.color_text_primary)
            )

            binding.errorView.setErrorButtonListener(viewModel::onErrorRefresh)

            binding.headerView.registerOnPageChangeCallback { viewModel.slideChanged(it) }

            binding.epoxyRecyclerViewContent.setVerticalStickyHeader()

            // The compensation controller is the default until the first Content slide selects a
            // controller.
            binding.epoxyRecyclerViewContent.setController(compensationController)
            binding.refresh.setOnRefreshListener {
                viewModel.onRefresh()
                // The refresh indicator is dismissed right after the request, so the swipe gesture
                // never leaves a spinner showing.
                binding.refresh.isRefreshing = false
            }
            // Tapping refill from the compensation-disabled view opens the refill card sheet.
            binding.viewCompensationDisabled.refillClickListener = {
                showRefillBottomSheet()
            }
        }

        fun renderCardState(cardInfoState: LcenState<AdditionalCardInfo>) {
            binding.headerView.setFetchBalanceState(cardInfoState)
        }

        fun renderErrorState(isError: Boolean) {
            binding.errorContainer.isVisible = isError
        }

        fun renderSlideDescription(slide: SpendBonusesSlideUiEntity) {
            when (slide) {
                is SpendBonusesSlideUiEntity.CompensatePurchases -> {
                    // Each of these branches calls setController, which rebinds the single
                    // RecyclerView to the adapter that matches the slide type.
                    binding.epoxyRecyclerViewContent.setController(compensationController)
                }

                is SpendBonusesSlideUiEntity.IncreaseRateAccumulation -> {
                    binding.epoxyRecyclerViewContent.setController(
                        increaseRateController
                    )
                }

                is SpendBonusesSlideUiEntity.Partner -> {
                    binding.epoxyRecyclerViewContent.setController(partnerInfoController)
                    // Partner data lives only in the slide entity, so it is pushed here rather
                    // than through a LiveData observer.
                    partnerInfoController.setData(slide.points)
                    binding.buttonPartnerSite.setText(slide.button.name)
                    // The click listener is replaced each time a Partner slide is rendered, so it
                    // always carries the current slide's URL.
                    binding.buttonPartnerSite.setOnSingleClickListener {
                        viewModel.partnerSiteRequested(slide.button.url)
                    }
                }
            }
            // The partner site button is shown only for Partner slides and is hidden for the other
            // two types.
            binding.buttonPartnerSite.isVisible = slide is SpendBonusesSlideUiEntity.Partner
        }

        fun showRefillBottomSheet() {
            // The P2P and own-card choices are routed to the view model, and the dialog is shown
            // under its own tag.
            createRefillCardDialog(
                viewModel::refillCardP2PRequested,
                viewModel::refillCardOwnSelected,
                null,
                null
            ) {}.also {
                show(it, "refill_card_dialog")
            }
        }
    }

    /**
     * Parsed lazily from the fragment's arguments, and passed into scope installation.
     */
    override val navigationArguments by navArgs<SpendBonusesFragmentArgs>()
}
