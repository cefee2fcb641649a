/*
 * Shows the change-email screen: installScope pulls ChangeEmailViewModel from the Toothpick scope,
 * then onViewCreated runs initViews. initViews forwards typed text and save clicks to the view
 * model and binds its outputs to the input, error label, save button, progress overlay and event
 * handler. The view model field is lateinit, so installScope must have run before onViewCreated
 * reaches initViews, or reading it throws.
 */
package com.zalsavel.feature.user.change.email.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentChangeEmailBinding
import com.zalsavel.feature.user.change.email.di.ChangeEmailScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setOnTextChangeListener
import com.zalsavel.library.presentation.extensions.setTextSavingSelection
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject
import toothpick.Scope

class ChangeEmailFragment @Inject constructor(
    private val scope: ChangeEmailScope
) : BaseFragment(R.layout.fragment_change_email) {

    private lateinit var viewModel: ChangeEmailViewModel

    /**
     * Bound from the fragment's current view through the supplied lambda.
     */
    private val binding: FragmentChangeEmailBinding by ViewBindingDelegate(this, FragmentChangeEmailBinding::class) { view }

    private fun initViews() {
        val rootView = binding.root
        rootView.addVerticalSystemWindowInsets()
        binding.toolbar.init(
            getString(R.string.change_email_title),
            R.drawable.icon_close,
            getColor(R.color.black)
        )
        binding.input.setOnTextChangeListener(viewModel::onEmailChanged)
        binding.buttonSave.setOnSingleClickListener { viewModel.actionRequested() }

        with(viewModel) {
            // Observers use viewLifecycleOwner so they follow the view's lifetime, not the
            // fragment's, which can outlive it.
            email.observe(viewLifecycleOwner, ::setInputText)
            errorMessage.observe(viewLifecycleOwner, ::showInputError)
            isButtonEnabled.observe(viewLifecycleOwner, ::setButtonEnabled)
            showModalProgress.observe(viewLifecycleOwner, ::showModalProgress)
            observe(eventsQueue, ::onEvent)
        }
    }

    private fun setButtonEnabled(enabled: Boolean) {
        binding.buttonSave.isEnabled = enabled
    }

    private fun setInputText(text: String) {
        binding.input.setTextSavingSelection(text)
    }

    private fun showInputError(text: String?) {
        binding.inputError.text = text
    }

    private fun showModalProgress(show: Boolean) {
        // Assigns the showModalProgress property inherited from BaseFragment, not this method.
        showModalProgress = show
    }

    override fun installScope() {
        // The view model is fetched while the scope is installed for this fragment.
        scope.install(this) {
            viewModel = getInstance(ChangeEmailViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    companion object {
        /**
         * Resolving through the scope lets Toothpick inject ChangeEmailScope into the constructor.
         */
        fun newInstance(scope: Scope): Fragment =
            scope.getInstance(ChangeEmailFragment::class.java, null)
    }
}
