/*
 * Shows the user's templates in an Epoxy-driven list fed by TemplatesViewModel state, and forwards
 * every click, swipe-menu press, drag and toolbar action back to that view model. installScope
 * assigns viewModel, and the controller lambdas, touch callbacks and initViews all read it, so it
 * must run before the view is set up. Each new TemplatesViewState rewrites the swipeEnabled and
 * dragEnabled flags, which the swipe and drag callbacks then read on each gesture. Events from the
 * view model's queue open a bottom-sheet confirmation before a template is deleted.
 */
package com.zalsavel.feature.templates.list.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyTouchHelper
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.templates.R
import com.zalsavel.feature.templates.list.di.TemplatesScope
import com.zalsavel.feature.templates.list.presentation.decoration.TemplateSwipeRevealDecoration
import com.zalsavel.feature.templates.list.presentation.view.TemplateItemViewModel_
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.presentation.touch.SwipeRevealHelper
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.feature.templates.databinding.FragmentTemplatesBinding
import javax.inject.Inject

class TemplatesFragment @Inject constructor(private val scope: TemplatesScope) :
    BaseFragment(R.layout.fragment_templates) {

    /**
     * Resolved from the fragment's view, so it is only usable between onViewCreated and
     * onDestroyView.
     */
    private val binding by ViewBindingDelegate(this, FragmentTemplatesBinding::class) { view }

    /**
     * Accessing this before installScope has run throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TemplatesViewModel

    private lateinit var stateDelegate: ViewStateDelegate

    override val navigationArguments: TemplatesFragmentArgs by navArgs()

    /**
     * The lambdas read viewModel only when invoked, which lets the controller be built at
     * construction time, before viewModel exists.
     */
    private val epoxyController = TemplatesEpoxyController(
        onItemClick = { template -> viewModel.templateRequested(template) },
        onCreateTemplateClick = { viewModel.createTemplateRequested() }
    )

    /**
     * Both flags hold the latest state's mode: with isDraggable true, swipe becomes false and drag
     * becomes true, and with neither mode active only swipe is on.
     */
    private var swipeEnabled = false
    private var dragEnabled = false

    private val swipeCallbacks = object : SwipeRevealHelper.SwipeCallbacks() {

        override fun getMovementFlagsForModel(
            model: EpoxyModel<*>,
            adapterPosition: Int
        ): Int {
            // Allows only a leftward swipe and no drag directions, so this callback never starts a
            // drag.
            return ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT)
        }

        // Two revealed buttons, matching the indices 0 (edit) and 1 (delete) handled in
        // onSwipeMenuClicked.
        override val swipeMenuButtonsCount: Int = 2

        override fun isSwipeEnabledForModel(model: EpoxyModel<*>): Boolean {
            return model is TemplateItemViewModel_ && swipeEnabled
        }

        override fun onSwipeMenuClicked(model: EpoxyModel<*>?, buttonIndex: Int) {

            // Clicks on models that are not template items, such as the create button, are
            // ignored.
            val template = (model as? TemplateItemViewModel_)?.template() ?: return

            when (buttonIndex) {
                0 -> viewModel.editRequested(template)
                1 -> viewModel.deleteRequested(template)
            }

            // Re-binding the clicked model redraws its row after the action has been sent to the
            // view model.
            val position = epoxyController.adapter.copyOfModels.indexOf(model)
            epoxyController.notifyModelChanged(position)
        }

        override val restoreSwipedItemOnMenuClick: Boolean = true
    }

    private val dragCallbacks = object : EpoxyTouchHelper.DragCallbacks<EpoxyModel<*>>() {
        override fun isDragEnabledForModel(model: EpoxyModel<*>?): Boolean {
            return model is TemplateItemViewModel_ && dragEnabled
        }

        override fun onModelMoved(
            fromPosition: Int,
            toPosition: Int,
            modelBeingMoved: EpoxyModel<*>?,
            itemView: View?
        ) {
            // The template ids at both positions are looked up in the adapter's current models. If
            // either position holds no template item, the move is not reported to the view model.
            val models = epoxyController.adapter.copyOfModels
            val from = models.getOrNull(fromPosition) as? TemplateItemViewModel_
            val fromId = from?.template()?.id ?: return
            val to = models.getOrNull(toPosition) as? TemplateItemViewModel_
            val toId = to?.template()?.id ?: return
            viewModel.movingRequested(fromId, toId)
        }
    }

    override fun installScope() {
        // The view model is taken from the installed scope, which also receives the navigation
        // arguments.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(TemplatesViewModel::class.java)
        }
    }

    private fun initToolbar() = binding.toolbar.run {
        init(
            title = getString(R.string.templates_title),
            tintColor = getColor(R.color.white)
        )

        val templatesMenuRes = R.menu.templates_default_menu
        inflateMenu(templatesMenuRes)
        // The tag stores the inflated menu resource, so updateToolbarMenu can tell which menu is
        // showing.
        tag = templatesMenuRes
        setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.finish_action -> viewModel.finishRequestedAction()
                R.id.edit_template -> viewModel.editingActionRequested()
                R.id.reorder_templates -> viewModel.reorderingActionRequested()
            }
            // Every menu click is reported as consumed, including ids not listed above.
            true
        }
    }

    /**
     * When items are inserted at position 0, for example on the first load, the list scrolls back
     * to the top so they are visible.
     */
    private val scrollToTopObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                binding.templatesList.layoutManager?.scrollToPosition(0)
            }
        }
    }

    private fun initViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()

        stateDelegate = ViewStateDelegate(
            contentView = binding.templatesList,
            loadingView = binding.loading,
            stubView = binding.stub,
            errorView = binding.error,
            skeletonViews = binding.loading.skeletons
        )

        // Registered here and removed in onDestroyView, because the observer touches binding,
        // which is only valid while the view exists.
        epoxyController.adapter.registerAdapterDataObserver(scrollToTopObserver)

        with(binding.templatesList) {
            setController(epoxyController)
            setupSwiping(this)
            setupDragging(this)
        }

        // Every emitted state goes through onStateChanged, which updates the flags, the content
        // state, the list and the toolbar.
        viewModel.state.observe(viewLifecycleOwner, Observer { state -> state.onStateChanged() })
        observe(viewModel.eventsQueue, ::onEvent)

        binding.refresher.setOnRefreshListener { viewModel.refreshRequested() }
        binding.error.setErrorButtonListener { viewModel.retryRequested() }

        initToolbar()
    }

    private fun setupDragging(recyclerView: EpoxyRecyclerView) {
        EpoxyTouchHelper.initDragging(epoxyController)
            .withRecyclerView(recyclerView)
            .forVerticalList()
            .withTargets(TemplateItemViewModel_::class.java)
            .andCallbacks(dragCallbacks)
    }

    private fun setupSwiping(recyclerView: EpoxyRecyclerView) {
        SwipeRevealHelper.initSwiping(epoxyController)
            .withRecyclerView(recyclerView)
            .withTargets(listOf(TemplateItemViewModel_::class.java))
            .withDecorations(TemplateSwipeRevealDecoration(recyclerView))
            .andCallbacks(swipeCallbacks)
    }

    private fun updateToolbarMenu(state: TemplatesViewState) = binding.toolbar.run {
        // For example, an editable state picks the accept menu, and a state with neither flag set
        // picks the default menu.
        val newMenuRes =
            if (state.isEditable || state.isDraggable) R.menu.templates_accept_menu
            else R.menu.templates_default_menu
        // If the requested menu is already shown, the method returns without clearing or
        // re-inflating it.
        if (tag == newMenuRes) {
            return@run
        }
        // Toolbar.inflateMenu adds items to the existing menu, so the old items are cleared first
        // to avoid duplicates.
        menu.clear()
        tag = newMenuRes
        inflateMenu(newMenuRes)
    }

    private fun TemplatesViewState.onStateChanged() {

        swipeEnabled = !isEditable && !isDraggable
        dragEnabled = isDraggable

        setShowModalProgress(showModalProgress)
        stateDelegate.apply(templatesState)

        // A null templates list is passed to the controller as an empty list.
        epoxyController.setData(
            TemplatesEpoxyController.TemplatesEpoxyControllerData(
                templates ?: emptyList(),
                isEditable,
                isDraggable,
                showCreateTemplateButton
            )
        )

        // This only stops the refresh spinner; the spinner is started by the user's pull gesture.
        if (!isRefreshing) {
            binding.refresher.isRefreshing = false
        }
        // Pull-to-refresh is disabled entirely whenever the state reports refreshing as
        // unavailable.
        binding.refresher.isEnabled = isRefreshingAvailable

        updateToolbarMenu(this)
    }

    private fun showDeleteDialog(message: ShowDeleteMessage) {
        createBottomSheetDialog {
            title(R.string.templates_delete_template_title)
            description(R.string.templates_delete_template_description)
            positiveButton(
                text = R.string.templates_delete_template_ok,
                icon = R.drawable.icon_check_round_brand_blue_48dp
            ) {
                // Only this button calls deleteAccepted with the template carried by the message.
                viewModel.deleteAccepted(message.template)
            }
            // This button has no click action attached.
            positiveButton(
                text = R.string.templates_delete_template_cancel,
                icon = R.drawable.icon_close_blue_48dp
            )
        }.show("delete_template_dialog")
    }

    /**
     * Only ShowDeleteMessage is handled here; every other event is passed to BaseFragment.
     */
    override fun onEvent(event: Event) = when (event) {
        is ShowDeleteMessage -> showDeleteDialog(event)
        else -> super.onEvent(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        // The observer is removed before the view is torn down, so it never scrolls through a
        // stale binding.
        epoxyController.adapter.unregisterAdapterDataObserver(scrollToTopObserver)
        super.onDestroyView()
    }
}
