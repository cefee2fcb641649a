/*
 * Shows the result of an AirBack reimbursement. The view model publishes LcenState<String>, and
 * the fragment shows a success group with the amount, or an error group, with a modal progress
 * indicator while loading. viewModel is lateinit and is set only in installScope. onViewCreated
 * starts observing, builds the state delegate and wires the two click handlers.
 */
package com.zalsavel.feature.airback.reimburse.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.airback.R
import com.zalsavel.feature.airback.databinding.FragmentAirbackReimburseBinding
import com.zalsavel.feature.airback.reimburse.di.AirBackReimburseScope
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class AirBackReimburseFragment @Inject constructor(
    private val scope: AirBackReimburseScope
) : BaseFragment(R.layout.fragment_airback_reimburse) {

    private val binding by viewBinding<FragmentAirbackReimburseBinding>()
    private val navArgs by navArgs<AirBackReimburseFragmentArgs>()

    private lateinit var viewModel: AirBackReimburseViewModel

    private lateinit var stateDelegate: ViewStateDelegate

    /**
     * Installs the feature scope with this fragment's navigation arguments, then resolves the view
     * model from that scope.
     */
    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(AirBackReimburseViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.lcenState.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }
        initViews()
        bindListeners()
    }

    private fun initViews() {
        // Visibility is split between the success group as content and the error group as error,
        // with no stub views.
        stateDelegate = ViewStateDelegate(
            contentViews = listOf(binding.groupSuccess),
            stubViews = emptyList(),
            errorViews = listOf(binding.groupError)
        )
    }

    /**
     * For Content the background is set to B13 and textAmount shows the string value. For Error
     * the background is set to B2. Loading and None leave the views as they are. In every case the
     * delegate then switches which group is visible.
     */
    private fun renderState(state: LcenState<String>) {
        // Modal progress is shown only for Loading and is hidden for every other state.
        setShowModalProgress(state is LcenState.Loading)

        when (state) {
            is LcenState.Content -> {
                binding.root.setBackgroundColor(getColor(R.color.B13))
                binding.textAmount.text = state.value
            }
            is LcenState.Error -> {
                binding.root.setBackgroundColor(getColor(R.color.B2))
            }
            is LcenState.Loading,
            is LcenState.None -> Unit
        }
        stateDelegate.apply(state)
    }

    private fun bindListeners() {
        binding.layoutReturn.setOnClickListener {
            viewModel.provideReturnAction()
        }
        binding.textBonusLink.setOnClickListener {
            viewModel.bonusLinkRequested()
        }
    }

    /**
     * Passes the navigation-component arguments on, so installScope can hand them to the scope.
     */
    override val navigationArguments: AirBackReimburseFragmentArgs
        get() = navArgs
}
