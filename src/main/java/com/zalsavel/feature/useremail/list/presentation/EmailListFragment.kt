/*
 * Runs the screen that lists a user's emails. The fragment gets its view model from a DI scope,
 * observes its state, progress flag and event queue, and renders the state through an Epoxy
 * controller and a swipe-to-refresh view. Taps on list items and dialog buttons go to view model
 * methods, and the view model replies with events that open an options sheet or a delete
 * confirmation. installScope must set viewModel before onViewCreated runs, because every observer
 * and callback reads this lateinit field.
 */
package com.zalsavel.feature.useremail.list.presentation

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.view.show
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.useremail.R
import com.zalsavel.feature.useremail.databinding.FragmentEmailListBinding
import com.zalsavel.feature.useremail.list.di.EmailListScope
import com.zalsavel.feature.useremail.list.presentation.entity.UserEmailUiEntity
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import javax.inject.Inject

class EmailListFragment @Inject constructor(private val scope: EmailListScope) : BaseFragment(R.layout.fragment_email_list) {

    private val binding by ViewBindingDelegate(this, FragmentEmailListBinding::class) { view }
    /**
     * Assigned in initViews; renderState reads it, so no state may be rendered before initViews
     * has run.
     */
    private lateinit var emailListEpoxyController: EmailListEpoxyController

    lateinit var viewModel: EmailListViewModel

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(EmailListViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before initViews creates the controller, so delivery must wait
        // until after onViewCreated returns.
        viewModel.liveState.observe(viewLifecycleOwner) { renderState(it) }
        viewModel.showModalProgress.observe(viewLifecycleOwner) { applyShowModalProgress(it) }
        observe(viewModel.eventsQueue, ::onEvent)
        initViews()
        // Registers on the fragment lifecycle, not the view lifecycle, so the view model keeps
        // observing across view recreation; LifecycleRegistry ignores a second add of the same
        // observer.
        lifecycle.addObserver(viewModel)
    }

    private fun initViews() = with(binding) {
        root.addVerticalSystemWindowInsets()
        toolbar.init(
            title = getString(R.string.email_list_screen_title),
            titleColor = getColorFromAttr(R.attr.color_text_primary)
        )
        // Method references tie each list click straight to the view model, with no logic in the
        // fragment.
        emailListEpoxyController = EmailListEpoxyController(
            addEmailClick = viewModel::addEmailRequested,
            editEmailClick = viewModel::emailOptionsRequested,
            retryClick = viewModel::retryRequested
        )
        recyclerView.setController(emailListEpoxyController)
        swipeRefreshEmails.setOnRefreshListener { viewModel.refreshRequested() }
    }

    /**
     * Only the two dialog events are handled here; every other event falls through to
     * BaseFragment.
     */
    override fun onEvent(event: Event) {
        when {
            event is EmailListEvent.ShowEditEmailDialog -> showEmailOptions(event.email)
            event is EmailListEvent.ShowDeleteEmailConfirmationDialog -> showDeleteConfirmation(event.email, event.description)
            else -> super.onEvent(event)
        }
    }

    private fun applyShowModalProgress(showModalProgress: Boolean) {
        // Writes the BaseFragment property that controls the modal progress overlay.
        this.showModalProgress = showModalProgress
    }

    private fun renderState(state: EmailListViewState) {
        emailListEpoxyController.setData(state)
        // The spinner follows state alone, so after a pull it stays visible until the view model
        // emits showRefreshing false.
        binding.swipeRefreshEmails.isRefreshing = state.showRefreshing
    }

    private fun showEmailOptions(email: UserEmailUiEntity) {
        show(createBottomSheetDialog {
            title(email.email)
            dialogButton(R.string.email_list_option_edit, requireColorResFromAttr(R.attr.color_text_clickable)) {
                viewModel.editEmailRequested(email)
            }
            // The sheet shows Edit and Delete, plus Confirm between them only for an unconfirmed
            // email.
            if (!email.isConfirmed) {
                dialogButton(R.string.email_list_option_confirm, requireColorResFromAttr(R.attr.color_text_clickable)) {
                    viewModel.confirmEmailRequested(email)
                }
            }
            dialogButton(R.string.email_list_option_delete, requireColorResFromAttr(R.attr.color_text_danger)) {
                viewModel.deleteEmailRequested(email)
            }
        }, "email_options")
    }

    private fun showDeleteConfirmation(email: UserEmailUiEntity, description: String) {
        show(createDialog {
            title(R.string.email_list_delete_email_confirmation_dialog_title)
            description(description)
            // The cancel button has no callback, so choosing it never reaches the view model.
            button(R.string.email_list_delete_email_confirmation_dialog_button_cancel)
            button(
                R.string.email_list_delete_email_confirmation_dialog_button_delete,
                requireColorResFromAttr(R.attr.color_text_danger)
            ) {
                viewModel.deleteEmailConfirmed(email)
            }
        }, "delete_email_confirmation")
    }
}
