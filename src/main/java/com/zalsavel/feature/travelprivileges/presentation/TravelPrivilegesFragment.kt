/*
 * Hosts the travel privileges list. It gets its view model from the feature scope, sets up the
 * toolbar and the Epoxy list, then renders each emitted view state. State flows from the view
 * model's LiveData into renderState, which toggles the error view and passes the fetch state and
 * the list to the controller. Item clicks and toolbar back presses are sent to the view model.
 */
package com.zalsavel.feature.travelprivileges.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.travelprivileges.R
import com.zalsavel.feature.travelprivileges.databinding.FragmentTravelPrivilegesBinding
import com.zalsavel.feature.travelprivileges.di.TravelPrivilegesScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import javax.inject.Inject

internal class TravelPrivilegesFragment @Inject constructor(
    private val scope: TravelPrivilegesScope
) : BaseFragment(R.layout.fragment_travel_privileges) {

    private lateinit var viewModel: TravelPrivilegesViewModel

    private val binding by ViewBindingDelegate(this, FragmentTravelPrivilegesBinding::class) { view }

    /**
     * The lambda reads viewModel only when an item is clicked, so the controller can be built
     * before installScope assigns it.
     */
    private val epoxyController = TravelPrivilegesEpoxyController { item ->
        viewModel.onTravelPrivilegesRequested(item)
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(TravelPrivilegesViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even though
        // the fragment itself may stay alive.
        viewModel.liveState.observe(viewLifecycleOwner) { state -> renderState(state) }
    }

    private fun initViews() {
        binding.toolbar.apply {
            addTopSystemWindowInset()
            init(
                getString(R.string.travel_privileges_title)
            )
        }
        binding.recyclerTravelPrivileges.setController(epoxyController)
        binding.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
    }

    private fun renderState(state: TravelPrivilegesViewState) {
        binding.errorView.isVisible = state.fetchState is LcenState.Error
        epoxyController.setData(state.fetchState, state.travelPrivileges)
    }
}
