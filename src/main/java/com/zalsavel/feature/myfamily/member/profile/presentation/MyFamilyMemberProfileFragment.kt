/*
 * Shows one family member's profile as an Epoxy list and reacts to events from its view model.
 * installScope assigns the view model from a scope that also receives the navigation arguments,
 * and onViewCreated relies on that having run first. The controller sends avatar and action taps
 * back to the view model. List items from the view model feed the controller. DialogAlert events
 * open a bottom sheet whose confirm press is reported back with the alert's type.
 */
package com.zalsavel.feature.myfamily.member.profile.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.myfamily.member.R
import com.zalsavel.feature.myfamily.member.databinding.FragmentMyFamilyMemberProfileBinding
import com.zalsavel.feature.myfamily.member.profile.di.MyFamilyMemberProfileScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

/**
 * Tag under which the alert bottom sheet is shown.
 */
private const val DIALOG_ALERT_TAG = "dialog_alert_tag"

class MyFamilyMemberProfileFragment @Inject constructor(private val scope: MyFamilyMemberProfileScope) :
    BaseFragment(R.layout.fragment_my_family_member_profile) {

    /**
     * Resolved from the fragment's view, so it is only usable while that view exists.
     */
    private val binding: FragmentMyFamilyMemberProfileBinding by ViewBindingDelegate(
        this, FragmentMyFamilyMemberProfileBinding::class
    ) { view }
    private val navArgs: MyFamilyMemberProfileFragmentArgs by navArgs()

    /**
     * Created lazily because the bound references read viewModel at creation time. Building it
     * before installScope assigns that lateinit field would throw.
     */
    private val epoxyController: MyFamilyMemberProfileEpoxyController by androidLazy {
        MyFamilyMemberProfileEpoxyController(
            viewModel::avatarChangeRequested, viewModel::actionRequested
        )
    }

    private lateinit var viewModel: MyFamilyMemberProfileViewModel

    override fun installScope() {
        // The scope receives the member-id arguments and is asked, inside the block, for the view
        // model instance.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(MyFamilyMemberProfileViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observe(viewModel.eventsQueue, ::onEvent)
        // Both observers are tied to viewLifecycleOwner, so they stop once the fragment's view is
        // destroyed.
        viewModel.uiItems.observe(viewLifecycleOwner, ::setItems)
        viewModel.showModalProgress.observe(viewLifecycleOwner) { setShowModalProgress(it) }
    }

    private fun initToolbar() {
        binding.toolbar.init(
            getString(R.string.my_family_member_profile_title)
        )
    }

    private fun initViews() {
        binding.root.addVerticalSystemWindowInsets()
        binding.listElements.setController(epoxyController)
        initToolbar()
    }

    private fun setItems(list: List<MemberProfileItemUiEntity>) {
        epoxyController.setData(list)
    }

    /**
     * Only DialogAlert is handled here; every other event goes to the base fragment's handling.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is MyFamilyProfileEvent.DialogAlert -> showAlertDialog(event)
            else -> super.onEvent(event)
        }
    }

    private fun showAlertDialog(alert: MyFamilyProfileEvent.DialogAlert) {
        show(
            createBottomSheetDialog {
                title(alert.title)
                description(alert.description)
                setDividerVisible(false)
                // The confirm label is placed on the negative button and the cancel label on the
                // positive one. Only the confirm press sends alert.type back to the view model;
                // the positive button has no handler here.
                negativeButton(alert.confirmButton) {
                    viewModel.confirmationDialogActionRequested(alert.type)
                }
                positiveButton(alert.cancelButton)
            }, DIALOG_ALERT_TAG
        )
    }

    /**
     * Gives the base class the parsed arguments that installScope passes to the scope.
     */
    override val navigationArguments: MyFamilyMemberProfileFragmentArgs
        get() = navArgs
}
