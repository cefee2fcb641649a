/*
 * Shows a screen for editing a common template, whose content is an Epoxy list driven by
 * EditCommonTemplateViewModel. installScope passes the navigation arguments to the injected scope
 * and takes the view model from it. onViewCreated applies insets, then initViews wires list
 * callbacks to the view model, starts observing state and events, and sets up the toolbar. Delete
 * and save confirmations appear only when the view model emits the matching events, and each
 * dialog's accepting button reports back through deleteAccepted or saveAccepted.
 */
package com.zalsavel.feature.templates.edit.commontemplate.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.templates.R
import com.zalsavel.feature.templates.databinding.FragmentEditCommonTemplateBinding
import com.zalsavel.feature.templates.edit.commontemplate.di.EditCommonTemplateScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class EditCommonTemplateFragment @Inject constructor(
    private val scope: EditCommonTemplateScope
) : BaseFragment(R.layout.fragment_edit_common_template) {

    /**
     * Read lazily from the fragment arguments; the same object goes to the scope and is exposed as
     * navigationArguments.
     */
    private val navArguments by navArgs<EditCommonTemplateFragmentArgs>()

    /**
     * Assigned only in installScope, so that must have run before initViews dereferences it.
     */
    private lateinit var viewModel: EditCommonTemplateViewModel

    /**
     * Created in initViews before state observation starts, since renderState calls setData on it.
     */
    private lateinit var epoxyController: EditCommonTemplateEpoxyController

    private val binding by ViewBindingDelegate(this, FragmentEditCommonTemplateBinding::class) { view }

    private fun initToolbar() {
        binding.toolbar.apply {
            init(
                title = getString(R.string.edit_common_template_title),
                tintColor = getColor(R.color.black)
            )
            inflateMenu(R.menu.edit_common_template_menu)
            // Every menu click goes to onMenuItemClicked, which decides whether the view model
            // hears about it.
            setOnMenuItemClickListener(::onMenuItemClicked)
        }
    }

    private fun initViews() {
        // Each user action in the list is forwarded unchanged to the matching view model method.
        epoxyController = EditCommonTemplateEpoxyController(
            viewModel::actionRequested,
            viewModel::nameEntered,
            viewModel::amountChanged,
            viewModel::amountIncreased
        )

        binding.content.setController(epoxyController)

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, ::renderState)

        observe(viewModel.eventsQueue, ::onEvent)

        initToolbar()
    }

    private fun renderState(state: EditCommonTemplateViewState) {
        // The LCEN state and the full state go to the controller as its two data values, and it
        // builds the list from them.
        epoxyController.setData(state.lcenState, state)
        setShowModalProgress(state.showModalProgress)
    }

    private fun showDeleteConfirmation() {
        // The tag lets the shown dialog be identified later.
        show(createBottomSheetDialog {
            title(R.string.edit_common_template_delete_template_title)
            description(R.string.edit_common_template_delete_template_description)
            positiveButton(
                R.string.edit_common_template_delete_template_ok,
                icon = R.drawable.icon_check_round_brand_blue_48dp,
                action = { viewModel.deleteAccepted() }
            )
            // This second button has no action, so choosing it calls nothing on the view model.
            positiveButton(
                R.string.dialog_cancel,
                icon = R.drawable.icon_close_blue_48dp
            )
        }, "delete_confirmation")
    }

    private fun showSaveConfirmation() {
        show(createDialog {
            description(R.string.edit_common_template_save_confirmation_message)

            // Only the "yes" button calls saveAccepted; "no" has no action.
            button(R.string.common_no)
            button(R.string.common_yes, action = { viewModel.saveAccepted() })
        }, "edit_confirmation")
    }

    /**
     * Returns true for every item, so every click is reported as handled even when it does
     * nothing.
     */
    private fun onMenuItemClicked(item: MenuItem) = when (item.itemId) {
        R.id.delete_template -> {
            viewModel.deleteRequested()
            true
        }
        else -> true
    }

    override fun installScope() {
        scope.install(this, navArguments) {
            viewModel = getInstance(EditCommonTemplateViewModel::class.java)
        }
    }

    /**
     * Only the two confirmation events are handled here; all others go to the base class.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is ShowDeleteConfirmation -> showDeleteConfirmation()
            is ShowSaveConfirmation -> showSaveConfirmation()
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root view for the top and bottom system window insets.
        view.addVerticalSystemWindowInsets()

        initViews()
    }

    override val navigationArguments get() = navArguments
}
