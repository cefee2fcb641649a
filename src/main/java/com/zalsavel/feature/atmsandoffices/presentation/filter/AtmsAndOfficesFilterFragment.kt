/*
 * Shows the ATMs and offices filters in a bottom sheet dialog and links them to
 * AtmsAndOfficesFilterViewModel. The view model comes from the injected scope, and each state it
 * emits is passed to the Epoxy controller. Toggle taps go back to the view model through the
 * controller's callback, and the apply button calls applyFiltersRequested. A CloseFilters event
 * hides the sheet. The sheet opens expanded, its height is capped below the status bar, and any
 * drag or partial state hides it.
 */
package com.zalsavel.feature.atmsandoffices.presentation.filter

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.databinding.FragmentAtmsAndOfficesFilterBinding
import com.zalsavel.feature.atmsandoffices.di.AtmsAndOfficesFilterScope
import com.zalsavel.feature.atmsandoffices.presentation.filter.entity.FilterUiEntity
import com.zalsavel.feature.atmsandoffices.presentation.hideFiltersBottomSheet
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.system.screenSize
import com.zalsavel.library.presentation.system.statusBarHeight
import com.zalsavel.library.resources.extensions.dpToPx
import javax.inject.Inject

internal class AtmsAndOfficesFilterFragment @Inject constructor(
    private val scope: AtmsAndOfficesFilterScope
) : BaseBottomSheetDialogFragment(R.layout.fragment_atms_and_offices_filter) {

    companion object {
        /**
         * Creates the fragment through the parent's child fragment factory instead of calling the
         * constructor, because the constructor needs an injected scope.
         */
        fun newInstance(parentFragment: BaseFragment): AtmsAndOfficesFilterFragment =
            parentFragment.childFragmentManager.fragmentFactory.instantiate(
                parentFragment.requireContext().classLoader,
                AtmsAndOfficesFilterFragment::class.java.name
            ) as AtmsAndOfficesFilterFragment
    }

    /**
     * The binding is created lazily from the fragment's root view, so binding can only be read
     * once the view exists.
     */
    private val bindingDelegate = ViewBindingDelegate(this, FragmentAtmsAndOfficesFilterBinding::class) {
        view
    }
    private val binding: FragmentAtmsAndOfficesFilterBinding by bindingDelegate
    private lateinit var viewModel: AtmsAndOfficesFilterViewModel
    private lateinit var epoxyController: AtmsAndOfficesFilterEpoxyController

    /**
     * viewModel is lateinit and read in onViewCreated, so the scope must assign it before the view
     * is created.
     */
    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(AtmsAndOfficesFilterViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new controller is made for each view; its toggle callback is a bound reference to this
        // view model.
        epoxyController = AtmsAndOfficesFilterEpoxyController(viewModel::filterToggleRequested)
        initViews()
        bindApplyButton()
        observe(viewModel.eventsQueue, ::onEvent)
        // Each state emission rebuilds the list through setFilterData while the view lifecycle is
        // active.
        viewModel.liveState.observe(viewLifecycleOwner) { state ->
            setFilterData(state.availableFilters, state.displayedFiltersOn, state.enabledAdditionalFilters)
        }
    }

    /**
     * Only CloseFilters is handled here; all other events go to the base fragment.
     */
    override fun onEvent(event: Event) {
        if (event is CloseFilters) {
            hideFiltersBottomSheet()
        } else {
            super.onEvent(event)
        }
    }

    private fun setFilterData(
        filters: List<FilterUiEntity>,
        filtersOn: Set<FilterUiEntity>,
        enabledAdditionalFilters: Boolean
    ) {
        // An empty filtersOn skips the update, so the list keeps its previous models, or stays
        // empty if none were set yet.
        if (filtersOn.isEmpty()) return
        epoxyController.setData(filters, filtersOn, enabledAdditionalFilters)
    }

    private fun bindApplyButton() {
        binding.buttonApplyFilters.setOnSingleClickListener {
            viewModel.applyFiltersRequested()
        }
    }

    private fun initViews() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.bottomSheet.addVerticalSystemWindowInsets()
        setSheetMaxHeight()
        binding.listContent.setController(epoxyController)
        binding.listContent.setVertical()
        // Dragging, collapsed and half-expanded states all switch to hidden, so the sheet is only
        // ever fully expanded or gone.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING,
                    BottomSheetBehavior.STATE_COLLAPSED,
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> behavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // do nothing
            }
        })
    }

    private fun setSheetMaxHeight() {
        val context = binding.bottomSheet.context
        val maxHeightRequired = context.dpToPx(16)
        val screenSize = context.screenSize
        // For example, with a 2000 px screen, an 80 px status bar and a 16 dp margin of 32 px, the
        // cap is 1888 px.
        val maxHeightInPx = screenSize.heightPx - context.statusBarHeight - maxHeightRequired
        binding.bottomSheet.setMaxHeight(maxHeightInPx)
    }
}
