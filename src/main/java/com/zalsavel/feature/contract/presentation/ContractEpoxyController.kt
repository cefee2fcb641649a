/*
 * Builds the contract screen's list from a ContractViewState. When documents are present the full
 * content is shown, an Error status with no documents shows a retry view, and any other state
 * shows nothing. The content runs top to bottom: an optional top field, each document's
 * collapsible title and parameters, file rows for all documents, and, for new contracts only,
 * tariff and conditions texts followed by the sign and reject actions. The controller keeps no
 * state of its own: expansion comes from expandedDocumentsIds, and clicks only call the callbacks
 * passed in.
 */
package com.zalsavel.feature.contract.presentation

import android.graphics.Color
import android.view.Gravity
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.contract.R
import com.zalsavel.feature.contract.presentation.entity.ContractDocumentUiEntity
import com.zalsavel.feature.contract.presentation.view.TitleWithRotatableArrowViewModel_
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.elevatedDivider
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.text.TextWithHtmlLinkViewModel_
import com.zalsavel.uicomponent.textlabel.TextLabelModel_
import com.zalsavel.uicomponent.textlabel.TextLabelViewState

class ContractEpoxyController(
    private val onFileClicked: (String) -> Unit,
    private val onRejectActionClicked: () -> Unit,
    private val onRetryClicked: () -> Unit,
    private val onToggleDocumentClicked: (String) -> Unit,
    private val onTariffClicked: () -> Unit,
    private val onActionClicked: () -> Unit
) : TypedEpoxyController<ContractViewState>() {

    /**
     * Adds the sign button, whose look comes from signActionState, and below it a centred red
     * reject text with 20 bottom padding. Both call their callbacks with no arguments.
     */
    private fun buildActionButton(signActionState: ActionButtonViewState, rejectActionText: CharSequence) {
        add(ActionButtonModel_().apply {
            id("action-sign")
            state(signActionState)
            clickListener(onActionClicked)
        })
        add(ExtendedTextViewModel_().apply {
            id("action-reject")
            title(rejectActionText)
            gravity(Gravity.CENTER)
            titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            textColor(Color.RED)
            clickListener(onRejectActionClicked)
            padding(ViewSpaces(bottom = 20))
        })
    }

    private fun buildContent(data: ContractViewState) {
        // The top field and the thin divider above it appear only together.
        if (data.topField != null) {
            OpaqueSpaceModel_().apply {
                backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
                id("top_field_divider")
                height(0.5f)
            }.addTo(this)
            add(TextLabelModel_().apply {
                id("top-field")
                state(data.topField)
            })
        }

        loweredLightGraySpace("documents-top-divider", 12)

        // Example: for documents a and b with only a expanded, the rows are title-a, divider, a's
        // parameters, shadow-a and gap-a, then title-b, divider, shadow-b and gap-b. Ids carry the
        // document id, so each document's rows get distinct ids as long as document ids differ.
        data.documents.forEach { document ->
            buildDocument(document, data.expandedDocumentsIds.contains(document.id))
            elevatedDivider("shadow-${document.id}")

            OpaqueSpaceModel_().apply {
                backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
                id("document-divider-${document.id}")
                height(12)
            }.addTo(this)
        }

        // File rows come after all document cards and list every document, expanded or not.
        buildDocumentsFiles(data.documents)

        // Only new contracts get the tariffs, the conditions and the sign and reject actions.
        if (data.isNew) {
            buildTariffsAndConditions(
                data.tariffText,
                data.conditionsText
            )

            buildActionButton(data.signActionState, data.rejectContractText)
        }
    }

    /**
     * Adds the clickable title and its divider, with the arrow state following isExpanded. A click
     * only reports the id, so nothing opens until the caller passes new data with an updated
     * expandedDocumentsIds.
     */
    private fun buildDocument(document: ContractDocumentUiEntity, isExpanded: Boolean) {
        add(TitleWithRotatableArrowViewModel_().apply {
            id("document-title-${document.id}")
            title(document.name)
            expanded(isExpanded)
            clickListener {
                onToggleDocumentClicked(document.id)
            }
        })
        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            id("title-parameters-divider-${document.id}")
            height(0.5f)
        }.addTo(this)

        if (isExpanded) {
            buildParameters(document.id, document.parameters)
        }
    }

    /**
     * Adds a section title and one PDF row per document, each followed by a divider. A row click
     * passes that document's id to onFileClicked. buildModels never reaches this with an empty
     * list.
     */
    private fun buildDocumentsFiles(documents: List<ContractDocumentUiEntity>) {
        add(EmphasizedTitleModel_().apply {
            id("documents-title")
            title(R.string.contract_documents_title)
        })

        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            id("documents-title-divider")
            height(0.5f)
        }.addTo(this)

        documents.forEach { document ->
            add(ExtendedTextViewModel_().apply {
                id("file-${document.id}")
                drawableLeft(R.drawable.icon_file_pdf)
                title(document.name)
                titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                textColorAttr(R.attr.colorOnBackground)
                gravity(Gravity.CENTER_VERTICAL)
                drawablePadding(16)
                padding(ViewSpaces(16))
                clickListener { onFileClicked(document.id) }
            })
            OpaqueSpaceModel_().apply {
                backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
                id("document-file-divider-${document.id}")
                height(0.5f)
            }.addTo(this)
        }
    }

    /**
     * Full-screen error whose button calls onRetryClicked.
     */
    private fun buildError() {
        add(ErrorViewModel_().apply {
            id("fullscreen-error")
            errorButtonListener(onRetryClicked)
        })
    }

    /**
     * Ids combine the document id and the parameter title, so titles must differ within one
     * document to keep ids distinct.
     */
    private fun buildParameters(documentId: String, parameters: List<TextLabelViewState>) {
        parameters.forEach { state ->
            add(TextLabelModel_().apply {
                id("parameter-$documentId-${state.title}")
                state(state)
            })
        }
    }

    /**
     * Each text is added only when it is non-null. The tariff text is turned into a plain String
     * before link handling, so any spans it carried are dropped. A click on it calls
     * onTariffClicked.
     */
    private fun buildTariffsAndConditions(tariffText: CharSequence?, conditionsText: CharSequence?) {
        if (tariffText != null) {
            add(TextWithHtmlLinkViewModel_().apply {
                id("tariff-text")
                padding(ViewSpaces(16, 16, 16))
                titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                textColorAttr(R.attr.colorOnBackground)
                textWithUnderlinedHtmlLinks(tariffText.toString())
                clickListener {
                    onTariffClicked()
                }
            })
        }

        if (conditionsText != null) {
            add(ExtendedTextViewModel_().apply {
                id("conditions-text")
                padding(ViewSpaces(left = 16, right = 16, bottom = 16))
                titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                textColorAttr(R.attr.colorOnBackground)
                title(conditionsText)
            })
        }
    }

    /**
     * Non-empty documents take priority, so content is shown even when lcenState is Error. With no
     * documents and a status other than Error, such as LcenState.Loading, no models are added.
     */
    override fun buildModels(data: ContractViewState) {
        when {
            data.documents.isNotEmpty() -> {
                buildContent(data)
            }

            data.lcenState is LcenState.Error -> {
                buildError()
            }
        }
    }
}
