/*
 * Shows the blocking update screen. The layout's title, description and update button are handed
 * to the shared base update fragment. The view model comes from the injected scope, and back
 * navigation is consumed so the user cannot leave.
 */
package com.zalsavel.feature.appupdate.blocking.presentation

import android.content.Context
import android.view.View
import android.widget.TextView

import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.appupdate.R
import com.zalsavel.feature.appupdate.blocking.di.BlockingUpdateScope
import com.zalsavel.feature.appupdate.common.presentation.BaseUpdateFragment
import com.zalsavel.feature.appupdate.databinding.FragmentBlockingUpdateBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate

import javax.inject.Inject

class BlockingUpdateFragment @Inject constructor(
    private val scope: BlockingUpdateScope
) : BaseUpdateFragment<BlockingUpdateViewModel>(R.layout.fragment_blocking_update) {

    /**
     * The binding is built lazily from the fragment's current view, so it is only usable between
     * view creation and destruction.
     */
    private val binding: FragmentBlockingUpdateBinding by ViewBindingDelegate(
        this,
        FragmentBlockingUpdateBinding::class
    ) { view }

    override val descriptionView: TextView get() = binding.textDescription

    override val titleView: TextView get() = binding.textTitle

    override val updateButtonView: View get() = binding.buttonUpdate

    /**
     * The view model is assigned inside the scope's install block, so it is resolved from this
     * screen's scope rather than created directly.
     */
    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(BlockingUpdateViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses are swallowed so the blocking update screen cannot be left
        addOnBackPressedCallback { }
    }
}
