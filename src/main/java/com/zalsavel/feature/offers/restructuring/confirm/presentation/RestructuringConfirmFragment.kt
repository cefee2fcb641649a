/*
 * Shows the last restructuring step, where the user ticks a policy and a scheduler checkbox before
 * signing. Navigation arguments go into the scope install, which supplies the view model. After
 * that, views are set up and every user action is forwarded to the view model. The view model
 * answers through an events queue and a buttonEnable stream that gates the sign button.
 */
package com.zalsavel.feature.offers.restructuring.confirm.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.databinding.FragmentRestructuringConfirmBinding
import com.zalsavel.feature.offers.restructuring.confirm.di.RestructuringConfirmScope
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import androidx.core.text.HtmlCompat
import javax.inject.Inject

class RestructuringConfirmFragment @Inject constructor(
    private val scope: RestructuringConfirmScope,
) : BaseFragment(R.layout.fragment_restructuring_confirm) {

    /**
     * isMortgage from these arguments picks the policy hint text, and the same arguments are
     * passed to the scope install.
     */
    override val navigationArguments: RestructuringConfirmFragmentArgs by navArgs()

    private val binding: FragmentRestructuringConfirmBinding by viewBinding()

    /**
     * Assigned in installScope, which has to run before onViewCreated and before any back press
     * reaches the callback.
     */
    private lateinit var viewModel: RestructuringConfirmViewModel

    private fun initViews() {
        binding.root.addVerticalSystemWindowInsets()
        binding.toolbar.init(
            title = getString(R.string.offer_restructuring_credit_title),
            titleColor = getColor(R.color.black),
            onNavigationClick = viewModel::closeRequested
        )
        // Max and progress are both 2, so the bar is drawn as full.
        binding.progressRestructuring.setMax(2.0f)
        binding.progressRestructuring.setProgress(2.0f)
        // Flag 0 is the legacy HTML parsing mode.
        binding.textPolicyHint.text = HtmlCompat.fromHtml(
            getString(if (navigationArguments.isMortgage) R.string.offer_restructuring_mortgage_policy_hint else R.string.offer_restructuring_policy_hint), 0
        )
        binding.textSchedulerHint.text = HtmlCompat.fromHtml(
            getString(R.string.offer_restructuring_scheduler_hint), 0
        )
        // Checkbox states only reach the view model, and the sign button's enabled state comes
        // back through buttonEnable.
        binding.checkboxPolicy.setOnCheckedChangeListener { buttonView, isChecked ->
            onPolicyCheckedChanged(buttonView, isChecked)
        }
        binding.checkboxScheduler.setOnCheckedChangeListener { buttonView, isChecked ->
            onSchedulerCheckedChanged(buttonView, isChecked)
        }
        // The error view's retry button runs signing again.
        binding.errorView.setErrorButtonListener(viewModel::signRequested)
        // Tapping the scheduler hint closes the screen, the same action as the toolbar and back
        // press.
        binding.textSchedulerHint.setOnSingleClickListener(viewModel::closeRequested)
        binding.textPolicyHint.setOnSingleClickListener(viewModel::declarationRequested)
        // Only this listener passes 1500 to the single-click helper, and the others use its
        // default.
        binding.buttonAction.setOnSingleClickListener(viewModel::signRequested, 1500)
    }

    private fun onPolicyCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        viewModel.checkPolicy(isChecked)
    }

    private fun onSchedulerCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        viewModel.checkScheduler(isChecked)
    }

    override fun installScope() {
        // The view model is fetched inside the install block, so it comes from the scope built
        // with these arguments.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(RestructuringConfirmViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered at attach, so back presses go through closeRequested instead of plain
        // fragment popping.
        addOnBackPressedCallback { viewModel.closeRequested() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Events and buttonEnable are observed only after initViews, so the binding is ready when
        // updates arrive.
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.buttonEnable.observe(viewLifecycleOwner, ::updateButtonEnabled)
    }

    /**
     * The last value from buttonEnable decides whether the sign button can be tapped.
     */
    private fun updateButtonEnabled(isEnabled: Boolean) {
        binding.buttonAction.isEnabled = isEnabled
    }
}
