/*
 * Hosts the add-document screen. The injected scope builds the view model from the navigation
 * arguments, and an Epoxy controller forwards every field edit, focus change, toggle, reload and
 * submit to that view model. The view model's title, field data and progress flag are observed
 * with the view lifecycle and drawn into the toolbar, list and modal overlay. Date picking is a
 * round trip: the view model emits an event, the fragment shows a picker, and the chosen value
 * goes back with the field code. Because viewModel is lateinit, initViews relies on installScope
 * having assigned it first.
 */
package com.zalsavel.feature.invoices.documents.add.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.databinding.FragmentAddDocumentBinding
import com.zalsavel.feature.invoices.documents.add.di.AddDocumentScope
import com.zalsavel.feature.invoices.documents.add.presentation.model.AddDocumentsFieldsData
import com.zalsavel.feature.invoices.documents.common.presentation.ShowDatePickerDialog
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.doOnNextModelsBuilt
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.extensions.showMaterialDatePicker
import com.zalsavel.library.resources.extensions.getColorFromAttr
import javax.inject.Inject

internal class AddDocumentFragment @Inject constructor(private val scope: AddDocumentScope) :
    BaseFragment(R.layout.fragment_add_document) {

    private lateinit var viewModel: AddDocumentViewModel
    private lateinit var epoxyController: AddDocumentEpoxyController

    /**
     * Read lazily from the fragment's arguments and handed to the scope, so the view model is
     * built for the document being added.
     */
    override val navigationArguments: AddDocumentFragmentArgs by navArgs()

    override var isDarkStatusBarIcons = true

    private val binding by ViewBindingDelegate(this, FragmentAddDocumentBinding::class) { view }

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(AddDocumentViewModel::class.java, null)
        }
    }

    /**
     * Only the date picker event is handled here; every other event falls through to the base
     * fragment.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is ShowDatePickerDialog -> showMaterialDatePicker(
                current = event.current,
                positiveHandler = { viewModel.fieldDateSelected(it, event.fieldCode) }
            )
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // System back is routed to the view model instead of the default back handling, the same
        // as the toolbar arrow.
        addOnBackPressedCallback { viewModel.navigateBackRequested() }
        initViews()
    }

    private fun initViews() {
        epoxyController = AddDocumentEpoxyController(
            fieldChanged = viewModel::fieldChanged,
            fieldUnfocused = viewModel::fieldUnfocused,
            fieldFocused = viewModel::fieldFocused,
            pickDateRequested = viewModel::pickDateRequested,
            detailsToggleListener = viewModel::detailsToggleRequested,
            noticeToggleListener = viewModel::noticeToggleRequested,
            reloadClickListener = viewModel::reloadRequested,
            addDocumentRequested = viewModel::addDocumentRequested,
        )

        binding.content.setController(epoxyController)
        // Scrolls the list back to the top after the controller's next model build.
        epoxyController.doOnNextModelsBuilt {
            binding.content.scrollToPositionSafe(0)
        }

        viewModel.documentName.observe(viewLifecycleOwner) { showTitle(it) }
        viewModel.getFields().observe(viewLifecycleOwner) { renderFields(it) }
        viewModel.getShowModalProgress().observe(viewLifecycleOwner) { showModalProgress(it) }
        observe(viewModel.eventsQueue, this::onEvent)
    }

    private fun renderFields(data: AddDocumentsFieldsData?) {
        // A null value is ignored, so the list keeps the last data it was given.
        if (data != null) {
            epoxyController.setData(data)
        }
    }

    private fun showModalProgress(showModalProgress: Boolean) {
        setShowModalProgress(showModalProgress)
    }

    private fun showTitle(documentName: String?) {
        // With a null name the toolbar is left uninitialized, with no title and no back arrow.
        if (documentName != null) {
            binding.toolbar.init(
                getString(R.string.add_document_title, documentName),
                R.drawable.icon_back,
                getColorFromAttr(R.attr.color_bg_inverted)
            ) { viewModel.navigateBackRequested() }
        }
    }
}
