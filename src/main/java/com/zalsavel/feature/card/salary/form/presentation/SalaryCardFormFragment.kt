/*
 * Hosts a form screen where text typed into the query input goes to the view model, which
 * publishes loading, suggestions, validity, input state and an info alert that the fragment
 * renders through observers bound to the view lifecycle. Suggestions are drawn by an Epoxy
 * controller whose item callback leads straight back to the view model, and the submit button
 * calls the view model's submitForm. The view model exists only after installScope runs, so the
 * controller is built lazily and all observers are attached in onViewCreated. An adapter observer
 * is registered in initViews and removed in onDestroyView, one registration per view.
 */
package com.zalsavel.feature.card.salary.form.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.design.kit.components.infoalert.InfoAlertViewState
import com.zalsavel.design.kit.components.infoalert.state
import com.zalsavel.feature.card.salary.R
import com.zalsavel.feature.card.salary.databinding.FragmentSalaryCardFormBinding
import com.zalsavel.feature.card.salary.form.di.SalaryCardFormScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColorFromAttr
import com.zalsavel.uicomponent.input.TextInputViewState
import javax.inject.Inject

@Suppress("TooManyFunctions")
internal class SalaryCardFormFragment @Inject constructor(
    private val scope: SalaryCardFormScope
) : BaseFragment(R.layout.fragment_salary_card_form) {

    /**
     * Assigned only inside installScope; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SalaryCardFormViewModel

    private val bindingDelegate: ViewBindingDelegate<FragmentSalaryCardFormBinding> =
        ViewBindingDelegate(this, FragmentSalaryCardFormBinding::class) { view }
    private val binding: FragmentSalaryCardFormBinding by bindingDelegate

    /**
     * Lazy so that the bound reference viewModel::applyingSuggestionRequested is taken on first
     * use, after installScope has set viewModel; building it at construction would read the
     * uninitialized lateinit.
     */
    private val controllerLazy = androidLazy {
        SalaryCardFormEpoxyController(viewModel::applyingSuggestionRequested)
    }
    private val controller get() = controllerLazy.value

    private val navArgs: SalaryCardFormFragmentArgs by navArgs()

    /**
     * Scrolls only when items are inserted at the very start, for example a new list of three
     * suggestions arriving at position 0, so the first one is in view; inserts further down keep
     * the current scroll.
     */
    private val listObserver = object : RecyclerView.AdapterDataObserver() {

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Scrolling on inserting items
            if (positionStart == 0) {
                binding.listElements.layoutManager?.scrollToPosition(0)
            }
        }
    }

    override val navigationArguments: SalaryCardFormFragmentArgs
        get() = navArgs

    override fun installScope() {
        // Passes the navigation arguments into the scope so they are available when the view model
        // is created inside the block.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(SalaryCardFormViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // Events go through onEvent below, which handles only HideKeyboard here and passes
        // everything else to the base class.
        observe(viewModel.eventsQueue, ::onEvent)

        viewModel.isLoading.observe(viewLifecycleOwner) { showModalProgress = it }
        viewModel.suggestions.observe(viewLifecycleOwner, ::setSuggestions)
        viewModel.isFormValid.observe(viewLifecycleOwner, ::setSubmitEnabled)
        viewModel.companyName.observe(viewLifecycleOwner, ::setCompanyNameState)
        viewModel.info.observe(viewLifecycleOwner, ::showInfoAlert)
    }

    override fun onEvent(event: Event) {
        when (event) {
            SalaryCardFormEvent.HideKeyboard -> {
                binding.inputQuery.hideKeyboard()
            }
            else -> super.onEvent(event)
        }
    }

    /**
     * The controller lives as long as the fragment but the observer reads the view binding, so it
     * is removed before the view goes; initViews adds it again on the next view, keeping a single
     * registration.
     */
    override fun onDestroyView() {
        controller.adapter.unregisterAdapterDataObserver(listObserver)
        super.onDestroyView()
    }

    private fun initViews() = with(binding) {
        toolbar.addTopSystemWindowInset()
        root.addBottomSystemWindowInset()

        toolbar.init(
            title = getString(R.string.salary_card_form_toolbar_title),
            tintColor = getColorFromAttr(R.attr.color_text_primary)
        )

        listElements.setController(controller)
        controller.adapter.registerAdapterDataObserver(listObserver)

        buttonSubmit.setOnSingleClickListener(viewModel::submitForm)

        // Every formatted change is forwarded as is; the second lambda argument is ignored.
        inputQuery.formattedChangeListener = { value, _ -> viewModel.changeCompanyNameOrInnRequested(value) }
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        binding.buttonSubmit.isEnabled = enabled
    }

    private fun showInfoAlert(state: InfoAlertViewState) {
        binding.infoAlert.state(state)
    }

    private fun setCompanyNameState(state: TextInputViewState) {
        binding.inputQuery.setState(state)
    }

    private fun setSuggestions(data: List<SuggestOrganizationUiEntity>) {
        controller.setData(data)
    }
}
