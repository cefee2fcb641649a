/*
 * Shows the result of switching an insurance on or off. It installs its scope to get the view
 * model, renders the title and description that the view model publishes, and sends both the
 * system back press and the back text tap to the same view model call. viewModel is lateinit and
 * is assigned only in installScope, so that must run before onViewCreated or any back press;
 * otherwise the access throws.
 */
package com.zalsavel.feature.insurance.success.presentation

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.insurance.R
import com.zalsavel.feature.insurance.databinding.FragmentToggleInsuranceSuccessBinding
import com.zalsavel.feature.insurance.success.di.ToggleInsuranceSuccessScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets

import javax.inject.Inject

internal class ToggleInsuranceSuccessFragment @Inject constructor(
    private val scope: ToggleInsuranceSuccessScope
) : BaseFragment(R.layout.fragment_toggle_insurance_success) {

    private val binding by ViewBindingDelegate(this, FragmentToggleInsuranceSuccessBinding::class) { view }
    /**
     * The navArgs delegate reads the fragment's arguments Bundle lazily on first access and builds
     * the args through fromBundle.
     */
    private val navArgs: ToggleInsuranceSuccessFragmentArgs by navArgs()
    private lateinit var viewModel: ToggleInsuranceSuccessViewModel

    override val navigationArguments: ToggleInsuranceSuccessFragmentArgs
        get() = navArgs

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(ToggleInsuranceSuccessViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        addOnBackPressedCallback {
            viewModel.navigateBackRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // Observing with viewLifecycleOwner means renderState is not called after the view is
        // destroyed.
        viewModel.state.observe(viewLifecycleOwner, Observer(::renderState))
    }

    private fun initViews() {
        with(binding) {
            root.addVerticalSystemWindowInsets()

            textBack.setOnSingleClickListener {
                viewModel.navigateBackRequested()
            }
        }
    }

    private fun renderState(state: ToggleInsuranceSuccessViewState) {
        with(binding) {
            textTitle.text = state.title
            textDescription.text = state.description
        }
    }
}
