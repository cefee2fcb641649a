/*
 * Runs the template-creation screen. installScope gets CreateTemplateViewModel from the injected
 * scope. onViewCreated builds an Epoxy controller whose callbacks send user input to the view
 * model, then observes the view model's events, progress flag and scheme data. Scheme data is
 * rendered by the controller, and events are handled here or passed to BaseFragment. Picking a
 * phone from contacts needs READ_CONTACTS through the permissions-dispatcher annotations, and the
 * chosen contact URI comes back through onActivityResult.
 */
package com.zalsavel.feature.templates.create.presentation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.permissions.PermissionsManager
import com.zalsavel.base.presentation.permissions.RequiringReadContactsPermission
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.templates.R
import com.zalsavel.feature.templates.create.di.CreateTemplateScope
import com.zalsavel.feature.templates.create.presentation.model.CreateTemplateSchemeData
import com.zalsavel.feature.templates.databinding.FragmentCreateTemplateBinding
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.doOnNextModelsBuilt
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.feature.payment.info.showPaymentInfoDialog
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher builds selectPhoneFromContactsListWithPermissionCheck and the two-argument
 * onRequestPermissionsResult extension from this annotation and the annotated methods below.
 */
@RuntimePermissions
class CreateTemplateFragment
@Inject
constructor(
    private val scope: CreateTemplateScope
) : BaseFragment(R.layout.fragment_create_template), RequiringReadContactsPermission {

    // Built lazily on first access and tied to this fragment instance.
    override val permissionsManager: PermissionsManager
            by androidLazy {
                PermissionsManager(this)
            }

    // Read in installScope, so the scope receives the arguments this screen was opened with.
    override val navigationArguments: CreateTemplateFragmentArgs by navArgs()

    private val binding: FragmentCreateTemplateBinding by viewBinding()

    // Assigned only inside installScope, so that must run before onViewCreated, which reads it
    // straight away.
    private lateinit var viewModel: CreateTemplateViewModel

    // Created in onViewCreated, so initViews and smoothScrollToPosition must run after that point.
    private lateinit var epoxyController: CreateTemplateEpoxyController

    override var isDarkStatusBarIcons: Boolean = true

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CreateTemplateViewModel::class.java, null)
        }
    }

    private fun initViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.container.addBottomSystemWindowInset()

        binding.toolbar.init(
            getString(R.string.create_template_title),
            titleColor = getColor(R.color.black)
        )

        // The controller must already exist here, which is why initViews is the last step of
        // onViewCreated.
        binding.recycler.setController(epoxyController)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The view model decides what a back press does. viewModel is read only when the callback
        // fires, not when it is registered.
        addOnBackPressedCallback { viewModel.backRequested() }
    }

    private fun showModalProgress(show: Boolean) {
        showModalProgress = show
    }

    // The generated permission-check wrapper calls this only once READ_CONTACTS is granted.
    // fieldCode tells the view model which field gets the picked phone.
    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    fun selectPhoneFromContactsList(fieldCode: String) {
        viewModel.pickContactRequested(fieldCode)
    }

    // The annotation lets the generated code reach this override, and the override only forwards
    // to the interface default. The same holds for the two handlers below.
    @OnNeverAskAgain(Manifest.permission.READ_CONTACTS)
    override fun onReadContactsNeverAskAgain() {
        super<RequiringReadContactsPermission>.onReadContactsNeverAskAgain()
    }

    @OnPermissionDenied(Manifest.permission.READ_CONTACTS)
    override fun onReadContactsPermissionDenied() {
        super<RequiringReadContactsPermission>.onReadContactsPermissionDenied()
    }

    @OnShowRationale(Manifest.permission.READ_CONTACTS)
    override fun onReadContanstShowRationale(request: PermissionRequest) {
        super<RequiringReadContactsPermission>.onReadContanstShowRationale(request)
    }

    private fun renderSchemeData(data: CreateTemplateSchemeData) {
        epoxyController.setData(data)
    }

    // Only the two template events are handled here. Any other event falls through to
    // BaseFragment.
    override fun onEvent(event: Event) {
        when (event) {
            is CreateTemplateEvent.ShowGroupInfo -> showPaymentInfoDialog(event.title, event.fields)
            is CreateTemplateEvent.ShowDatePickerDialog -> {
                // The date the user picks goes back through viewModel::fieldDateSelected together
                // with the same field code.
                showDatePicker(
                    event.fieldCode,
                    event.current,
                    viewModel::fieldDateSelected
                )
            }
            else -> super.onEvent(event)
        }
    }

    @Suppress("MagicNumber")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        val selectedPhoneUri = data?.data

        // Results with any other request code, a cancelled result or no data URI are dropped
        // without a message.
        if (requestCode == 1000 &&
            resultCode == Activity.RESULT_OK &&
            selectedPhoneUri != null

        ) {
            viewModel.contactPicked(selectedPhoneUri)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This generated extension sends the permission outcome to selectPhoneFromContactsList or
        // to the denied, never-ask-again handler.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Most callbacks are direct view model references. The contacts request goes through the
        // permission wrapper first, and the source picker expand request only scrolls the list.
        epoxyController = CreateTemplateEpoxyController(
            templateNameChanged = viewModel::templateNameChanged,
            scanRequested = viewModel::barCodeScanRequested,
            groupInfoRequested = viewModel::groupInfoRequested,
            fieldChanged = viewModel::fieldChanged,
            fieldUnfocused = viewModel::fieldUnfocused,
            fieldFocused = viewModel::fieldFocused,
            contactsRequested = { selectPhoneFromContactsListWithPermissionCheck(it) },
            sourcePickerToggleRequested = viewModel::toggleSourceSelectionRequested,
            sourcePickerExpandRequested = this::smoothScrollToPosition,
            sourceSelected = viewModel::sourceSelected,
            reloadSourcesRequested = viewModel::reloadSourcesRequested,
            amountIncreased = viewModel::amountIncreased,
            errorButtonClicked = viewModel::retryRequested,
            dropdownToggleRequested = viewModel::expandCollapseDropdownRequested,
            createAutopaymentModeToggleRequested = viewModel::createAutopaymentModeToggleRequested,
            onRepeatSettingsChanged = viewModel::repeatSettingsChanged,
            continueRequested = viewModel::continueRequested
        )

        // Events go to onEvent, so any event the view model queues is handled as described there.
        observe(viewModel.eventsQueue, ::onEvent)

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed while the
        // fragment lives on.
        viewModel.showProgress
            .observe(viewLifecycleOwner,
                Observer { showProgress ->
                    showModalProgress(showProgress)
                }
            )

        viewModel.schemeData
            .observe(viewLifecycleOwner,
                Observer { data ->
                    renderSchemeData(data)
                }
            )

        initViews()
    }

    private fun smoothScrollToPosition(position: Int) {
        // The scroll waits for the controller's next model build, so the position refers to the
        // rebuilt list. For example, the row count after an expanded source picker is added.
        epoxyController.doOnNextModelsBuilt {
            binding.recycler.scrollToPositionSafe(position)
        }
    }
}
