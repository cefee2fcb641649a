/*
 * Shows a bank product's exportable documents and opens the dialogs that follow a tap on a
 * document. installScope sets the view model from the injected scope. onViewCreated then builds
 * the view-state delegate and subscribes to three view-model streams: the design, the documents
 * paired with a loading state, and an event queue. Documents are rendered only in the Content
 * state. Taps on enabled rows go to the view model, which answers with events that open an
 * export-variant bottom sheet or a date or years picker.
 */
package com.zalsavel.feature.documents.presentation.available

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.documents.R
import com.zalsavel.feature.documents.databinding.FragmentAvailableDocumentsBinding
import com.zalsavel.feature.documents.databinding.ItemAvailableDocumentBinding
import com.zalsavel.feature.documents.di.AvailableDocumentsScope
import com.zalsavel.feature.documents.presentation.available.entity.ExportVariantUiEntity
import com.zalsavel.feature.documents.presentation.available.entity.PeriodSelectionDialogConfigUiEntity
import com.zalsavel.feature.documents.presentation.available.entity.PeriodSelectionDialogConfigUiEntity.DialogType
import com.zalsavel.legacy.model.app.bankproduct.document.ExportAvailableDocument
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.library.presentation.extensions.setDrawables
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.date.picker.day.PickDateDialog
import com.zalsavel.uicomponent.date.picker.year.PickYearsDialog
import javax.inject.Inject

class AvailableDocumentsFragment @Inject constructor(
    private val scope: AvailableDocumentsScope
) : BaseFragment(R.layout.fragment_available_documents) {
    override val navigationArguments: AvailableDocumentsFragmentArgs by navArgs()

    private val binding by viewBinding<FragmentAvailableDocumentsBinding>()

    /**
     * Assigned in setupViews and read by applyState, so onViewCreated must call setupViews before
     * it registers the documents observer.
     */
    private lateinit var stateDelegate: ViewStateDelegate

    /**
     * Assigned inside the scope block in installScope; onViewCreated, the error button and every
     * row click assume it is already set.
     */
    lateinit var viewModel: AvailableDocumentsViewModel

    private fun bindErrorView() = with(binding.errorView) {
        setErrorButtonListener(viewModel::onRetryClick)
    }

    /**
     * Every state is passed to the delegate, but the adapter is replaced only on Content, so
     * loading and error emissions leave the last built list adapter in place.
     */
    private fun applyState(
        documents: List<ExportAvailableDocument>,
        state: LcenState<Unit>
    ) {
        stateDelegate.apply(state)
        if (state is LcenState.Content) {
            showAvailableDocuments(documents)
        }
    }

    /**
     * A null design leaves the layout's default background and toolbar tint unchanged.
     */
    private fun applyDesign(design: BankProductDesign?) {
        design?.let { applyDesignStyle(it) }
    }

    private fun applyDesignStyle(design: BankProductDesign) = with(binding) {
        // A background image resource wins; only when it is null is the background colour turned
        // into a drawable instead.
        design.backgroundImage?.let {
            imageBackground.setImageResource(it)
        } ?: imageBackground.setImageDrawable(getDrawable(design.backgroundColor))
        toolbar.updateTint(getColor(design.textColor))
    }

    private fun setupViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        // Insets are added first, then the title is set; the delegate switches between the list,
        // the skeleton and the error view.
        binding.toolbar.init(getString(R.string.available_documents_title))
        stateDelegate = ViewStateDelegate(
            contentView = binding.availableDocumentsList,
            loadingView = binding.skeleton,
            errorView = binding.errorView,
            skeletonViews = listOf(binding.skeletonFirst, binding.skeletonSecond)
        )
        bindErrorView()
    }

    private fun showAvailableDocuments(documents: List<ExportAvailableDocument>) {
        binding.availableDocumentsList.apply {
            setVertical()
            setHasFixedSize(true)
            // Each Content emission creates a new adapter, binding one row per document in list
            // order.
            adapter = itemsAdapter(documents) { document ->
                bind<ItemAvailableDocumentBinding>(R.layout.item_available_document) {
                    documentName.text = document.title
                    documentDescription.setNonNullOrHide(document.subtitle)
                    // The divider shows only when a subtitle exists, in step with setNonNullOrHide
                    // hiding the description for a null subtitle.
                    divider.isVisible = document.subtitle != null
                    // Disabled rows get hint-coloured text and extra icons and no click listener,
                    // so only enabled documents ever reach onDocumentClick.
                    if (document.disabled) {
                        documentName.setTextColor(requireColorFromAttr(android.R.attr.textColorHint))
                        documentName.setDrawables(
                            end = R.drawable.icon_reference_disabled_24dp
                        )
                        documentDescription.setDrawables(
                            start = R.drawable.icon_full_repayment_reference_24dp
                        )
                    } else {
                        documentName.setOnSingleClickListener {
                            viewModel.onDocumentClick(document)
                        }
                    }
                }
            }
        }
    }

    /**
     * ONE_YEAR and YEARS both open the years picker with a null maxPeriod passed as 0; the three
     * day types open the date picker; any other type shows nothing.
     */
    private fun showPeriodSelection(dialogConfig: PeriodSelectionDialogConfigUiEntity) {
        when (dialogConfig.dialogType) {
            DialogType.ONE_YEAR,
            -> showYearsPicker(dialogConfig, dialogConfig.maxPeriod ?: 0)
            DialogType.YEARS -> showYearsPicker(dialogConfig, dialogConfig.maxPeriod ?: 0)
            DialogType.ONE_DAY,
            DialogType.START_DAY,
            DialogType.END_DAY,
            -> showDatePicker(dialogConfig)
            else -> {
            }
        }
    }

    private fun showDatePicker(dialogConfig: PeriodSelectionDialogConfigUiEntity) {
        // The dialog takes the title as a resource id here, and the date bounds are passed through
        // unchanged, nulls included.
        show(
            PickDateDialog.create(this) {
                title(dialogConfig.titleResId)
                description(dialogConfig.description)
                positiveButton(dialogConfig.buttonResId)
                minDate = dialogConfig.dateStart
                maxDate = dialogConfig.dateEnd
            }, PICK_PERIOD_DIALOG_TAG
        )
    }

    /**
     * Only the years of dateStart and dateEnd reach the dialog, so a null date leaves that year
     * bound null; the title is resolved to a string first.
     */
    private fun showYearsPicker(dialogConfig: PeriodSelectionDialogConfigUiEntity, maxPeriod: Int) =
        show(
            PickYearsDialog.create(this) {
                title(getString(dialogConfig.titleResId))
                description(dialogConfig.description)
                positiveButton(dialogConfig.buttonResId)
                yearStart = dialogConfig.dateStart?.year
                yearEnd = dialogConfig.dateEnd?.year
                this.maxPeriod = maxPeriod
            }, PICK_PERIOD_DIALOG_TAG
        )

    /**
     * Each variant adds one button, in list order, that runs that variant's own action.
     */
    private fun showExportVariants(variants: List<ExportVariantUiEntity>) =
        show(
            createBottomSheetDialog {
                title(getString(R.string.export_variant_dialog_title))
                variants.forEach {
                    positiveButton(it.buttonText, action = it.action)
                }
            }, CHOOSE_EXPORT_VARIANT_TAG
        )

    /**
     * The view model is built by the scope installed with this fragment and its navigation
     * arguments.
     */
    override fun installScope() =
        scope.install(this, navigationArguments) {
            viewModel = getInstance(AvailableDocumentsViewModel::class.java, null)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        viewModel.design.observe(viewLifecycleOwner, ::applyDesign)
        viewModel.availableDocuments.observe(viewLifecycleOwner) { (documents, state) ->
            applyState(documents, state)
        }
        // Events from the queue are routed through onEvent, so new event types need a branch
        // there.
        observe(viewModel.eventsQueue, ::onEvent)
    }

    /**
     * Only the two feature events are handled here; any other event falls through to BaseFragment.
     */
    override fun onEvent(event: Event) =
        when (event) {
            is ShowExportVariants -> showExportVariants(event.variants)
            is ShowDatePicker -> showPeriodSelection(event.dialogConfig)
            else -> super.onEvent(event)
        }

    /**
     * Both the date and years pickers are shown under PICK_PERIOD_DIALOG_TAG, while the export
     * sheet has its own tag.
     */
    companion object {
        private const val CHOOSE_EXPORT_VARIANT_TAG = "ChooseExportVariantBottomSheet"

        private const val PICK_PERIOD_DIALOG_TAG = "pick_period_dialog"
    }
}
