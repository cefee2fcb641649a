/*
 * Turns a domain Contract into the screen's ContractViewState by copying a previous state and
 * replacing its fields. Each domain document becomes a ContractDocumentUiEntity, and whether the
 * contract is signed decides which link each one gets. The type title comes from a string resource
 * or from the type's own name. General documents are joined into one clickable conditions
 * sentence, and toViewState is the entry point that calls the private helpers.
 */
package com.zalsavel.feature.contract.presentation.entity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import com.zalsavel.domain.entity.contract.Contract
import com.zalsavel.domain.entity.contract.ContractDocument
import com.zalsavel.domain.entity.contract.ContractStatus
import com.zalsavel.domain.entity.contract.ContractType
import com.zalsavel.domain.entity.contract.GeneralDocument
import com.zalsavel.feature.contract.R
import com.zalsavel.feature.contract.presentation.ContractViewState
import com.zalsavel.library.date.formatAsDayRussianMonthYear
import com.zalsavel.library.presentation.span.ClickableSpan
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.textlabel.TextLabelViewState
import java.util.UUID

/**
 * Builds the conditions sentence as common lead text, then clickable document names, then a final
 * period; tapping a name calls onConditionClick with that document's url.
 */
private fun buildGeneralDocumentsText(
    list: List<GeneralDocument>,
    onConditionClick: (url: String) -> Unit,
    reader: ResourceReader
): CharSequence {
    val result = SpannableStringBuilder()
    result.append(reader.getString(R.string.contract_conditions_common_text))
    if (list.isNotEmpty()) {
        list.forEachIndexed { index, item ->
            result.append(
                item.name,
                ClickableSpan(underline = true, onClick = { onConditionClick(item.url) }),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Commas go only between names, so documents "A" and "B" give the lead text followed
            // by "A, B.".
            if (index < list.size - 1) result.append(", ")
        }
    } else {
        // When there are no general documents, one fixed clickable phrase is shown instead, and
        // tapping it opens a fixed url.
        result.append(
            reader.getString(R.string.contract_conditions_for_deposit_text),
            ClickableSpan(
                underline = true,
                onClick = { onConditionClick("https://cdn.bank.example/storage/files/deposits_all_tariffs.pdf") }
            ),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    result.append(".")
    // Returns an immutable SpannedString copy of the builder.
    return SpannedString(result)
}

/**
 * Each call creates a new random id, so the same document gets a different id every time it is
 * mapped; each field pair becomes a title and description row.
 */
private fun ContractDocument.createEntity(signedContract: Boolean): ContractDocumentUiEntity {
    return ContractDocumentUiEntity(
        id = UUID.randomUUID().toString(),
        name = this.name,
        parameters = this.fields.map {
            TextLabelViewState(
                title = it.first,
                description = it.second
            )
        },
        docUrl = if (signedContract) {
            this.signedDocUrl
        } else {
            this.docUrl
        }
    )
}

private fun ContractType.getTitle(reader: ResourceReader): String {
    return when (this) {
        is ContractType.DepositAgreement -> reader.getString(R.string.contract_deposit_agreement_type)
        is ContractType.Common -> this.name
    }
}

internal fun Contract.toViewState(
    previousState: ContractViewState,
    resourceReader: ResourceReader,
    onConditionClick: (url: String) -> Unit
): ContractViewState {

    // A Signed status makes every document use signedDocUrl and adds the signing-date row at the
    // top.
    val isSignedViewState = status is ContractStatus.Signed
    val documents = documents.map { it.createEntity(isSignedViewState) }

    // first() needs at least one document; that document's id is added to the ids already expanded
    // in the previous state.
    return previousState.copy(
        name = this.name,
        type = this.type.getTitle(resourceReader),
        documents = documents,
        expandedDocumentsIds = previousState.expandedDocumentsIds + documents.first().id,
        isNew = status is ContractStatus.SigningAwaiting,
        isSigned = isSignedViewState,
        topField = (status as? ContractStatus.Signed)?.let {
            TextLabelViewState(
                title = resourceReader.getString(R.string.contract_signed_title),
                description = it.date.toLocalDate().formatAsDayRussianMonthYear()
            )
        },
        conditionsText = buildGeneralDocumentsText(
            list = generalDocuments,
            onConditionClick = onConditionClick,
            reader = resourceReader
        )
    )
}
