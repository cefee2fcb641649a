/*
 * Screen for entering an email that forwards typed text and save clicks to UserEmailViewModel and
 * renders what the view model exposes: input state, modal progress, toolbar title, save button
 * enablement and a queue of one-off events. The view model comes from a scope installed with the
 * navigation arguments, so it must exist before onViewCreated subscribes. Every subscription uses
 * viewLifecycleOwner, so rendering stops when the view is destroyed.
 */
package com.zalsavel.feature.useremail.edit.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.useremail.R
import com.zalsavel.feature.useremail.databinding.FragmentUserEmailBinding
import com.zalsavel.feature.useremail.edit.di.UserEmailFragmentScope
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColorFromAttr
import com.zalsavel.uicomponent.input.TextInputViewState
import javax.inject.Inject
import toothpick.ktp.extension.getInstance

class UserEmailFragment @Inject constructor(
    private val scope: UserEmailFragmentScope
) : BaseFragment(R.layout.fragment_user_email) {

    /**
     * Assigned only inside the installScope block; reading it before that block runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: UserEmailViewModel

    override val navigationArguments: UserEmailFragmentArgs by navArgs()
    private val binding: FragmentUserEmailBinding by viewBinding()

    override fun installScope() {
        // The scope receives this fragment together with the parsed navigation arguments before
        // the view model is resolved from it.
        scope.install(fragment = this, args = navigationArguments) {
            viewModel = getInstance()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.inputState.observe(viewLifecycleOwner, ::renderInputState)
        viewModel.showModalProgress.observe(viewLifecycleOwner, ::updateProgress)
        viewModel.screenTitle.observe(viewLifecycleOwner, ::updateTitle)
        viewModel.isActionButtonEnabled.observe(viewLifecycleOwner, ::updateSaveButton)
        observe(viewModel.eventsQueue, ::onEvent)
        initViews()
    }

    private fun initViews() {
        binding.root.addVerticalSystemWindowInsets()

        // The fragment does no validation itself and forwards every formatted change of the text
        // to the view model.
        binding.inputEmail.formattedChangeListener = { text, result ->
            viewModel.emailTextChanged(text)
        }

        binding.buttonSave.setOnSingleClickListener(viewModel::saveEmailRequested)
    }

    private fun updateSaveButton(isEnabled: Boolean) {
        binding.buttonSave.isEnabled = isEnabled
    }

    private fun updateTitle(title: String) {
        // The title colour is resolved from the current theme attribute each time a new title
        // arrives.
        binding.toolbar.init(
            title = title,
            titleColor = getColorFromAttr(R.attr.color_text_primary)
        )
    }


    private fun updateProgress(show: Boolean) {
        showModalProgress = show
    }

    private fun renderInputState(state: TextInputViewState) {
        binding.inputEmail.setState(state)
    }
}
