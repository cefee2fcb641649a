/*
 * Fragment shown when a physical card order fails; it installs its dependency scope through
 * PhysicalCardOrderErrorScope, pads its root for vertical system insets and sends taps on the back
 * container to the activity's back handling.
 */
package com.zalsavel.feature.cardorderv2.physicalcardordererror.presentation

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.cardorderv2.physicalcardordererror.di.PhysicalCardOrderErrorScope
import com.zalsavel.feature.databinding.FragmentPhysicalCardOrderErrorBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

class PhysicalCardOrderErrorFragment @Inject constructor(
    private val scope: PhysicalCardOrderErrorScope
) : BaseFragment(R.layout.fragment_physical_card_order_error) {

    private val binding by ViewBindingDelegate(this, FragmentPhysicalCardOrderErrorBinding::class) { view }

    /**
     * Passes an empty block, so nothing beyond the scope's own modules is configured here.
     */
    override fun installScope() = scope.install(this) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Runs from onViewCreated because the binding is built from the fragment's view, which
        // exists only after the view is created.
        with(binding) {
            root.addVerticalSystemWindowInsets()
            containerErrorBack.setOnSingleClickListener {
                requireActivity().onBackPressed()
            }
        }
    }
}
