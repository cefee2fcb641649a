/*
 * Shows a bottom sheet where the user picks one order type from a list and confirms it with an
 * apply button. The caller supplies the starting selection and a callback. Clicks in the list go
 * from the Epoxy controller to onTypeChecked, which replaces the observable state, and each
 * replacement re-renders both the list and the button. Apply closes the sheet and hands the
 * selected type to the callback. The sheet opens fully expanded and is hidden whenever it drops to
 * a collapsed or half-expanded position.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished.typefilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.currencyexchange.orders.databinding.DialogBottomSheetOrdersTypeFilterBinding
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.entity.OrderTypeFilterUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import kotlin.properties.Delegates

internal class TypeFilterBottomSheet(
    private val initialState: TypeFilterBottomSheetState = TypeFilterBottomSheetState(emptyList()),
    private val onApply: (OrderTypeFilterUiEntity) -> Unit = {}
) : BottomSheetDialogFragment() {

    // Reports each checkbox change back to onTypeChecked and receives its data only through
    // render.
    private val epoxyController = CurrencyExchangeOrdersFilterEpoxyController(::onTypeChecked)

    // Every assignment re-renders through binding, so the state must only change after
    // onCreateView has set binding.
    private var state: TypeFilterBottomSheetState by Delegates.observable(initialState) { _, _, new ->
        render(new)
    }

    private lateinit var binding: DialogBottomSheetOrdersTypeFilterBinding

    // Keeps a single type selected: checking B in [A selected, B] gives [A unselected, B
    // selected]. An uncheck is ignored, so it cannot clear the current choice.
    private fun onTypeChecked(type: OrderTypeFilterUiEntity, isChecked: Boolean) {
        if (isChecked) {
            state = state.copy(
                types = state.types.map {
                    it.copy(isSelected = it.model == type)
                }
            )
        }
    }

    private fun applyFilter() {
        onApply(state.selectedType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflate(inflater = inflater, container = null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The state and the apply action are not saved, so a sheet the system recreates after a
        // rotation or a process restore closes rather than offer an empty filter.
        if (savedInstanceState != null) dismiss()
        binding.recyclerCategories.setController(epoxyController)
        binding.buttonApply.setOnSingleClickListener {
            dismiss()
            applyFilter()
        }

        render(state)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hide the sheet instead of letting it settle in a partial position
                val shouldHideSheet =
                    newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED
                if (shouldHideSheet) {
                    behavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun render(state: TypeFilterBottomSheetState) {
        epoxyController.setData(state)

        // Apply is enabled only once the selection differs from the one the sheet opened with, so
        // the sheet does not offer to re-apply the starting filter.
        binding.buttonApply.isEnabled = state != initialState
    }

    private val behavior: BottomSheetBehavior<FrameLayout>
        get() = (dialog as BottomSheetDialog).behavior
}
