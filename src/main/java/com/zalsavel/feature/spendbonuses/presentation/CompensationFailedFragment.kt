/*
 * Shows a fixed screen for a failed compensation whose back container acts like the system back
 * action. The binding is built from the fragment's view, so it is only used from onViewCreated
 * onward.
 */
package com.zalsavel.feature.spendbonuses.presentation

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentCompensationFailedBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

class CompensationFailedFragment : BaseFragment(R.layout.fragment_compensation_failed) {

    private val binding by ViewBindingDelegate(this, FragmentCompensationFailedBinding::class) {
        view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.containerBack.setOnSingleClickListener {
            requireActivity().onBackPressed()
        }
    }
}
