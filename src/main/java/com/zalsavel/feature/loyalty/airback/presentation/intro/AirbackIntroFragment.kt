/*
 * Shows the airback intro as a bottom sheet whose view model comes from the injected scope when
 * installScope runs. In onViewCreated it observes the view model's event queue and wires the
 * single "got it" button. A press dismisses the sheet first and then asks the view model to open
 * the premium advantages screen.
 */
package com.zalsavel.feature.loyalty.airback.presentation.intro

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.loyalty.airback.R
import com.zalsavel.feature.loyalty.airback.databinding.FragmentAirbackIntroBinding
import com.zalsavel.feature.loyalty.airback.di.AirbackIntroScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import javax.inject.Inject

class AirbackIntroFragment @Inject constructor(val scope: AirbackIntroScope) :
    BaseBottomSheetDialogFragment(R.layout.fragment_airback_intro) {

    private val binding by ViewBindingDelegate(this, FragmentAirbackIntroBinding::class) { view }

    private lateinit var viewModel: AirbackIntroViewModel

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(AirbackIntroViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is lateinit and only assigned inside the scope install block, so installScope
        // must have run before this line reads it.
        observe(viewModel.eventsQueue, ::onEvent)

        binding.buttonGotIt.setOnSingleClickListener {
            dismiss()
            viewModel.airbackOnboardingRequested()
        }
    }
}
