/*
 * Runs the screen for creating a provider autopayment. The fragment installs its DI scope to get
 * the view model, then wires every list interaction of an Epoxy controller to view-model
 * callbacks. It renders the scheme data and progress state that the view model publishes. One-shot
 * events are either handled here (info dialog, date picker) or passed to the base class. Picking a
 * phone from contacts goes through PermissionsDispatcher, so the view model is only asked once
 * READ_CONTACTS is granted.
 */
package com.zalsavel.feature.createproviderautopayment.presentation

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
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.databinding.FragmentCreateProviderAutopaymentBinding
import com.zalsavel.feature.createproviderautopayment.di.CreateProviderAutopaymentScope
import com.zalsavel.feature.createproviderautopayment.presentation.model.CreateProviderAutopaymentSchemeData
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.doOnNextModelsBuilt
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.feature.payment.info.showPaymentInfoDialog
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import javax.inject.Inject

/**
 * PermissionsDispatcher generates the WithPermissionCheck and result-dispatch functions used below
 * from this annotation, so the annotated methods must stay non-private.
 */
@RuntimePermissions
class CreateProviderAutopaymentFragment @Inject constructor(
  private val scope: CreateProviderAutopaymentScope
) : BaseFragment(R.layout.fragment_create_provider_autopayment),
    RequiringReadContactsPermission {

  private lateinit var epoxyController: CreateProviderAutopaymentEpoxyController
  /**
   * Lateinit, so installScope must have run before onAttach's back callback or onViewCreated
   * dereferences it.
   */
  private lateinit var viewModel: CreateProviderAutopaymentViewModel
  override val navigationArguments: CreateProviderAutopaymentFragmentArgs by navArgs()
  override var isDarkStatusBarIcons: Boolean = true
  private val permissionsManagerLazy = androidLazy { PermissionsManager(this) }
  override val permissionsManager by permissionsManagerLazy
  private val binding: FragmentCreateProviderAutopaymentBinding by viewBinding()

  override fun installScope() {
    // The navigation arguments are handed to the scope, and the view model is resolved inside its
    // block.
    scope.install(this, navigationArguments) {
      viewModel = getInstance(CreateProviderAutopaymentViewModel::class.java, null)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Back presses go to the view model instead of the default pop, leaving the decision to leave
    // the screen to it.
    addOnBackPressedCallback {
      viewModel.backRequested()
    }
  }

  override fun onEvent(event: Event) {
    when (event) {
      is CreateProviderAutopaymentEvent.ShowGroupInfo -> {
        showPaymentInfoDialog(
          title = event.title,
          fields = event.fields
        )
      }
      is CreateProviderAutopaymentEvent.ShowDatePickerDialog -> {
        // The picked date is sent straight back to the view model, keyed by the same field code.
        showDatePicker(event.fieldCode, event.current, viewModel::fieldDateSelected)
      }
      else -> super.onEvent(event)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The callbacks are positional, so their order must match the controller's constructor
    // parameters. The contact-picker lambda is the only one that goes through the permission check
    // instead of calling the view model directly.
    epoxyController = CreateProviderAutopaymentEpoxyController(
      viewModel::autopaymentNameChanged,
      viewModel::barCodeScanRequested,
      viewModel::groupInfoRequested,
      viewModel::fieldChanged,
      viewModel::fieldUnfocused,
      viewModel::fieldFocused,
      { fieldCode ->
        selectPhoneFromContactsListWithPermissionCheck(fieldCode)
      },
      viewModel::toggleSourceSelectionRequested,
      ::smoothScrollToPosition,
      viewModel::sourceSelected,
      viewModel::reloadSourcesRequested,
      viewModel::amountIncreased,
      viewModel::retryRequested,
      viewModel::expandCollapseDropdownRequested,
      viewModel::repeatSettingsChanged,
      viewModel::continueRequested
    )
    // Events are observed through the shared extension, while progress and scheme data are tied to
    // the view lifecycle so they stop with the view.
    observe(viewModel.eventsQueue, ::onEvent)
    viewModel.showProgress.observe(viewLifecycleOwner, ::setProgressVisible)
    viewModel.schemeData.observe(viewLifecycleOwner, ::renderSchemeData)
    initViews()
  }

  private fun initViews() {
    binding.toolbar.addTopSystemWindowInset()
    binding.container.addBottomSystemWindowInset()
    binding.toolbar.init(
      title = getString(R.string.create_provider_autopayment_title),
      titleColor = getColor(R.color.black)
    )
    binding.recycler.setController(epoxyController)
  }

  private fun setProgressVisible(visible: Boolean) {
    setShowModalProgress(visible)
  }

  private fun renderSchemeData(data: CreateProviderAutopaymentSchemeData) {
    epoxyController.setData(data)
  }

  private fun smoothScrollToPosition(position: Int) {
    // The scroll waits for the next model build, so the position indexes rows of the list built
    // from the newest data, not the list currently shown.
    epoxyController.doOnNextModelsBuilt {
      binding.recycler.scrollToPositionSafe(position)
    }
  }

  /**
   * Reached only through the generated selectPhoneFromContactsListWithPermissionCheck once
   * READ_CONTACTS is granted.
   */
  @NeedsPermission(value = [Manifest.permission.READ_CONTACTS])
  fun selectPhoneFromContactsList(fieldCode: String) {
    viewModel.pickContactRequested(fieldCode)
  }

  /**
   * This and the next two overrides only carry the PermissionsDispatcher annotations, and their
   * behaviour comes from the interface's implementations.
   */
  @OnNeverAskAgain(value = [Manifest.permission.READ_CONTACTS])
  override fun onReadContactsNeverAskAgain() {
    super.onReadContactsNeverAskAgain()
  }

  @OnPermissionDenied(value = [Manifest.permission.READ_CONTACTS])
  override fun onReadContactsPermissionDenied() {
    super.onReadContactsPermissionDenied()
  }

  @OnShowRationale(value = [Manifest.permission.READ_CONTACTS])
  override fun onReadContanstShowRationale(request: PermissionRequest) {
    super.onReadContanstShowRationale(request)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // The generated two-argument overload passes the result to the annotated methods, so without
    // it a grant would never reach selectPhoneFromContactsList.
    onRequestPermissionsResult(requestCode, grantResults)
  }
}
