/*
 * Shows a PDF file supplied by the view model and lets the user save it to the Downloads folder
 * once write-storage permission is granted. The view model's document stream emits a file and a
 * load state: the state picks which of the PDF, loading and error views is visible, and the PDF is
 * loaded only for a content state that carries a file. The save menu item and the retry button
 * only notify the view model; saving starts when it sends back a SaveDocument event, which goes
 * through the permission check in the dispatcher extensions. viewModel is assigned only in
 * installScope, so that must run before onViewCreated reads it.
 */
package com.zalsavel.feature.cardtariffexport.presentation

import android.Manifest
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.navigation.fragment.navArgs
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.permissions.PermissionsManager
import com.zalsavel.base.presentation.permissions.RequiringWriteStoragePermission
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.cardtariffexport.di.CardTariffDocumentExportScope
import com.zalsavel.feature.cardtariffexport.presentation.event.SaveDocument
import com.zalsavel.feature.databinding.FragmentCardTariffDocumentExportBinding
import com.zalsavel.library.extensions.saveToDownloads
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleMenuItemClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.resources.extensions.getColor
import java.io.File
import javax.inject.Inject
import kotlin.Unit
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * The annotated storage callbacks below are called from the dispatcher extensions: the rationale
 * one before any system request, and the never-ask-again or denied one after a refused grant.
 */
@RuntimePermissions
internal class CardTariffExportDocumentFragment @Inject constructor(
    private val scope: CardTariffDocumentExportScope
) : BaseFragment(R.layout.fragment_card_tariff_document_export), RequiringWriteStoragePermission {

  private val navArgsLazy by navArgs<CardTariffExportDocumentFragmentArgs>()
  private val binding by ViewBindingDelegate(this, FragmentCardTariffDocumentExportBinding::class) { view }
  override val permissionsManager: PermissionsManager by androidLazy { PermissionsManager(this) }

  /**
   * The same arguments are passed to the scope in installScope and supply the toolbar title text.
   */
  override val navigationArguments get() = navArgsLazy

  private lateinit var viewModel: CardTariffExportDocumentViewModel

  private lateinit var stateDelegate: ViewStateDelegate

  override fun installScope() {
    // The view model comes from the installed scope, which receives the navigation arguments.
    scope.install(this, navigationArguments) {
      viewModel = getInstance(CardTariffExportDocumentViewModel::class.java, null)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
    // Each emission is destructured into a possibly null file and its load state.
    viewModel.document.observe(viewLifecycleOwner) { (file, state) ->
      applyState(file, state)
    }
    observe(viewModel.eventsQueue, this::onEvent)
  }

  /**
   * Only SaveDocument is handled here; any other event falls through to the base fragment.
   */
  override fun onEvent(event: Event) {
    when (event) {
      is SaveDocument -> requestSaveToDownloads(event.file)
      else -> super.onEvent(event)
    }
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // The dispatcher's two-argument overload finishes or drops the pending save request kept in
    // the dispatcher file.
    onRequestPermissionsResult(requestCode, grantResults)
  }

  /**
   * Each of these overrides only calls the RequiringWriteStoragePermission implementation; the
   * annotation links it to the storage permission.
   */
  @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
  override fun onStorageNeverAskAgain() {
    super.onStorageNeverAskAgain()
  }

  @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
  override fun onStoragePermissionDenied() {
    super.onStoragePermissionDenied()
  }

  @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
  override fun onStorageShowRationale(request: PermissionRequest) {
    super.onStorageShowRationale(request)
  }

  private fun initToolbar() {
    binding.toolbar.run {
      // The toolbar's own title is left empty because the title from the arguments is shown in
      // textTitle instead.
      init(
        "",
        R.drawable.icon_back,
        getColor(R.color.brand_blue)
      )
      binding.textTitle.text = navigationArguments.title
      inflateMenu(R.menu.card_tariff_document_export_menu)
      // Every click returns true, so a click counts as handled even when it is not the save item.
      setOnSingleMenuItemClickListener { item ->
        if (item.itemId == R.id.action_save_document) {
          viewModel.saveRequested()
        }
        true
      }
    }
  }

  private fun initViews() {
    binding.toolbar.addTopSystemWindowInset()
    binding.root.addBottomSystemWindowInset()
    initToolbar()
    // The delegate switches visibility among these three groups according to each LcenState passed
    // to apply.
    stateDelegate = ViewStateDelegate(
      contentViews = listOf(binding.pdfview),
      loadingViews = listOf(binding.loading),
      errorViews = listOf(binding.error)
    )
    initRetryButton()
  }

  private fun initRetryButton() {
    binding.error.setErrorButtonListener {
      viewModel.retryRequested()
    }
  }

  private fun requestSaveToDownloads(file: File) {
    saveToDownloadsWithPermissionCheck(file)
  }

  /**
   * Public so the dispatcher can call it after the permission is granted; the message gets the
   * saved path and the Downloads directory name.
   */
  @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
  fun saveToDownloads(file: File) {
    val savedPath = file.saveToDownloads(requireContext())
    val message = getString(R.string.export_document_saved, savedPath, Environment.DIRECTORY_DOWNLOADS)
    showMessage(message)
  }

  private fun applyState(
    file: File?,
    state: LcenState<Unit>
  ) {
    stateDelegate.apply(state)
    // A null file or a loading or error state only updates visibility; each content state with a
    // file loads the PDF again.
    if (file != null && state is LcenState.Content) {
      loadPdf(file)
    }
  }

  private fun loadPdf(file: File) {
    // Opens on the first page with each page fitted to the view's width and a spacing of 4 between
    // pages.
    binding.pdfview.fromFile(file)
      .enableSwipe(true)
      .pageFitPolicy(FitPolicy.WIDTH)
      .defaultPage(0)
      .spacing(4)
      .load()
  }
}
