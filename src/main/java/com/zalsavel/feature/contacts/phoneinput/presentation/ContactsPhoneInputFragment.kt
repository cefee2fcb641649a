/*
 * Runs a phone-or-name input screen: an Epoxy controller draws the list from view-model state, and
 * every user action goes back to the view model (text edits, clearing, picking a contact, back
 * presses, loading contacts). The view model comes from the scope that installScope installs with
 * the navigation arguments. Loading contacts goes through a READ_CONTACTS permission flow. The
 * controller's fourth callback hides the keyboard and asks for the permission, and only a grant
 * reaches getContacts. The annotated rationale, denial and never-ask-again handlers all pass
 * straight to the RequiringReadContactsPermission defaults.
 */
package com.zalsavel.feature.contacts.phoneinput.presentation

import toothpick.ktp.extension.getInstance
import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.permissions.PermissionsManager
import com.zalsavel.base.presentation.permissions.RequiringReadContactsPermission
import com.zalsavel.feature.contacts.R
import com.zalsavel.feature.contacts.databinding.FragmentContactsPhoneInputBinding
import com.zalsavel.feature.contacts.phoneinput.di.ContactsPhoneInputScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class ContactsPhoneInputFragment @Inject constructor(
    private val scope: ContactsPhoneInputScope
) : BaseFragment(R.layout.fragment_contacts_phone_input), RequiringReadContactsPermission {

    /**
     * Set only inside installScope, so installScope must have run before onAttach or onViewCreated
     * reads it, or the lateinit access throws.
     */
    private lateinit var viewModel: ContactsPhoneInputViewModel

    override val navigationArguments: ContactsPhoneInputFragmentArgs by navArgs()

    /**
     * Created on first access and bound to this fragment.
     */
    override val permissionsManager: PermissionsManager by androidLazy { PermissionsManager(this) }

    private val binding: FragmentContactsPhoneInputBinding by viewBinding()

    /**
     * Assigned in onViewCreated, so renderState must not run before the view exists.
     */
    private lateinit var epoxyController: ContactsPhoneInputEpoxyController

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A back press goes to the view model instead of the default pop, so the view model
        // decides where to go.
        addOnBackPressedCallback { viewModel.navigateBackRequested() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the view model checks the permission again each time the screen
        // comes back to the front.
        viewModel.checkContactsPermissionRequested()
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the screen stops, so it does not stay open after the user
        // leaves.
        requireActivity().hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callbacks are positional: text change (its second argument is ignored), clear field,
        // contact selected, load contacts.
        epoxyController = ContactsPhoneInputEpoxyController(
            { text, _ -> viewModel.phoneOrNameChanged(text) },
            { viewModel.clearPhoneOrNameFieldRequested() },
            viewModel::contactSelected,
            {
                requireActivity().hideKeyboard()
                // PermissionsDispatcher's check calls getContacts at once if READ_CONTACTS is
                // granted. Otherwise it shows the rationale or asks for the permission.
                getContactsWithPermissionCheck()
            }
        )

        // Subscribed only after epoxyController exists, because renderState uses it on the first
        // emission.
        viewModel.liveState.observe(viewLifecycleOwner, ::renderState)
        observe(viewModel.eventsQueue, ::onEvent)

        binding.root.addVerticalSystemWindowInsets()
        binding.content.setController(epoxyController)
        binding.content.setVertical()

        with(binding.toolbar) {
            // When the navigation argument toolbarTitle is null, the default
            // contacts_phone_input_title string is used.
            init(
                title = navigationArguments.toolbarTitle
                    ?: getString(R.string.contacts_phone_input_title),
                iconRes = R.drawable.icon_escape,
                tintColor = getColor(R.color.black)
            ) {
                viewModel.navigateBackRequested()
            }
        }
    }

    private fun renderState(state: ContactsPhoneInputViewState) {
        epoxyController.setData(state)
        // Turns the base fragment's modal progress on or off from each new state.
        showModalProgress = state.showModalProgress
    }

    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    fun getContacts() {
        viewModel.getContactsRequested()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to PermissionsDispatcher, which calls the annotated handlers. Without
        // this call, a grant would never reach getContacts.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @OnShowRationale(Manifest.permission.READ_CONTACTS)
    override fun onReadContanstShowRationale(request: PermissionRequest) {
        super.onReadContanstShowRationale(request)
    }

    @OnPermissionDenied(Manifest.permission.READ_CONTACTS)
    override fun onReadContactsPermissionDenied() {
        super.onReadContactsPermissionDenied()
    }

    @OnNeverAskAgain(Manifest.permission.READ_CONTACTS)
    override fun onReadContactsNeverAskAgain() {
        super.onReadContactsNeverAskAgain()
    }
}
