/*
 * Shows a bottom sheet dialog that lists bank point details through an Epoxy controller and sizes
 * the sheet to fit them. Data from the view model's bankPointsDetails goes through showDetails,
 * which passes the list to the controller. It then picks a layout by item count: several items get
 * a posted height from the measured content, one item gets a one-row peek plus a slide callback,
 * and an empty list hides the sheet. Controller callbacks forward taps to the view model.
 * viewModel is lateinit and only assigned in installScope, which reads parameters, so newInstance
 * must set parameters and installScope must run before onViewCreated or any callback.
 */
package com.zalsavel.feature.atmsandoffices.presentation.detailslist

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.databinding.FragmentAtmsAndOfficesDetailsListBinding
import com.zalsavel.feature.atmsandoffices.di.AtmsAndOfficesDetailsListScope
import com.zalsavel.feature.atmsandoffices.presentation.view.BankPointDetailsItemViewState
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.beginDelayedTransition
import com.zalsavel.library.presentation.extensions.doOnNextModelsBuilt
import com.zalsavel.library.presentation.extensions.parcelable
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.presentation.intent.openNavigationApplicationOrBrowser
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.system.screenSize
import com.zalsavel.library.resources.extensions.dpToPx
import javax.inject.Inject

class BankPointDetailsListFragment @Inject constructor(
    private val scope: AtmsAndOfficesDetailsListScope
) : BaseBottomSheetDialogFragment(R.layout.fragment_atms_and_offices_details_list) {

    private val binding by ViewBindingDelegate(this, FragmentAtmsAndOfficesDetailsListBinding::class) { view }
    private lateinit var viewModel: BankPointDetailsListViewModel
    private var dismissCallback: (() -> Unit)? = null
    /**
     * Upper bound for every computed sheet height, set in initViews to the screen height minus
     * 126dp; it stays zero until then.
     */
    private var maxPeekHeight = 0

    /**
     * The lambdas read viewModel only when invoked, so building the controller before installScope
     * assigns it is fine. Both enrollment callbacks close the sheet before reporting to the view
     * model.
     */
    private val controller = BankPointDetailsEpoxyController(
        { viewModel.onDetailsExpandToggle(it) },
        this::openNavigationApplicationOrBrowser,
        { viewModel.onOfficeSelected(it) },
        { dismiss(); viewModel.onOfficeEnrollmentSelected(it) },
    ) {
        dismiss(); viewModel.enrollmentInfoRequested(it)
    }

    /**
     * After the next model build following an insert, scrolls so the row just before the inserted
     * range sits at the top. For example, an insert at position 3 scrolls to 2 with offset 0. An
     * insert at 0 gives -1 and is skipped.
     */
    private val listObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            controller.doOnNextModelsBuilt {
                val position = positionStart - 1
                if (position >= 0) (binding.listDetails.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
            }
        }
    }
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

        // Only the exact end offsets are reported. 0f means fully collapsed and 1f fully expanded,
        // and every value in between is ignored.
        override fun onSlide(bottomSheet: View, slideOffset: Float) = when (slideOffset) {
            0f -> viewModel.singlePointDetailsCollapsed()
            1f -> viewModel.singlePointDetailsExpanded()
            else -> Unit
        }
    }
    internal var parameters: BankPointDetailsListViewModel.Parameters by arguments.parcelable()

    /**
     * Measures the list at full screen width with unbounded height, so the result is its natural
     * height. It adds 24dp of padding to that.
     */
    private fun measureContentHeight(): Int {
        with(binding) {
            listDetails.measure(
                makeMeasureSpec(requireContext().screenSize.widthPx, EXACTLY),
                makeMeasureSpec(0, UNSPECIFIED)
            )
            return listDetails.measuredHeight + dpToPx(24)
        }
    }

    /**
     * Collapsed height is 84dp per row plus 24dp. For example, 2 items give 192dp, converted to
     * pixels.
     */
    private fun calculatePeekHeight(itemsCount: Int) = dpToPx(itemsCount * 84 + 24)

    private fun initViews() {
        with(binding) {
            hideSheet()
            bottomSheet.addVerticalSystemWindowInsets()
            listDetails.setController(controller)
            listDetails.setVertical()
            maxPeekHeight = requireContext().screenSize.heightPx - dpToPx(126)
        }
    }

    private fun showDetails(details: List<BankPointDetailsItemViewState>) {
        controller.setData(details)
        updateSheetState(details)
    }

    private fun updateSheetState(details: List<BankPointDetailsItemViewState>) = with(details) {
        when {
            // With several items, the sheet opens expanded if any item is expanded.
            size > 1 -> postSheetLayout(any { it.isExpanded }, size)
            size == 1 -> showSingleItem(first().isExpanded)
            else -> hideSheet()
        }
    }

    private fun setExpanded(expand: Boolean) = behavior.setState(if (expand) STATE_EXPANDED else STATE_COLLAPSED)

    private fun postSheetLayout(expand: Boolean, itemsSize: Int) {
        // Deferred with post so the measurement runs later on the sheet's message queue instead of
        // inside the data update.
        binding.bottomSheet.post { applySheetHeight(expand, itemsSize) }
    }

    private fun applySheetHeight(expand: Boolean, itemsSize: Int) {
        val contentHeight = measureContentHeight()
        // For example, an expanded sheet with 2000px of content and a 1800px cap gets 1800. A
        // collapsed one with 3 rows gets the smaller of 276dp and the cap.
        val peekHeight = if (expand) minOf(maxPeekHeight, contentHeight)
        else minOf(maxPeekHeight, calculatePeekHeight(itemsSize))
        // Peek height and the sheet view's height are set to the same value before the state
        // changes.
        behavior.apply { behavior.peekHeight = peekHeight
            setSheetHeight(peekHeight)
            setExpanded(expand) }
    }

    /**
     * Collapsed with zero peek, so nothing of the sheet stays visible.
     */
    private fun hideSheet() = behavior.apply {
        state = STATE_COLLAPSED
        peekHeight = 0
    }

    private fun showSingleItem(expand: Boolean) {
        // Removing before adding keeps a single registration when single-item updates repeat.
        behavior.removeBottomSheetCallback(bottomSheetCallback)
        binding.bottomSheet.post { applySingleItemLayout(expand) }
        behavior.addBottomSheetCallback(bottomSheetCallback)
    }

    private fun applySingleItemLayout(expand: Boolean) {
        behavior.peekHeight = calculatePeekHeight(1)
        val contentHeight = measureContentHeight()
        // Expanded content that fits wraps. Expanded content taller than the cap is clamped to
        // maxPeekHeight. A collapsed sheet always wraps, with a peek of one row.
        val height = if (expand && contentHeight <= maxPeekHeight) WRAP_CONTENT else maxPeekHeight
        setSheetHeight(if (expand) height else WRAP_CONTENT)
        setExpanded(expand)
    }

    /**
     * A delayed transition on the parent animates the size change, and the list's children are
     * excluded from it.
     */
    private fun setSheetHeight(height: Int) = with(binding) {
        (root.parent as ViewGroup).beginDelayedTransition(
            AutoTransition().excludeChildren(listDetails, true)
        )
        with(bottomSheet) { layoutParams = (layoutParams as ViewGroup.LayoutParams).apply { this.height = height } }
    }

    override fun installScope() {
        scope.install(parameters, this) {
            viewModel = getInstance(BankPointDetailsListViewModel::class.java, null)
        }
    }

    /**
     * The caller's callback runs before the base dismissal handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onPause() {
        // The insert observer is only registered while the fragment is resumed, matching the
        // registration in onResume.
        controller.adapter.unregisterAdapterDataObserver(listObserver)
        super.onPause()
    }

    override fun onResume() {
        controller.adapter.registerAdapterDataObserver(listObserver)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.bankPointsDetails.observe(viewLifecycleOwner, ::showDetails)
    }

    companion object {
        /**
         * Creates the fragment through the parent's child fragment factory so the injected
         * constructor can be used. It then stores the selection flag and ids in the arguments and
         * keeps the dismiss callback in a field.
         */
        fun newInstance(
            parentFragment: Fragment,
            isSelectionOn: Boolean,
            ids: List<String>,
            onDismiss: () -> Unit
        ): BankPointDetailsListFragment =
            (parentFragment.childFragmentManager.fragmentFactory.instantiate(
                parentFragment.requireContext().classLoader,
                BankPointDetailsListFragment::class.java.name
            ) as BankPointDetailsListFragment).apply {
                parameters = BankPointDetailsListViewModel.Parameters(isSelectionOn, ids)
                dismissCallback = onDismiss
            }
    }
}
