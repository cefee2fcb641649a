/*
 * Holds the document details screen state as one immutable snapshot of loading states, scheme form
 * content and edit flags, and derives whether the form changed and whether its button is enabled.
 * isButtonEnabled relies on initialStateChanged, which compares each current field's display
 * string with the field of the same code in initialFieldsState.
 */
package com.zalsavel.feature.invoices.documents.details.presentation

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentDetails
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentField
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentType
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.isValueValidForScheme

data class DocumentDetailsViewState(
	val documentCategoryState: LcenState<DocumentType>,
	val documentFieldsState: LcenState<List<DocumentField>>,
	val documentDetailsState: LcenState<DocumentDetails>,
	val clientInfoState: LcenState<ClientInfo>,
	val editDocumentState: LcenState<Unit>,
	val deleteDocumentState: LcenState<Unit>,
	val schemeContent: SchemeContentUiEntity?,
	val nonMyDocumentFieldsSnapshot: Map<String,String>,
	val detailsToggled: Boolean,
	val noticeAccepted: Boolean,
	val noticeToggleState: LcenState<Unit>,
	val isInEditMode: Boolean,
	val initialFieldsState: List<SchemeFieldUiEntity>,
) {
	// True when any field's displayed value differs from the matching field (by code) in the initial state
	val initialStateChanged: Boolean
		get() = schemeContent?.fields?.any { currentEntity ->
			currentEntity.toDisplayValue() != initialFieldsState
				.find { it.params.code == currentEntity.params.code }?.toDisplayValue() }
			?: false

	val schemeFields: List<SchemeFieldUiEntity>
		get() = schemeContent?.fields ?: emptyList()

	val isButtonEnabled: Boolean
		get() {
			val schemeContentNotNull = schemeContent ?: return false
			// Each field is validated against the full field list, so one field's validity may
			// depend on others; null fields disable the button.
			val allFieldsValid = schemeContentNotNull.fields
				?.all { it.isValueValidForScheme(schemeContentNotNull.fields) }
				?: return false
			// An empty field list passes the all check but never counts as changed, so the button
			// stays disabled.
			return allFieldsValid && initialStateChanged
		}
}

/**
 * Reduces every field kind to a string so initial and current values compare uniformly; as a when
 * expression without else, a new field subtype needs a branch here to compile.
 */
private fun SchemeFieldUiEntity.toDisplayValue(): String =
	when (this) {
		is SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> currentValue
		is SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone -> currentValue
		is SchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> currentValue
		is SchemeFieldUiEntity.Sendable.Refreshable.Checkbox -> currentValue.toString()
		is SchemeFieldUiEntity.Sendable.Refreshable.Dropdown -> currentValue.toString()
		is SchemeFieldUiEntity.Sendable.Refreshable.Amount.Common -> currentValue.toString()
		is SchemeFieldUiEntity.GroupHeader -> groupName
		is SchemeFieldUiEntity.Sendable.Provider -> providerName
	}
