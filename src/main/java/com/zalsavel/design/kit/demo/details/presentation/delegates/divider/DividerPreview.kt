/*
 * Drives the divider preview. It inflates a control panel with two spinners, sends each spinner's
 * selected position to DividerPreviewViewModel, and applies every emitted (type, margins) state to
 * the Epoxy controller and back onto both spinners. createControls must run before viewCreated,
 * because viewCreated and the state observer use the lateinit binding. Spinner positions and enum
 * ordinals are treated as the same index in both directions, so the order of each item list must
 * follow the declaration order of the matching DividerView enum.
 */
package com.zalsavel.design.kit.demo.details.presentation.delegates.divider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.design.kit.components.divider.DividerView
import com.zalsavel.design.kit.demo.R
import com.zalsavel.design.kit.demo.common.PreviewDelegate
import com.zalsavel.design.kit.demo.databinding.ViewControlsDividerBinding
import com.zalsavel.library.extensions.getValue
import com.zalsavel.library.presentation.extensions.inflate
import javax.inject.Inject

class DividerPreview @Inject constructor(
    override val scope: FragmentScope
) : PreviewDelegate<DividerPreviewViewModel, DividerPreviewEpoxyController> {

    // Binds the view model into the fragment scope and resolves it lazily from there
    override val viewModel: DividerPreviewViewModel by run {
        // The factory resolves the view model from the scope's internal graph, so its dependencies
        // are injected there.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(DividerPreviewViewModel::class)
        }
        // Registers a binding that obtains the instance through ViewModelProvider on the scope's
        // fragment, so the same instance is returned while that fragment's ViewModelStore holds
        // it.
        scope.installViewModelBinding(DividerPreviewViewModel::class, null) {
            ViewModelProvider(scope.getInternalFragment(), factory).get(DividerPreviewViewModel::class.java)
        }
        // Resolution happens only when viewModel is first read, which is after the binding above
        // has been installed.
        scope.getLazy(DividerPreviewViewModel::class.java, null)
    }
    override val epoxyController = DividerPreviewEpoxyController()
    /**
     * Assigned in createControls. Any access before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewControlsDividerBinding

    private fun createAdapter(context: Context, items: List<String>) = ArrayAdapter(
        context,
        R.layout.item_design_kit_demo_spinner,
        items
    ).also { it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }

    private fun createSelectionListener(valueChangeListener: (Int) -> Unit) = object :
        AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Only the position is forwarded. The view model receives an index, not the label
            // text.
            valueChangeListener(position)
        }

        // A spinner that loses its selection leaves the state unchanged.
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }

    private fun setupSpinners() {
        val context = binding.root.context
        binding.spinnerMargins.adapter = createAdapter(
            context,
            listOf(
                "Нет",
                "Маленький слева",
                "Большой слева",
                "Горизонтальные"
            )
        )
        // Positions 0–3 of the list above are what marginsChanged receives, and applyState
        // reselects them by Margins ordinal.
        binding.spinnerMargins.onItemSelectedListener = createSelectionListener(viewModel::marginsChanged)
        binding.spinnerType.adapter = createAdapter(
            context,
            listOf(
                "Маленький",
                "Большой"
            )
        )
        // Position 0 or 1 goes to typeChanged and is matched back through Type ordinal.
        binding.spinnerType.onItemSelectedListener = createSelectionListener(viewModel::typeChanged)
    }

    private fun Pair<DividerView.Type, DividerView.Margins>.applyState() {
        val (type, margins) = this
        // The controller gets the whole pair, while the destructured parts update the spinners.
        epoxyController.setData(this)
        // Moves each spinner to the entry for the current state. For example, a Type with ordinal
        // 1 selects the second entry of spinnerType.
        binding.spinnerType.setSelection(type.ordinal)
        binding.spinnerMargins.setSelection(margins.ordinal)
    }

    override fun Context.createControls(): View {
        binding = inflate(ViewControlsDividerBinding::class, LayoutInflater.from(this), null, false)
        return binding.root
    }

    override fun LifecycleOwner.viewCreated() {
        // Adapters and listeners are attached before the observer, so the first state emission
        // sets selections on spinners that already have items.
        setupSpinners()
        viewModel.viewState.observe(this) { it.applyState() }
    }
}
