/*
 * Shows the refinance confirmation step: policy and scheduler checkboxes, their tappable HTML hint
 * texts, and a sign button. The fragment forwards every user action to
 * OfferRefinanceConfirmViewModel and only renders the view model's buttonEnable state and queued
 * events. viewModel is lateinit and assigned only in installScope, so that method must have run
 * before onViewCreated reads it or the back callback fires.
 */
package com.zalsavel.feature.offers.refinance.confirm.presentation

import toothpick.ktp.extension.getInstance
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.navArgs

import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.databinding.FragmentRefinanceConfirmBinding
import com.zalsavel.feature.offers.refinance.confirm.di.OfferRefinanceConfirmScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor

import javax.inject.Inject

internal class OfferRefinanceConfirmFragment @Inject constructor(
    private val scope: OfferRefinanceConfirmScope
) : BaseFragment(R.layout.fragment_refinance_confirm) {

    private lateinit var viewModel: OfferRefinanceConfirmViewModel

    private val binding by ViewBindingDelegate(this, FragmentRefinanceConfirmBinding::class) { view }

    override val navigationArguments: OfferRefinanceConfirmFragmentArgs by navArgs()

    override fun installScope() {
        // Installs the scope with this fragment and its navigation arguments, then takes the view
        // model from it; the null name asks for the unnamed binding.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(OfferRefinanceConfirmViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // System back and the toolbar's navigation click both call closeRequested, so the two
        // close paths share one handler.
        addOnBackPressedCallback {
            viewModel.closeRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observe(viewModel.eventsQueue, ::onEvent)
        // Observed with viewLifecycleOwner, so updates stop reaching the binding once the view is
        // destroyed.
        viewModel.buttonEnable.observe(viewLifecycleOwner, ::updateButtonEnabled)
    }

    private fun initViews() = binding.run {
        root.addVerticalSystemWindowInsets()

        toolbar.init(
            tintColor = getColor(R.color.black),
            title = getString(R.string.offer_refinance_credit_title),
            onNavigationClick = viewModel::closeRequested
        )
        // Max and progress are both 2, so the bar renders full.
        progressRefinance.setMax(2f)
        progressRefinance.setProgress(2f)
        // The hint strings contain HTML markup, which is parsed in legacy mode before being shown.
        textPolicyHint.text =
            HtmlCompat.fromHtml(
                getString(R.string.offer_refinance_credit_policy_hint),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        textSchedulerHint.text =
            HtmlCompat.fromHtml(
                getString(R.string.offer_refinance_credit_scheduler_hint),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        checkboxPolicy.setOnCheckedChangeListener(::onPolicyCheckedChanged)
        checkboxScheduler.setOnCheckedChangeListener(::onSchedulerCheckedChanged)
        // Retrying from the error view runs the same sign request as the action button.
        errorView.setErrorButtonListener(viewModel::signRequested)
        textSchedulerHint.setOnSingleClickListener(viewModel::contractRequested)
        textPolicyHint.setOnSingleClickListener(viewModel::declarationRequested)
        // The 3000 ms value is passed only to the sign button, while the hint texts use the
        // listener's default.
        buttonAction.setOnSingleClickListener(viewModel::signRequested, 3000L)
    }

    /**
     * The signature matches OnCheckedChangeListener so the method can be passed by reference, and
     * only isChecked reaches the view model.
     */
    private fun onPolicyCheckedChanged(
        button: CompoundButton,
        isChecked: Boolean
    ) {
        viewModel.checkPolicy(isChecked)
    }

    private fun onSchedulerCheckedChanged(
        button: CompoundButton,
        isChecked: Boolean
    ) {
        viewModel.checkScheduler(isChecked)
    }

    /**
     * The button's enabled flag is set only from view-model state; the fragment never decides it
     * from the checkboxes itself.
     */
    private fun updateButtonEnabled(isEnabled: Boolean) {
        binding.buttonAction.isEnabled = isEnabled
    }
}
