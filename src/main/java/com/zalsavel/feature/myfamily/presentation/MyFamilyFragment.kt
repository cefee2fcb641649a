/*
 * Shows the family screen: the fragment installs its scope to get the view model, binds a list
 * controller whose callbacks forward list actions to that view model, and renders each emitted
 * view state into the toolbar and list. One-off events from the view model's queue either open a
 * bottom sheet of invite actions or share an invite link, and any other event goes to the base
 * class. The viewModel property is lateinit and is read while setting up the view, so installScope
 * has to run before onViewCreated.
 */
package com.zalsavel.feature.myfamily.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.myfamily.R
import com.zalsavel.feature.myfamily.databinding.FragmentMyFamilyBinding
import com.zalsavel.feature.myfamily.di.MyFamilyScope
import com.zalsavel.feature.myfamily.presentation.controllers.MyFamilyContentController
import com.zalsavel.feature.myfamily.presentation.entities.InviteActionUiEntity
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleMenuItemClickListener
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.system.shareText
import javax.inject.Inject

/**
 * Tag passed to show for the invite actions bottom sheet.
 */
private const val INVITE_ACTIONS_DIALOG_ALERT_TAG = "invite_actions_dialog_alert_tag"

class MyFamilyFragment @Inject constructor(
    private val scope: MyFamilyScope,
) : BaseFragment(R.layout.fragment_my_family) {

    /**
     * Assigned only in installScope, from the installed scope.
     */
    internal lateinit var viewModel: MyFamilyViewModel

    private val binding: FragmentMyFamilyBinding by ViewBindingDelegate(this, FragmentMyFamilyBinding::class) { view }

    /**
     * Lazy because the bound method references read viewModel when the controller is built, so
     * creating it at construction would hit the uninitialised lateinit property.
     */
    private val contentController: MyFamilyContentController by androidLazy(::createContentController)

    private fun createContentController() = MyFamilyContentController(
        viewModel::retryInviteAfterErrorRequested,
        viewModel::errorRequested,
        viewModel::onMemberClick,
        viewModel::actionRequested,
    )

    @Suppress("UnsafeCallOnNullableType")
    private fun initToolbar() {
        with(binding.toolbar) {
            init(getString(R.string.my_family_title))
            // Returning true marks the click as consumed.
            setOnSingleMenuItemClickListener {
                onMenuItemSelected(it)
                true
            }
        }
    }

    private fun initViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.listElements.setController(contentController)
        initToolbar()
    }

    private fun onMenuItemSelected(item: MenuItem) {
        when (item.itemId) {
            R.id.action_settings -> {
                viewModel.cardSettingsRequested()
            }
        }
    }

    /**
     * The main and additional actions both report their own code together with the same inviteId,
     * and each button is added only when its action is non-null; a cancel button without a handler
     * is added last.
     */
    private fun showInviteActionsDialog(entity: InviteActionUiEntity, inviteId: Long) {
        show(
            createBottomSheetDialog {
                title(entity.title)
                description(entity.description)
                setDividerVisible(false)
                entity.mainAction?.let { action ->
                    positiveButton(action.text) {
                        viewModel.confirmInviteActionRequested(inviteId, action.code)
                    }
                }
                entity.additionalAction?.let { action ->
                    negativeButton(action.text) {
                        viewModel.confirmInviteActionRequested(inviteId, action.code)
                    }
                }
                positiveButton(R.string.dialog_cancel)
            },
            INVITE_ACTIONS_DIALOG_ALERT_TAG,
        )
    }

    private fun renderState(state: MyFamilyViewState) {
        // The settings action is hidden while an error is shown
        binding.toolbar.menu.findItem(R.id.action_settings).isVisible = state.errorState == null
        // The whole state is handed to the controller, which builds the list from it.
        contentController.setData(state)
    }

    override fun installScope() {
        scope.install(this) { viewModel = getInstance(MyFamilyViewModel::class.java, null) }
    }

    /**
     * Only the two invite events are handled here; anything else falls through to the base
     * fragment.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is MyFamilyEvent.InviteActionsDialogAlert -> showInviteActionsDialog(
                entity = event.data,
                inviteId = event.id,
            )

            is MyFamilyEvent.NewNonMemberInviteLinkEvent -> requireActivity().shareText(event.link)

            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // State and progress are bound to viewLifecycleOwner so their observers stop when the view
        // is destroyed, while the fragment stays alive.
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.familyViewState.observe(viewLifecycleOwner) { renderState(it) }
        viewModel.showModalProgress.observe(viewLifecycleOwner) { showModalProgress = it }
    }
}
