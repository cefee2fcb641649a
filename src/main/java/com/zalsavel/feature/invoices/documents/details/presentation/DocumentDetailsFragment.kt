/*
 * Shows one document's details: the injected scope is installed with the navigation arguments and
 * supplies the view model, and an Epoxy controller renders the fields, sending every user action
 * straight to a view-model method. View-model streams set the toolbar title, the field list, the
 * toolbar menu and a modal progress overlay. One-off events from the view model open a date picker
 * or copy text to the clipboard. The view model must be assigned in installScope before
 * onViewCreated runs, or the first lateinit access throws.
 */
package com.zalsavel.feature.invoices.documents.details.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.databinding.FragmentDocumentDetailsBinding
import com.zalsavel.feature.invoices.documents.common.presentation.ShowDatePickerDialog
import com.zalsavel.feature.invoices.documents.details.di.DocumentDetailsScope
import com.zalsavel.feature.invoices.documents.details.presentation.model.DocumentDetailsData
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.doOnNextModelsBuilt
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.extensions.showMaterialDatePicker
import com.zalsavel.library.resources.extensions.getColorFromAttr
import javax.inject.Inject

class DocumentDetailsFragment @Inject constructor(
    private val scope: DocumentDetailsScope
) : BaseFragment(R.layout.fragment_document_details) {

    override var isDarkStatusBarIcons: Boolean = true
    /**
     * Bound to the fragment's current view, so it is only usable between view creation and
     * destruction.
     */
    private val binding: FragmentDocumentDetailsBinding by ViewBindingDelegate(this, FragmentDocumentDetailsBinding::class) { view }
    private lateinit var viewModel: DocumentDetailsViewModel
    private lateinit var epoxyController: DocumentDetailsEpoxyController
    override val navigationArguments: DocumentDetailsFragmentArgs by navArgs()

    override fun installScope() {
        // The arguments go into the scope so the view model it creates can read them.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(DocumentDetailsViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses go to the view model, which decides how to leave, instead of popping the
        // back stack here.
        addOnBackPressedCallback {
            viewModel.navigateBackRequested()
        }
        initViews()
    }

    private fun copyToClipboard(text: String) {
        // Returns without copying when the fragment is detached (no activity) or the service is
        // not a ClipboardManager.
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("document_fields", text))
    }

    private fun initViews() {
        epoxyController = DocumentDetailsEpoxyController(
            fieldChanged = viewModel::fieldChanged,
            fieldUnfocused = viewModel::fieldUnfocused,
            fieldFocused = viewModel::fieldFocused,
            detailsToggleListener = viewModel::detailsToggleRequested,
            noticeToggleListener = viewModel::noticeToggleRequested,
            reloadClickListener = viewModel::reloadRequested,
            copyEverythingRequested = viewModel::copyEverythingRequested,
            editDocumentRequested = viewModel::editDocumentRequested,
            deleteDocumentRequested = viewModel::deleteDocumentRequested,
            customOptionClickListener = viewModel::fieldCustomOptionRequested
        )
        binding.content.setController(epoxyController)
        // Registered once, so only the first model build after view creation scrolls the list back
        // to the top.
        epoxyController.doOnNextModelsBuilt {
            binding.content.scrollToPositionSafe(0)
        }
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed even
        // if the fragment survives.
        viewModel.documentName.observe(viewLifecycleOwner, ::showTitle)
        viewModel.fields.observe(viewLifecycleOwner, ::renderFields)
        viewModel.isEditMode.observe(viewLifecycleOwner, ::updateMenu)
        viewModel.showModalProgress.observe(viewLifecycleOwner, ::showModalProgress)
        observe(viewModel.eventsQueue, ::onEvent)

        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.edit_document) {
                viewModel.toggleEditModeRequested()
            }
            // Every menu click is reported as handled, including items other than edit_document.
            true
        }
    }

    private fun renderFields(fields: DocumentDetailsData?) {
        // A null value leaves the models already shown in place.
        fields ?: return
        epoxyController.setData(fields)
    }

    private fun showModalProgress(show: Boolean) {
        // Wrapper so the inherited property can be passed as an observer function reference.
        super.showModalProgress = show
    }

    private fun showTitle(title: String?) {
        title ?: return
        binding.toolbar.init(
            title = title,
            iconRes = R.drawable.icon_back,
            tintColor = getColorFromAttr(R.attr.color_bg_inverted),
            onNavigationClick = { viewModel.navigateBackRequested() },
        )
    }

    private fun updateMenu(isEditMode: Boolean) {
        // Clearing first stops repeated emissions from stacking duplicate items; in edit mode the
        // toolbar is left with no menu.
        binding.toolbar.menu.clear()
        if (!isEditMode) {
            binding.toolbar.inflateMenu(R.menu.document_details_menu)
        }
    }

    override fun onEvent(event: Event) {
        // Events not handled here fall through to BaseFragment.
        when (event) {
            is ShowDatePickerDialog -> {
                // The field code is captured from the event so the chosen date is sent back for
                // the field that asked for it.
                showMaterialDatePicker(
                    current = event.current,
                    positiveHandler = { date -> viewModel.fieldDateSelected(date, event.fieldCode) }
                )
            }

            is CopyToClipboardEvent -> copyToClipboard(event.text)
            else -> super.onEvent(event)
        }
    }
}
