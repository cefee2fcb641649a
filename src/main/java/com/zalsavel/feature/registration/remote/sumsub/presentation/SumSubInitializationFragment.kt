/*
 * Shows a modal progress overlay or an error view, driven by a view model taken from a scope
 * installed with the remote client id from the navigation arguments. The view model's state stream
 * sets both indicators on each emission. Its status stream is passed straight back into the same
 * view model. installScope must run before onViewCreated, because viewModel is assigned only
 * inside the scope's install callback.
 */
package com.zalsavel.feature.registration.remote.sumsub.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.databinding.FragmentSumSubInitializationBinding
import com.zalsavel.feature.registration.remote.sumsub.di.SumSubInitializationScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

class SumSubInitializationFragment @Inject constructor(
    private val sumSubInitializationScope: SumSubInitializationScope
) : BaseFragment(R.layout.fragment_sum_sub_initialization) {
    private val binding by ViewBindingDelegate(this, FragmentSumSubInitializationBinding::class) { view }
    override val navigationArguments: SumSubInitializationFragmentArgs by navArgs()
    /**
     * Assigned only in the install callback, so reading it before installScope has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SumSubInitializationViewModel

    override fun installScope() {
        // Reading navigationArguments here requires the fragment's arguments to hold
        // remoteClientId, or fromBundle throws.
        sumSubInitializationScope.install(this, navigationArguments.remoteClientId) {
            viewModel = getInstance(SumSubInitializationViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        viewModel.let {
            it.liveState.observe(viewLifecycleOwner) { state -> renderState(state) }
            // Each status the view model emits is handed back to it through sumSubStatusChanged,
            // and observing with viewLifecycleOwner ends this when the view is destroyed.
            it.sumSubStatus.observe(viewLifecycleOwner) { initData ->
                it.sumSubStatusChanged(initData)
            }
        }
    }

    private fun initViews() {
        binding.root.addVerticalSystemWindowInsets()

        // The retry button delegates to the view model, and renderState hides the error view once
        // the state stops reporting an error.
        binding.viewError.setErrorButtonListener {
            viewModel.retry()
        }
    }

    private fun renderState(state: SumSubInitializationViewState) {
        // Loading and error are read separately from the same state, so every render sets both the
        // progress overlay and the error view.
        showModalProgress = state.lcenState.isLoading
        binding.viewError.isVisible = state.lcenState.isError
    }
}
