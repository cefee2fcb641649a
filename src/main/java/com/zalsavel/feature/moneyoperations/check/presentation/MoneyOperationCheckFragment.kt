/*
 * Shows the check of a single money operation and lets the user save it or send it as a PDF. The
 * view model comes from the DI scope and publishes two things: a state that drives the Epoxy list,
 * the background colour and which buttons are enabled, and a queue of events. Save and send clicks
 * first pass through PermissionsDispatcher's generated write-storage check and only then reach the
 * view model. Events from the view model then open or share the file through a FileProvider Uri.
 * Download-complete broadcasts are received from onViewCreated until onDestroyView and forwarded
 * to the view model.
 */
package com.zalsavel.feature.moneyoperations.check.presentation

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.core.content.FileProvider
import androidx.navigation.fragment.navArgs

import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.extensions.openPdfFile
import com.zalsavel.base.presentation.extensions.sharePdfFile
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.permissions.PermissionsManager
import com.zalsavel.base.presentation.permissions.RequiringWriteStoragePermission
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.check.di.MoneyOperationCheckScope
import com.zalsavel.feature.moneyoperations.databinding.FragmentMoneyOperationCheckBinding
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor

import javax.inject.Inject

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class MoneyOperationCheckFragment @Inject constructor(
        private val scope: MoneyOperationCheckScope,
) : BaseFragment(R.layout.fragment_money_operation_check), RequiringWriteStoragePermission {

    /**
     * Parsed lazily from the fragment's arguments through
     * MoneyOperationCheckFragmentArgs.fromBundle, which throws if operationId is absent or null.
     */
    private val navArgs: MoneyOperationCheckFragmentArgs by navArgs<MoneyOperationCheckFragmentArgs>()
    override val navigationArguments: MoneyOperationCheckFragmentArgs
        get() = navArgs

    private val binding by ViewBindingDelegate(this, FragmentMoneyOperationCheckBinding::class) { view }

    /**
     * The retry lambda reads viewModel only when it is invoked, so creating the controller before
     * installScope assigns viewModel is fine.
     */
    private val epoxyController = MoneyOperationCheckEpoxyController { viewModel.retryRequested() }

    /**
     * Assigned in installScope. initViews, the receiver and the click handlers all read it, so any
     * read before installScope has run throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MoneyOperationCheckViewModel

    // Passes the id of every completed download to the view model
    private val checkDownloadingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Falls back to -1L when the broadcast carries no id, and that value is forwarded as
            // is, with no filtering here.
            val downloadId = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID,
                    -1L
            )
            viewModel.downloadReceived(downloadId)
        }
    }

    // region ============ Lifecycle ============

    override val permissionsManager: PermissionsManager by androidLazy { PermissionsManager(this) }

    override fun installScope() {
        // The scope receives the navigation arguments before the view model is resolved from it
        // inside the block.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(MoneyOperationCheckViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addTopSystemWindowInset()
        initViews()
        // Registered with the activity and paired with onDestroyView, so completions that finish
        // while the fragment is stopped are still delivered here.
        activity?.registerReceiver(checkDownloadingReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    /**
     * Only the two check events are handled here; every event, including these two, is then also
     * passed on to BaseFragment.onEvent.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is ShowSavedCheckNotification -> showSavedCheckNotification(event)
            is ShareDetailedCheck -> shareCheck(event)
        }
        super.onEvent(event)
    }

    override fun onDestroyView() {
        // Needed because each onViewCreated registers the receiver again; leaving it registered
        // would keep calling the view model after the view is gone.
        activity?.unregisterReceiver(checkDownloadingReceiver)
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This two-argument overload is generated by PermissionsDispatcher. It routes the result
        // to saveCheck or sendCheck when permission is granted, or to the denied and
        // never-ask-again handlers otherwise.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * The annotations bind these overrides to the generated dispatcher. Each one delegates to the
     * default behaviour in RequiringWriteStoragePermission, named explicitly with super<...>.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun onStorageNeverAskAgain() {
        super<RequiringWriteStoragePermission>.onStorageNeverAskAgain()
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun onStoragePermissionDenied() {
        super<RequiringWriteStoragePermission>.onStoragePermissionDenied()
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun onStorageShowRationale(request: PermissionRequest) {
        super<RequiringWriteStoragePermission>.onStorageShowRationale(request)
    }

    private fun initViews() {
        with(binding) {
            toolbar.init(getString(R.string.money_operation_check_title), tintColor = getColor(R.color.white))

            listCheck.setController(epoxyController)

            // saveCheckWithPermissionCheck is generated from the @NeedsPermission method below. It
            // calls saveCheck directly when the permission is already held and otherwise requests
            // the permission first.
            buttonSaveCheck.setOnSingleClickListener {
                saveCheckWithPermissionCheck()
            }

            buttonSendCheck.setOnSingleClickListener {
                sendCheckWithPermissionCheck()
            }
        }

        // Bound to viewLifecycleOwner, so rendering stops when the view is destroyed while the
        // fragment instance survives.
        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun renderState(state: MoneyOperationCheckViewState) {
        epoxyController.setData(state.checkState, state.check)

        // A null colour leaves the previous background unchanged instead of resetting it.
        state.backgroundColorRes?.let { colorRes ->
            binding.containerCheckBackground.setBackgroundColor(getColor(colorRes))
        }

        binding.buttonSaveCheck.isEnabled = state.saveCheckAvailable
        binding.buttonSendCheck.isEnabled = state.sendCheckAvailable
    }

    // endregion

    // region ============ Actions ============

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun saveCheck() {
        // Must stay non-private because the generated permission code calls it.
        viewModel.saveCheckRequested()
    }

    private fun showSavedCheckNotification(event: ShowSavedCheckNotification) {
        // The snackbar action builds the Uri only when tapped, using the event's authority and
        // file. FileProvider.getUriForFile throws IllegalArgumentException if the file lies
        // outside the provider's configured paths.
        showMessage(
                messageTextId = R.string.money_operation_check_saved,
                actionTitleId = R.string.money_operation_check_action_open,
                action = { view ->
                    val fileUri = requireContext().let {
                        // requireContext throws if the fragment is no longer attached when the
                        // action is tapped.
                        FileProvider.getUriForFile(it, event.authority, event.checkDestination)
                    }
                    openPdfFile(pdfDocumentUri = fileUri)
                }
        )
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun sendCheck() {
        // Reached only through the generated sendCheckWithPermissionCheck once the permission is
        // granted.
        viewModel.sendCheckRequested()
    }

    private fun shareCheck(event: ShareDetailedCheck) {
        // Unlike the save notification, the share Uri is built as soon as the event arrives.
        val file = requireContext().let {
            FileProvider.getUriForFile(it, event.authority, event.checkDestination)
        }
        sharePdfFile(
                file,
                R.string.money_operation_check_send_via,
                getString(R.string.money_operation_check_email_subject),
        )
    }

    // endregion
}
