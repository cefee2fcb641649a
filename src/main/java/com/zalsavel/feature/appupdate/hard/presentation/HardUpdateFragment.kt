/*
 * Shows the hard-update screen on top of the shared update-fragment base, supplying its title,
 * description and update button views. It wires both the back press and the not-now button to the
 * view model. The view model is obtained from the scope that HardUpdateScope installs for this
 * fragment.
 */
package com.zalsavel.feature.appupdate.hard.presentation

import android.content.Context
import android.view.View
import android.widget.TextView
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.appupdate.R
import com.zalsavel.feature.appupdate.common.presentation.BaseUpdateFragment
import com.zalsavel.feature.appupdate.databinding.FragmentHardUpdateBinding
import com.zalsavel.feature.appupdate.hard.di.HardUpdateScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import javax.inject.Inject

internal class HardUpdateFragment
@Inject
constructor(private val hardUpdateScope: HardUpdateScope) :
    BaseUpdateFragment<HardUpdateViewModel>(
        layout = R.layout.fragment_hard_update
    ) {

    private val binding: FragmentHardUpdateBinding by ViewBindingDelegate(this, FragmentHardUpdateBinding::class) { view }

    override val titleView: TextView get() = binding.textTitle

    override val descriptionView: TextView get() = binding.textDescription

    override val updateButtonView: View get() = binding.buttonUpdate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses go to the view model, which marks the hard notification as shown and pops
        // the screen.
        addOnBackPressedCallback {
            viewModel.navigateBackRequested()
        }
    }

    override fun initViews() {
        super.initViews()
        binding.buttonNotNow.setOnSingleClickListener(viewModel::notNowRequested)
    }

    override fun installScope() {
        // The view model is assigned inside this block, the only place in this fragment that sets
        // it.
        hardUpdateScope.install(this) {
            viewModel = getInstance(HardUpdateViewModel::class.java, null)
        }
    }
}
