/*
 * Shows the user's autopayments as an Epoxy list where an item can be swiped left to reveal a
 * delete action or, in reorder mode, dragged to a new place. Each view model state is rendered
 * into the Epoxy controller, a ViewStateDelegate, the pull-to-refresh view and the toolbar menu,
 * while one-off events such as the delete prompt arrive through the view model's event queue. The
 * private `draggable` flag is copied from every rendered state and read by both the swipe and drag
 * callbacks, so swiping works only outside reorder mode and dragging only inside it. The view
 * model is set only in installScope, so that must have run before initViews reads it.
 */
package com.zalsavel.feature.autopayments.list.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper

import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyTouchHelper
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.databinding.FragmentAutopaymentsBinding
import com.zalsavel.feature.autopayments.list.di.AutopaymentsScope
import com.zalsavel.feature.autopayments.list.presentation.decoration.AutopaymentSwipeRevealDecoration
import com.zalsavel.feature.autopayments.list.presentation.view.AutopaymentItemViewModel_
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.presentation.touch.SwipeRevealHelper
import com.zalsavel.library.resources.extensions.getColor

import javax.inject.Inject

/**
 * Built by injection with the scope that later resolves the view model from the navigation
 * arguments.
 */
class AutopaymentsFragment @Inject constructor(
    private val scope: AutopaymentsScope
) : BaseFragment(R.layout.fragment_autopayments) {

    /**
     * Assigned only inside installScope, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AutopaymentsViewModel

    private lateinit var stateDelegate: ViewStateDelegate
    private val binding: FragmentAutopaymentsBinding by ViewBindingDelegate(this, FragmentAutopaymentsBinding::class) { view }
    override val navigationArguments: AutopaymentsFragmentArgs by navArgs()
    /**
     * Mirrors isDraggable of the last rendered state and is false until the first render.
     */
    private var draggable = false

    override var isDarkStatusBarIcons: Boolean = true

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(AutopaymentsViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onEvent(event: Event) {
        when (event) {
            is ShowDeleteMessage -> showDeleteDialog(event)
            else -> super.onEvent(event)
        }
    }

    private fun initToolbar() {
        binding.toolbar.init(
            title = getString(R.string.autopayments_title),
            titleColor = binding.toolbar.getColor(R.color.black)
        )
        // The toolbar tag holds the resource id of the inflated menu so updateToolbarMenu can tell
        // which menu is already shown and skip reinflating it.
        val defaultMenu = R.menu.autopayment_list_default_menu
        binding.toolbar.inflateMenu(defaultMenu)
        binding.toolbar.tag = defaultMenu
        binding.toolbar.setOnMenuItemClickListener { onMenuItemSelected(it) }
    }

    private fun initViews() {
        binding.root.addBottomSystemWindowInset()
        binding.toolbar.addTopSystemWindowInset()
        initToolbar()

        // render later passes each state's resultState to this delegate, which is built over the
        // list, loading, stub and error views.
        stateDelegate = ViewStateDelegate(
            binding.autopaymentList,
            binding.loading,
            binding.stub,
            binding.error,
            skeletonViews = binding.loading.skeletons
        )
        // This one controller instance is shared by the list, the swipe helper and the drag
        // helper.
        binding.autopaymentList.setController(epoxyController)
        setupSwiping(binding.autopaymentList)
        setupDragging(binding.autopaymentList)
        // After every model build the list jumps back to the first position.
        epoxyController.addModelBuildListener(::onModelBuilt)
        binding.refresher.setOnRefreshListener(::onRefresh)
        binding.error.setRetryListener { viewModel.retryRequested() }
        // State is bound to the view lifecycle, so observation stops when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { render(it) }
        observe(this, viewModel.eventsQueue, ::onEvent)
    }

    private fun setupDragging(view: EpoxyRecyclerView) {
        // Dragging is limited to autopayment item models in a vertical list, and dragCallbacks
        // further gates it on reorder mode.
        EpoxyTouchHelper.initDragging(epoxyController)
            .withRecyclerView(view)
            .forVerticalList()
            .withTargets(AutopaymentItemViewModel_::class.java)
            .andCallbacks(dragCallbacks)
    }

    private fun setupSwiping(view: EpoxyRecyclerView) {
        SwipeRevealHelper.initSwiping(epoxyController)
            .withRecyclerView(view)
            .withTargets(listOf(AutopaymentItemViewModel_::class.java))
            .withDecorations(AutopaymentSwipeRevealDecoration(view))
            .andCallbacks(swipeCallbacks)
    }

    /**
     * Returns true for every item, even ids it does not match, so any menu click counts as
     * handled.
     */
    private fun onMenuItemSelected(item: MenuItem): Boolean = true.also {
        when (item.itemId) {
            R.id.finish_autopayment_action -> viewModel.finishRequestedAction()
            R.id.reorder_autopayments -> viewModel.reorderingActionRequested()
        }
    }

    private fun onModelBuilt(result: DiffResult) {
        binding.autopaymentList.scrollToPositionSafe(0)
    }

    private fun onRefresh() {
        viewModel.refreshRequested()
    }

    private fun updateToolbarMenu(state: AutopaymentsViewState) {
        val toolbar = binding.toolbar
        // A null list counts as empty, so the menu is cleared and the tag reset to null, which
        // lets the next non-empty state inflate a menu again.
        val isListEmpty = state.autopayments.orEmpty().isEmpty()
        if (isListEmpty) {
            toolbar.menu.clear()
            toolbar.tag = null
            return
        }
        // For example, isDraggable true picks the accept menu; if the tag already equals it
        // nothing changes, otherwise the menu is cleared, retagged and inflated.
        val menu = when (state.isDraggable) {
            true -> R.menu.autopayment_list_accept_menu
            false -> R.menu.autopayment_list_default_menu
        }
        if (toolbar.tag == menu) {
            return
        } else {
            toolbar.menu.clear()
            toolbar.tag = menu
            toolbar.inflateMenu(menu)
        }
    }

    private fun render(state: AutopaymentsViewState) {
        // Updated first so the swipe and drag callbacks follow the mode of the state being
        // rendered.
        draggable = state.isDraggable
        setShowModalProgress(state.showModalProgress)
        val currentData = AutopaymentsEpoxyController.AutopaymentsEpoxyControllerData(
            autopayments = state.autopayments.orEmpty(),
            isDraggable = state.isDraggable,
            showReloadButton = state.exactlyOneTypeIsNotLoaded,
            showCreateAutopaymentButton = state.showCreateAutopaymentButton
        )
        epoxyController.setData(currentData)
        stateDelegate.apply(state.resultState)
        if (state.isRefreshing.not()) {
            // Stop the pull-to-refresh indicator once the state is no longer refreshing
            binding.refresher.isRefreshing = false
        }
        // Whether the user may pull to refresh is decided per state, independent of whether a
        // refresh is running.
        binding.refresher.isEnabled = state.isRefreshingAvailable
        updateToolbarMenu(state)
    }

    /**
     * Only the first button carries a callback, which sends the event's autopayment to
     * deleteAccepted; the second button is given no action.
     */
    private fun showDeleteDialog(message: ShowDeleteMessage) {
        show(createBottomSheetDialog {
            title(R.string.autopayments_delete_autopayment_title)
            description(R.string.autopayments_delete_autopayment_description)
            positiveButton(
                R.string.autopayments_delete_autopayment_ok,
                icon = R.drawable.icon_check_round_brand_blue_48dp
            ) {
                viewModel.deleteAccepted(message.autopayment)
            }
            positiveButton(
                R.string.autopayments_delete_autopayment_cancel,
                icon = R.drawable.icon_close_blue_48dp
            )
        }, tag = "delete_autopayment_dialog")
    }

    /**
     * Created with the fragment; its lambdas read viewModel only when a click happens, by which
     * time it has been assigned.
     */
    private val epoxyController = AutopaymentsEpoxyController(
        onItemClick = { viewModel.autopaymentRequested(it) },
        onReloadOneTypeClick = { viewModel.refreshOnlyOneTypeRequested() },
        onCreateAutopaymentClick = { viewModel.createAutopaymentRequested() }
    )

    private val swipeCallbacks = object : SwipeRevealHelper.SwipeCallbacks() {
        // Swiped items return to rest after a menu button is clicked.
        override val restoreSwipedItemOnMenuClick: Boolean = true

        override fun getMovementFlagsForModel(model: EpoxyModel<*>, adapterPosition: Int): Int {
            // No drag directions and only a left swipe are allowed for swiping.
            return ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT)
        }

        override fun isSwipeEnabledForModel(model: EpoxyModel<*>): Boolean {
            return model is AutopaymentItemViewModel_ && draggable.not()
        }

        // A swipe menu click on an autopayment item requests its deletion, then the model's index
        // in the adapter's current models is looked up and that row is notified as changed so it
        // is rebound.
        override fun onSwipeMenuClicked(model: EpoxyModel<*>?, buttonIndex: Int) {
            val item = model as? AutopaymentItemViewModel_
            item?.autopayment()?.let(viewModel::deleteRequested)
            val position = epoxyController.adapter.copyOfModels.indexOf(model)
            epoxyController.notifyModelChanged(position)
        }
    }

    private val dragCallbacks = object : EpoxyTouchHelper.DragCallbacks<EpoxyModel<*>>() {
        override fun isDragEnabledForModel(model: EpoxyModel<*>?): Boolean {
            return model is AutopaymentItemViewModel_ && draggable
        }

        override fun onModelMoved(
            fromPosition: Int,
            toPosition: Int,
            modelBeingMoved: EpoxyModel<*>?,
            itemView: View?
        ) {
            // Both ids are read from the adapter's current models at the given positions; if
            // either position is out of range or not an autopayment item, the move is dropped
            // without calling the view model.
            val fromItemId = (epoxyController.adapter.copyOfModels.getOrNull(fromPosition) as?
                    AutopaymentItemViewModel_)?.autopayment()?.id ?: return
            val toItemId = (epoxyController.adapter.copyOfModels.getOrNull(toPosition) as?
                    AutopaymentItemViewModel_)?.autopayment()?.id ?: return
            // For example, a move from position 2 to 3 sends the ids of the autopayments found at
            // those two positions when the callback runs.
            viewModel.movingRequested(fromItemId, toItemId)
        }
    }
}
