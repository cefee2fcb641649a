/*
 * Hosts the salary card benefits screen. It gets its view model from the injected scope, shows the
 * view model's content list through the Epoxy controller, and reacts to its events and progress
 * flag. installScope must assign viewModel before initViews runs, because the OK button's bound
 * reference reads the lateinit field at once and would throw otherwise. After the view is created,
 * content updates go to controller.setData, which rebuilds the list models, and URL events open a
 * browser dialog.
 */
package com.zalsavel.feature.card.salary.benefits.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgsLazy
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.card.salary.R
import com.zalsavel.feature.card.salary.benefits.di.SalaryCardBenefitsScope
import com.zalsavel.feature.card.salary.databinding.FragmentSalaryCardBenefitsBinding
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColorFromAttr
import javax.inject.Inject

internal class SalaryCardBenefitsFragment @Inject constructor(
    private val scope: SalaryCardBenefitsScope,
) : BaseFragment(R.layout.fragment_salary_card_benefits) {

    private val binding by ViewBindingDelegate(this, FragmentSalaryCardBenefitsBinding::class) { view }

    private lateinit var viewModel: SalaryCardBenefitsViewModel

    override val navigationArguments: SalaryCardBenefitsFragmentArgs
        get() = args

    private val controller by androidLazy { SalaryCardBenefitsEpoxyController() }

    /**
     * Navigation arguments are read lazily on first use, and missing arguments throw
     * IllegalStateException instead of yielding defaults.
     */
    private val args by NavArgsLazy(SalaryCardBenefitsFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private fun initViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.toolbar.init(
            title = getString(R.string.salary_card_benefits_toolbar_title),
            titleColor = getColorFromAttr(R.attr.color_text_primary),
        )

        binding.listElements.setController(controller)

        binding.buttonOk.setOnSingleClickListener(viewModel::convertToSalaryCardRequested)
    }

    override fun installScope() {
        // Passes the navigation arguments into the scope, so args is first read here.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(SalaryCardBenefitsViewModel::class.java, null)
        }
    }

    /**
     * Only OpenUrlEvent is handled here, and every other event goes to the base fragment.
     */
    override fun onEvent(event: Event) = when (event) {
        is SalaryCardBenefitsEvent.OpenUrlEvent -> showOpenBrowserDialog(event.url)
        else -> super.onEvent(event)
    }

    private fun renderContent(items: List<ContentItemUiEntity>) {
        controller.setData(items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observe(viewModel.eventsQueue, ::onEvent)
        with(viewModel) {
            // Observers are tied to viewLifecycleOwner, so updates stop when the view is destroyed
            // while the fragment remains.
            content.observe(viewLifecycleOwner, ::renderContent)
            showModalProgress.observe(viewLifecycleOwner) { this@SalaryCardBenefitsFragment.showModalProgress = it }
        }
    }
}
