/*
 * Shows a form for entering an email address to receive a statement, and switches to a fullscreen
 * error view when loading fails. The view model is obtained in the scope install callback,
 * together with the navigation arguments. onViewCreated subscribes to the view model's event queue
 * and three state streams before setting up views and listeners. Typed text goes to the view model
 * for checking. The input state that comes back styles the field and decides whether sending is
 * allowed. Two loading/error streams feed the same render method, so whichever emits last sets the
 * visibility and the progress indicator.
 */
package com.zalsavel.feature.statement.presentation.error

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.base.presentation.viewmodel.FullscreenErrorEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.statement.R
import com.zalsavel.feature.statement.databinding.FragmentStatementErrorBinding
import com.zalsavel.feature.statement.di.StatementErrorScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import javax.inject.Inject

class StatementErrorFragment @Inject internal constructor(
    private val scope: StatementErrorScope
) : BaseFragment(R.layout.fragment_statement_error) {

    /**
     * Read lazily from the fragment arguments. It is handed to the scope on install and exposed as
     * navigationArguments.
     */
    private val navArgs: StatementErrorFragmentArgs by navArgs()

    private val binding: FragmentStatementErrorBinding by ViewBindingDelegate(
        this,
        FragmentStatementErrorBinding::class
    ) { view }

    /**
     * Assigned only inside the scope install callback. Because it is lateinit, any read before
     * that callback runs, such as in onViewCreated, throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: StatementErrorViewModel

    private fun initViews() {
        binding.run {
            // Root gets the bottom system inset and the toolbar gets the top one, so content
            // clears both system bars.
            root.addBottomSystemWindowInset()
            toolbar.addTopSystemWindowInset()
            toolbar.init(
                title = getString(R.string.statement),
                titleColor = getColor(R.color.white)
            )
        }
    }

    private fun bindListeners() {
        binding.buttonSend.setOnSingleClickListener {
            viewModel.sendEmailData()
        }
        // Only the raw text is forwarded for checking; the formatted text argument is ignored.
        binding.textInputEmail.formattedChangeListener = { rawText, _ ->
            viewModel.emailCheckRequested(rawText)
        }
    }

    private fun renderEmailState(input: TextInputViewState) {
        binding.run {
            textInputEmail.setState(input)
            // Send is disabled only while the field has an Error style; every other style enables
            // it.
            buttonSend.isEnabled = input.style !is TextInputStyle.Error
        }
    }

    private fun renderProgress(show: Boolean) {
        setShowModalProgress(show)
    }

    private fun showFullscreenError(event: FullscreenErrorEvent) {
        binding.errorView.apply {
            title = event.title
            description = event.description
            setErrorButtonListener(event.onErrorAction)
        }
    }

    private fun renderLcenState(lcenState: LcenState<*>) {
        binding.run {
            // An Error state shows the error view and hides the email group. Every other state
            // shows the email group, and Loading also shows modal progress.
            errorView.isVisible = lcenState is LcenState.Error
            groupShowEnterEmail.isVisible = (lcenState is LcenState.Error).not()
            renderProgress(lcenState is LcenState.Loading)
        }
    }

    override fun installScope() {
        // navArgs is passed in so objects created in the scope can receive the export data.
        scope.install(this, navArgs) {
            viewModel = getInstance(StatementErrorViewModel::class.java, null)
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is FullscreenErrorEvent -> showFullscreenError(event)
            is ErrorMessageEvent -> binding.errorView.title =
                event.errorMessageResource.toCharSequence(requireContext())
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.emailState.observe(viewLifecycleOwner, ::renderEmailState)
        viewModel.lcenState.observe(viewLifecycleOwner, ::renderLcenState)
        // Export progress reuses the same renderer, so a Loading or Error from either stream
        // overrides the last value from the other.
        viewModel.exportState.observe(viewLifecycleOwner, ::renderLcenState)
        initViews()
        bindListeners()
    }

    override val navigationArguments: StatementErrorFragmentArgs get() = navArgs
}
