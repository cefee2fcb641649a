/*
 * Shows the outcome of a registration flow. The fragment reads its navigation arguments, installs
 * a DI scope with them and takes the view model from that scope. It then observes the view model's
 * state and fills background, icon, title and description from resource ids, while taps on the
 * action text go to profileRequested. viewModel is lateinit, so installScope must assign it before
 * onViewCreated reads it, or that access throws.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.result

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.gosuslugi.R
import com.zalsavel.feature.gosuslugi.databinding.FragmentRegistrationResultBinding
import com.zalsavel.feature.gosuslugi.di.RegistrationResultScope
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import javax.inject.Inject

internal class RegistrationResultFragment @Inject constructor(
    private val scope: RegistrationResultScope
) : BaseFragment(R.layout.fragment_registration_result) {
    /**
     * Parsed lazily from the fragment's arguments on first access, then reused.
     */
    private val navigationArgs by navArgs<RegistrationResultFragmentArgs>()
    private val binding: FragmentRegistrationResultBinding by viewBinding()
    private lateinit var viewModel: RegistrationResultViewModel

    override val navigationArguments: RegistrationResultFragmentArgs get() = navigationArgs

    override fun installScope() {
        scope.install(
            fragment = this,
            args = navigationArguments
        ) {
            // Runs inside the installed scope, so the view model receives the arguments passed to
            // install.
            viewModel = getInstance(RegistrationResultViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle so renderState stops once the view is destroyed and never
        // touches a binding without a view.
        viewModel.liveState.observe(viewLifecycleOwner, ::renderState)
        initViews()
    }

    private fun initViews() {
        binding.textAction.setOnSingleClickListener(viewModel::profileRequested)
    }

    private fun renderState(state: RegistrationResultViewState) {
        // The state holds a theme attribute, not a color; it is resolved to a color resource id
        // for the current theme first.
        binding.root.setBackgroundResource(requireColorResFromAttr(state.backgroundColorAttrRes))
        binding.imageStatus.setImageResource(state.iconRes)
        binding.textStatusTitle.setText(state.titleRes)
        binding.textStatusDescription.setText(state.descriptionRes)
    }
}
