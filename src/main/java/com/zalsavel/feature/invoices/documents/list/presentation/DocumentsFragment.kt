/*
 * Shows a list of documents with an Epoxy controller and sends user actions such as document taps,
 * add-document taps, reload, toolbar back and system back to the view model. The view model comes
 * from the DI scope in installScope. The controller's lambdas and the observers set up in
 * initViews all depend on it being assigned by then. Each view state is handed whole to the
 * controller. A ShowAddDocumentMenu event opens a bottom sheet of document types, and picking one
 * calls confirmAddDocument.
 */
package com.zalsavel.feature.invoices.documents.list.presentation

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.databinding.FragmentDocumentsBinding
import com.zalsavel.feature.invoices.documents.list.di.DocumentsScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.recycler.CustomStickyHeaderLayoutManager
import com.zalsavel.library.resources.extensions.getColorFromAttr
import javax.inject.Inject

class DocumentsFragment @Inject constructor(
    private val scope: DocumentsScope,
) : BaseFragment(R.layout.fragment_documents) {

    private val binding by ViewBindingDelegate(this, FragmentDocumentsBinding::class) { view }
    private lateinit var viewModel: DocumentsViewModel
    /**
     * The lambdas read the lateinit viewModel only when a click fires, so the controller can be
     * built during field initialization, before installScope runs.
     */
    private val epoxyController = DocumentsEpoxyController(
        documentClickListener = { documentTypeCode, documentId ->
            viewModel.documentDetailsRequested(documentTypeCode, documentId)
        },
        addDocumentClickListener = { documentTypeCode ->
            viewModel.addDocumentRequested(documentTypeCode)
        },
        reloadClickListener = { viewModel.reloadRequested() },
    )
    private var darkStatusBarIcons: Boolean = true

    /**
     * The override is backed by darkStatusBarIcons, which starts as true, so the value set here is
     * kept for later reads.
     */
    override var isDarkStatusBarIcons: Boolean
        get() = darkStatusBarIcons
        set(value) {
            darkStatusBarIcons = value
        }

    override fun installScope() {
        // Assigns viewModel inside the scope install block. Any use of viewModel before this has
        // run throws UninitializedPropertyAccessException.
        scope.install(this) {
            viewModel = getInstance(DocumentsViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // System back and the toolbar's navigation icon both call navigateBackRequested, so both
        // ways out go through the view model's handling.
        addOnBackPressedCallback {
            viewModel.navigateBackRequested()
        }
        initViews()
    }

    private fun initViews() {
        binding.documents.layoutManager = CustomStickyHeaderLayoutManager(requireContext())
        binding.documents.setController(epoxyController)
        binding.toolbar.init(
            title = getString(R.string.profile_subscriptions),
            iconRes = R.drawable.icon_back,
            tintColor = getColorFromAttr(R.attr.color_bg_inverted),
            onNavigationClick = { viewModel.navigateBackRequested() }
        )
        // The state is observed with viewLifecycleOwner, so updates stop when the view is
        // destroyed. Each new state replaces the controller's data in full.
        viewModel.viewState.observe(viewLifecycleOwner, ::observeViewState)
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun observeViewState(state: DocumentsViewState) {
        epoxyController.setData(state)
    }

    /**
     * Only ShowAddDocumentMenu is handled here. Every other event falls through to the base class.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is ShowAddDocumentMenu -> showAddDocumentMenu(event)
            else -> super.onEvent(event)
        }
    }

    private fun showAddDocumentMenu(menu: ShowAddDocumentMenu) {
        show(
            createBottomSheetDialog {
                title(menu.categoryName)
                // Each (name, typeCode) pair becomes one button, in the order of
                // availableDocuments. Tapping a button passes only its typeCode to
                // confirmAddDocument.
                for ((name, typeCode) in menu.availableDocuments) {
                    dialogButton(name, R.color.brand_blue) {
                        viewModel.confirmAddDocument(typeCode)
                    }
                }
            },
            "add_document_dialog"
        )
    }
}
