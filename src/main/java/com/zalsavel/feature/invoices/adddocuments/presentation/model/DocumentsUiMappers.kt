package com.zalsavel.feature.invoices.adddocuments.presentation.model

import com.zalsavel.domain.entity.invoices.InvoicesProvider
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.adddocuments.domain.model.CreateSubscriptionDocument
import com.zalsavel.legacy.model.app.smev.Document
import com.zalsavel.library.resources.ResourceReader

internal fun List<Document>.toDocumentsDataUi(serviceId: String): DocumentsDataUi {
    // Only documents whose serviceIds include the given serviceId are kept, and all later splits
    // work on this subset.
    val config = filter { document ->
        document.serviceIds.contains(serviceId)
    }
    val uinDocuments = config.filter {
        it.typeCode.isUinDocument()
    }
    // minus removes every element equal to one in uinDocuments, so the remainder holds the
    // documents whose typeCode lacks the prefix.
    val nonUinDocuments = config.minus(uinDocuments)
    // UIN opens first only when there are UIN documents and no others. For example, 0 non-UIN and
    // 2 UIN gives UIN, while 3 and 2, 3 and 0, or 0 and 0 all give NON_UIN.
    val currentTabType = when {
        nonUinDocuments.isEmpty() && uinDocuments.isEmpty() -> {
            AddDocumentTab.NON_UIN
        }
        nonUinDocuments.isEmpty() -> {
            AddDocumentTab.UIN
        }
        uinDocuments.isEmpty() -> {
            AddDocumentTab.NON_UIN
        }
        else -> {
            AddDocumentTab.NON_UIN
        }
    }
    return DocumentsDataUi(
        nonUinDocuments = nonUinDocuments,
        uinDocuments = uinDocuments,
        firstTab = currentTabType
    )
}

internal fun String.isUinDocument(): Boolean {
    return startsWith("UIN")
}

internal fun LcenState<DocumentsDataUi>.mapErrorIfEmpty(
    resourceReader: ResourceReader,
    serviceId: String
): LcenState<DocumentsDataUi> {
    return if (isContent()) {
        val content = asContent()
        // Content with both lists empty becomes an Error whose message depends on the provider
        // resolved from serviceId; non-content states, and content with any documents, pass
        // through unchanged.
        if (content.nonUinDocuments.isEmpty() && content.uinDocuments.isEmpty()) {
            val errorMessage = when (InvoicesProvider.of(serviceId)) {
                InvoicesProvider.GIBDD ->
                    resourceReader.getString(R.string.invoices_gibdd_unavailable)
                InvoicesProvider.FNS ->
                    resourceReader.getString(R.string.invoices_taxes_unavailable)
                else ->
                    resourceReader.getString(R.string.invoices_unavailable)
            }
            LcenState.Error(Throwable(errorMessage))
        } else {
            this
        }
    } else {
        this
    }
}

/**
 * The key is the document type code, and value.first is the entered number. The filled flag in value.second
 * is not read here.
 */
internal fun Map.Entry<String, Pair<String, Boolean>>.toCreateSubscriptionDocument(
    resourceReader: ResourceReader
): CreateSubscriptionDocument {
    return CreateSubscriptionDocument(
        documentTypeCode = key,
        documentNumber = value.first,
        subscriptionName = getSubscriptionName(
            resourceReader = resourceReader,
            documentTypeCode = key,
            documentNumber = value.first
        )
    )
}

internal fun getSubscriptionName(
    resourceReader: ResourceReader,
    documentTypeCode: String,
    documentNumber: String
): String {
    // Known type codes get a formatted name built from the number, and any other code returns the
    // number itself, so a code of OTHER with number 123 yields 123.
    return when (documentTypeCode) {
        DocumentType.LICENSE ->
            resourceReader.getString(
                R.string.document_driver_license_name,
                documentNumber
            )
        DocumentType.VEHICLE_REGISTRATION ->
            resourceReader.getString(
                R.string.document_vehicle_registration_name,
                documentNumber
            )
        DocumentType.TAXPAYER_ID ->
            resourceReader.getString(
                R.string.document_taxpayer_id_name,
                documentNumber
            )
        else -> documentNumber
    }
}

/**
 * Type codes compared with documentTypeCode in getSubscriptionName.
 */
private object DocumentType {
    const val LICENSE = "DRIVER_LICENSE"
    const val VEHICLE_REGISTRATION = "VEHICLE_REGISTRATION"
    const val TAXPAYER_ID = "TAXPAYER_ID"
}
