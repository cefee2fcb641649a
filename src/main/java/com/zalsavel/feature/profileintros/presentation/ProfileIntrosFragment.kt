/*
 * Shows a profile intro as a bottom-sheet dialog whose texts and dismissal are driven by a view
 * model. installScope opens the DI scope with the navigation arguments and takes the view model
 * from it. onViewCreated then subscribes to its view state and dismiss signal and wires the
 * button. The lateinit viewModel is assigned only inside installScope, so that call must come
 * before onViewCreated reads it.
 */
package com.zalsavel.feature.profileintros.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.intro.R
import com.zalsavel.feature.intro.databinding.FragmentProfileIntrosBinding
import com.zalsavel.feature.profileintros.di.ProfileIntrosScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import javax.inject.Inject

class ProfileIntrosFragment @Inject constructor(
    val scope: ProfileIntrosScope
) : BaseBottomSheetDialogFragment(R.layout.fragment_profile_intros) {

    /**
     * The binding is created over whatever the fragment's view is when it is read, so it is only
     * usable between view creation and destruction.
     */
    private val binding: FragmentProfileIntrosBinding by ViewBindingDelegate(
        this,
        FragmentProfileIntrosBinding::class
    ) { view }

    override val navigationArguments: ProfileIntrosFragmentArgs by navArgs()

    private lateinit var viewModel: ProfileIntrosViewModel

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(ProfileIntrosViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use viewLifecycleOwner, so updates stop when the view is destroyed, while
        // the fragment may live on.
        viewModel.viewState.observe(viewLifecycleOwner, ::renderState)
        viewModel.dismissAction.observe(viewLifecycleOwner, ::dismissIfRequested)
        initViews()
    }

    private fun renderState(state: ProfileIntrosViewState) {
        with(binding) {
            textIntroTitle.setText(state.title)
            textIntroDescription.setText(state.description)
            buttonGotIt.setText(state.btnTitle)
        }
    }

    private fun dismissIfRequested(shouldDismiss: Boolean) {
        // A false value leaves the dialog open, so the view model can emit false without effect.
        if (shouldDismiss) dismiss()
    }

    private fun initViews() {
        // The click only reports to the view model; closing happens later, if the view model emits
        // true on dismissAction.
        binding.buttonGotIt.setOnSingleClickListener {
            viewModel.gotItRequested()
        }
    }

}
