/*
 * Shows a screen listing statements, with a view model obtained through an injected scope. The
 * view model is `lateinit` and assigned only in installScope, so that must run before
 * onViewCreated reads it. onViewCreated sets up the toolbar and insets, renders each loading,
 * error or content state, routes queued events to a periods bottom sheet or a date picker, and
 * wires the error view to retry. Item taps go back to the view model, and an optional design from
 * the navigation arguments recolours the toolbar.
 */
package com.zalsavel.feature.statement.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity
import com.zalsavel.feature.presentation.bankproduct.util.createPickDateDialog
import com.zalsavel.feature.statement.R
import com.zalsavel.feature.statement.StatementEvent
import com.zalsavel.feature.statement.databinding.FragmentStatementBinding
import com.zalsavel.feature.statement.databinding.ItemStatementBinding
import com.zalsavel.feature.statement.di.StatementScope
import com.zalsavel.feature.statement.domain.entity.Statement
import com.zalsavel.library.presentation.extensions.setClickListener
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class StatementFragment @Inject constructor(
    private val statementScope: StatementScope
) : BaseFragment(R.layout.fragment_statement) {

    /**
     * Reading this before installScope assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: StatementViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Bound to viewLifecycleOwner rather than the fragment, so rendering follows the view's
        // lifetime and the binding it touches.
        viewModel.references.observe(viewLifecycleOwner) {
            renderState(it)
        }
        observe(viewModel.eventsQueue, ::onEvent)
        bindErrorRetry()
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)
        // Only StatementEvent subtypes are handled here; super.onEvent runs first for everything,
        // and other StatementEvent subtypes fall through to Unit.
        when (event) {
            is StatementEvent -> {
                when (event) {
                    is StatementEvent.ShowPeriodsDialog -> {
                        show(
                            StatementBottomSheetDialog(event.periodItemList),
                            REFERENCES_PERIODS_TAG
                        )
                    }
                    is StatementEvent.ShowSelectPeriodDialog -> {
                        // This event opens nothing itself; it only reports to the view model that
                        // a date interval was chosen.
                        viewModel.dateIntervalSelected()
                    }
                    is StatementEvent.ShowDatePickerDialog -> {
                        showDatePicker(event.config)
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun installScope() {
        // The view model is fetched inside the install block, with navigationArguments passed to
        // the scope.
        statementScope.install(this, navigationArguments) {
            viewModel = getInstance(StatementViewModel::class.java, null)
        }
    }

    private fun initViews() {
        binding.toolbar.init(getString(R.string.accumulation_references_title))
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
    }

    private fun bindErrorRetry() {
        binding.errorView.setClickListener(viewModel::onRetryClick)
    }

    private fun renderState(state: LcenState<List<Statement>>) {
        with(binding) {
            // Each state shows exactly one area: Loading shows only the skeleton, Error only the
            // error view, and Content the toolbar plus list. Any other state hides all four.
            skeleton.isVisible = state is LcenState.Loading
            errorView.isVisible = state is LcenState.Error
            toolbar.isVisible = state is LcenState.Content
            referencesRecycler.isVisible = state is LcenState.Content
        }
        when (state) {
            is LcenState.Content -> {
                showReferences(state.value)
            }
            else -> Unit
        }
    }

    /**
     * A null config is ignored, so no dialog appears.
     */
    private fun showDatePicker(datePickerConfig: DatePickerDialogConfigUiEntity?) {
        datePickerConfig?.let {
            requireContext().createPickDateDialog(
                it
            ).show()
        }
    }

    private fun showReferences(references: List<Statement>) {
        // Every Content render runs this again: it reapplies the design and layout setup and
        // replaces the adapter with a new one built from the latest list.
        applyBankProductDesign()
        val referencesRecycler = binding.referencesRecycler
        referencesRecycler.setVertical()
        referencesRecycler.setHasFixedSize(true)
        referencesRecycler.adapter = itemsAdapter(
            references
        ) { reference ->
            bind<ItemStatementBinding>(
                layoutId = R.layout.item_statement,
                bindAction = {
                    referenceTitle.text = reference.title
                    root.setOnSingleClickListener({ viewModel.onReferenceClick(reference) })
                }
            )
        }
    }

    /**
     * With no design in the arguments it returns early, leaving the toolbar's default colours;
     * otherwise textColor is resolved to a colour for the tint, while backgroundColor is used as a
     * resource directly.
     */
    private fun applyBankProductDesign() {
        val design = navigationArguments.bankProductDesign ?: return
        val textColor = getColor(design.textColor)
        binding.toolbar.updateTint(textColor)
        binding.toolbar.setBackgroundResource(design.backgroundColor)
    }

    private val binding: FragmentStatementBinding by viewBinding()

    override val navigationArguments by navArgs<StatementFragmentArgs>()

    companion object {
        // Fragment tag for the periods bottom sheet shown from ShowPeriodsDialog.
        private const val REFERENCES_PERIODS_TAG = "accumulation_reference_periods_dialog"
    }
}

const val REFERENCES_TAG = "AccumulationReferencesFragment"
