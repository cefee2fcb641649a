package com.zalsavel.feature.invoices.documents.list.presentation.entity

import com.zalsavel.domain.entity.invoices.InvoiceStatus
import com.zalsavel.feature.invoices.documents.common.domain.entity.Document
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentType
import com.zalsavel.legacy.data.network.NetworkConstants

private val passportIconUrl =
    NetworkConstants.imageServerAddress + "webbank/static/media/subscription-passport.5e676d10.svg"
private val taxpayerIconUrl =
    NetworkConstants.imageServerAddress + "webbank/static/media/subscription-inn.2785bfd0.svg"
private val snilsIconUrl =
    NetworkConstants.imageServerAddress + "webbank/static/media/subscription-snils.5a1fc3d7.svg"
private val carIconUrl =
    NetworkConstants.imageServerAddress + "webbank/static/media/subscription-car.272e6469.svg"
private val driverLicenseIconUrl =
    NetworkConstants.imageServerAddress + "webbank/static/media/subscription-driver-license.1c398c53.svg"

/**
 * Several type codes share one icon. A code not listed here gives a null imageUrl, and
 * DocumentItemView then shows its default drawable.
 */
private val iconUrlByType = mapOf(
    "PASSPORT" to passportIconUrl,
    "FOREIGN_PASSPORT" to passportIconUrl,
    "BIRTH_CERTIFICATES" to passportIconUrl,
    "MILITARY_ID_CODE" to passportIconUrl,
    "TAXPAYER_ID" to taxpayerIconUrl,
    "SNILS" to snilsIconUrl,
    "OMS" to snilsIconUrl,
    "VEHICLE_REGISTRATION" to carIconUrl,
    "DRIVER_LICENSE" to driverLicenseIconUrl,
)

/**
 * The list is passed on unchanged. Only the categoryName selector is supplied here, and how it is
 * applied is left to DocumentCategoriesUi.
 */
fun List<DocumentTypeUi>.groupByCategoryName(): DocumentCategoriesUi = DocumentCategoriesUi(
    types = this,
    grouping = { it.categoryName }
)

fun DocumentType.toUiEntity(): DocumentTypeUi = DocumentTypeUi(
    id = categoryId,
    typeName = typeName,
    typeCode = typeCode,
    categoryName = categoryName,
    isActive = isActive,
    documents = documents.map {
        // The count keeps only invoices whose status is NEW and that are not marked as paid. For
        // example, one NEW unpaid invoice, one NEW invoice marked paid and one non-NEW invoice
        // give 1.
        it.toDocumentUi(
            code = typeCode,
            type = typeName,
            invoicesCount = it.invoices.count { invoice ->
                invoice.status == InvoiceStatus.NEW && !invoice.markedAsPaid
            }
        )
    }
)

/**
 * The description puts the holder name and a space before the number. Holder "Holder" with number
 * "123" gives "Holder 123", and a null holder gives just "123".
 */
private fun Document.toDocumentUi(code: String, type: String, invoicesCount: Int): DocumentUi =
    DocumentUi(
        id = documentId,
        subscriptionId = subscriptionId,
        name = documentCustomName,
        typeCode = code,
        typeName = type,
        description = (holderName?.let { "$it " } ?: "") + this.number,
        imageUrl = iconUrlByType[code],
        holderName = holderName,
        invoicesCount = invoicesCount,
    )

fun List<DocumentType>.toUiEntity(): List<DocumentTypeUi> = map { it.toUiEntity() }
