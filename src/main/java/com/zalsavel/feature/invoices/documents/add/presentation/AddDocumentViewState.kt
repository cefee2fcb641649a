/*
 * Holds the add-document screen state: load states for category, fields, client info and
 * submission, plus the scheme content, a field-value snapshot and two UI flags.
 */
package com.zalsavel.feature.invoices.documents.add.presentation

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentField
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentType
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.isValueValidForScheme

data class AddDocumentViewState(
    val documentCategoryState: LcenState<DocumentType>,
    val documentFieldsState: LcenState<List<DocumentField>>,
    val clientInfoState: LcenState<ClientInfo>,
    val addDocumentState: LcenState<Unit>,
    val schemeContent: SchemeContentUiEntity?,
    val nonMyDocumentFieldsSnapshot: Map<String, String>,
    val detailsToggled: Boolean,
    val noticeAccepted: Boolean,
) {
    /**
     * Gives an empty list while no scheme content is set.
     */
    val schemeFields: List<SchemeFieldUiEntity>
        get() = schemeContent?.fields ?: emptyList()

    /**
     * Enabled only when every scheme field passes isValueValidForScheme against the full field
     * list; null content gives false, but an empty field list gives true, since all on an empty
     * list is true.
     */
    val isButtonEnabled: Boolean
        get() = schemeContent?.fields?.all { field ->
            field.isValueValidForScheme(
                schemeContent.fields
            )
        } ?: false
}
