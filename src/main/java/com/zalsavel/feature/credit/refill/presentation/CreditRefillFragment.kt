/*
 * Hosts the credit refill screen and connects it to a view model that is fetched from the injected
 * scope when installScope runs. The viewModel property is lateinit, so installScope must have
 * assigned it before onViewCreated builds the Epoxy controller and starts observing. Each emitted
 * state is pushed into the controller and also toggles the modal progress. A
 * ShowCommissionConfirmation event opens a dialog whose transfer button calls back into
 * viewModel.transferConfirmed.
 */
package com.zalsavel.feature.credit.refill.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.FragmentCreditRefillBinding
import com.zalsavel.feature.credit.refill.di.CreditRefillScope
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class CreditRefillFragment @Inject constructor(
    private val scope: CreditRefillScope
) : BaseFragment(R.layout.fragment_credit_refill) {

    override val navigationArguments by navArgs<CreditRefillFragmentArgs>()

    override var isDarkStatusBarIcons = true

    /**
     * Assigned only inside installScope; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CreditRefillViewModel

    private val binding by viewBinding<FragmentCreditRefillBinding>()

    private lateinit var epoxyController: CreditRefillEpoxyController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is created here rather than at declaration because it needs the
        // already-installed viewModel, which is passed in two roles plus as the actionRequested
        // callback.
        epoxyController = CreditRefillEpoxyController(viewModel, viewModel, viewModel::actionRequested)
        initViews()
    }

    private fun initViews() = with(binding) {
        root.addTopSystemWindowInset()
        content.addBottomSystemWindowInset()

        content.setController(epoxyController)

        toolbar.init(
            title = navigationArguments.operationName,
            tintColor = getColor(R.color.black)
        )
        // Bound to viewLifecycleOwner so state delivery stops when the view is destroyed, which
        // keeps setData from touching a dead binding.
        viewModel.state.observe(viewLifecycleOwner, ::renderState)
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun renderState(state: CreditRefillViewState) {
        epoxyController.setData(state)
        setShowModalProgress(state.showModalProgress)
    }

    override fun onEvent(event: Event) {
        when (event) {
            is ShowCommissionConfirmation -> showConfirmDialog(event.message)
        }
        // Every event, handled above or not, is still passed to the base class.
        super.onEvent(event)
    }

    override fun installScope() {
        // The navigation arguments are handed to the scope so that its bindings can use them when
        // the view model is resolved.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CreditRefillViewModel::class.java, null)
        }
    }

    private fun showConfirmDialog(message: String) {
        show(createDialog {
            title(R.string.credit_refill_confirmation_title)
            description(message)
            button(R.string.credit_refill_confirmation_dismiss_button)
            // Only this button carries an action; the dismiss button simply closes the dialog.
            button(R.string.credit_refill_transfer_button, action = viewModel::transferConfirmed)
        }, "confirm_dialog")
    }
}
