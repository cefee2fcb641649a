/*
 * Success screen that installs its scope to get the view model, then renders the title and info
 * text from the view model's state. Both the back text button and the system back press go to
 * navigateBackRequested. viewModel is lateinit, so the back callback and onViewCreated rely on
 * installScope having assigned it first.
 */
package com.zalsavel.feature.cardclose.success.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.R
import com.zalsavel.feature.cardclose.success.di.CardCloseSuccessScope
import com.zalsavel.feature.databinding.FragmentCardCloseSuccessBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

class CardCloseSuccessFragment @Inject constructor(
    private val scope: CardCloseSuccessScope
) : BaseFragment(R.layout.fragment_card_close_success) {

    private val binding by ViewBindingDelegate(this, FragmentCardCloseSuccessBinding::class) { view }
    private lateinit var viewModel: CardCloseSuccessViewModel

    private fun initViews() = with(binding) {
        root.addVerticalSystemWindowInsets()

        textBack.setOnSingleClickListener {
            viewModel.navigateBackRequested()
        }
    }

    private fun renderState(state: CardCloseSuccessViewState) = with(binding) {
        // A null field leaves the current text untouched rather than clearing it.
        state.title?.let { textTitle.setText(it) }
        state.infoMessages?.let { textInfoMessages.setText(it) }
    }

    override fun installScope() {
        scope.install(this) {
            // The assignment happens inside the block, after the bindings are installed, so it
            // receives the ViewModelProvider-held instance.
            viewModel = getInstance(CardCloseSuccessViewModel::class.java, null)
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
        // Observing with viewLifecycleOwner stops renders once the view is destroyed, so the
        // binding is never touched after its view is gone.
        viewModel.state.observe(viewLifecycleOwner, ::renderState)
    }
}
