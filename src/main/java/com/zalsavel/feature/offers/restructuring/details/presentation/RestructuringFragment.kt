/*
 * Shows the restructuring details step: a message, a progress bar, a next button and an error view
 * with retry. The scope is installed with the navigation arguments and supplies the view model.
 * Every user action, including back presses and the toolbar close icon, is forwarded to that view
 * model. Its event queue, message, error flag and progress flag flow back through observers tied
 * to the view lifecycle, so the views are updated only while they exist.
 */
package com.zalsavel.feature.offers.restructuring.details.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.restructuring.details.di.RestructuringScope
import com.zalsavel.feature.offers.databinding.FragmentRestructuringBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

internal class RestructuringFragment @Inject constructor(
    private val scope: RestructuringScope
) : BaseFragment(R.layout.fragment_restructuring) {

    /**
     * Assigned only inside installScope; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: RestructuringViewModel
    private val bindingDelegate = ViewBindingDelegate(this, FragmentRestructuringBinding::class) { view }
    private val binding by bindingDelegate

    /**
     * Parsed from the fragment's arguments bundle on first access and then cached, so the scope
     * and later readers see the same instance.
     */
    private val navArgsLazy = navArgs<RestructuringFragmentArgs>()

    override val navigationArguments: RestructuringFragmentArgs
        get() = navArgsLazy.value

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(RestructuringViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lambda reads viewModel only when back is actually pressed, and it sends the same
        // close request as the toolbar's close icon.
        addOnBackPressedCallback {
            viewModel.closeRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.message.observe(viewLifecycleOwner, ::showMessage)
        viewModel.showError.observe(viewLifecycleOwner, ::updateErrorVisibility)
        viewModel.showProgress.observe(viewLifecycleOwner, ::showProgress)
    }

    private fun initViews() {
        with(binding) {
            root.addVerticalSystemWindowInsets()
            toolbar.init(
                iconRes = R.drawable.icon_close,
                tintColor = getColor(R.color.black),
                title = getString(R.string.offer_restructuring_credit_title),
                onNavigationClick = viewModel::closeRequested
            )
            // A maximum of 2 with a progress of 1 leaves the bar half filled.
            progressRestructuring.setMax(2F)
            progressRestructuring.setProgress(1F)
            buttonAction.setOnSingleClickListener(viewModel::nextRequested)
            errorView.setErrorButtonListener(viewModel::restructuringRequested)
        }
    }

    /**
     * The error view and the action button swap places: while an error shows, the next button is
     * hidden and the only way forward is the error view's retry.
     */
    private fun updateErrorVisibility(show: Boolean) {
        binding.errorView.isVisible = show
        binding.buttonAction.isGone = show
    }

    private fun showMessage(message: String) {
        binding.textMessage.text = message
    }

    private fun showProgress(show: Boolean) {
        // Uses the base fragment's modal progress rather than a view in this layout, so input is
        // blocked while loading.
        setShowModalProgress(show)
    }
}
