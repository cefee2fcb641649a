/*
 * Turns domain objects into the UI entities the bank screen shows: document subscriptions,
 * attached cards and payment templates. Each mapper copies plain fields and derives display
 * values. For documents, toUiEntity asks getIcon for a drawable resource chosen from the document
 * type. For cards, it builds a details string and takes the bank design values when a design is
 * present.
 */
package com.zalsavel.feature.binbank.presentation.mappers

import androidx.annotation.DrawableRes
import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.feature.binbank.R
import com.zalsavel.feature.binbank.presentation.entity.CardUIEntity
import com.zalsavel.feature.binbank.presentation.entity.DocumentUIEntity
import com.zalsavel.feature.binbank.presentation.entity.TemplateUIEntity
import com.zalsavel.legacy.domain.model.document.DocumentSubscription
import com.zalsavel.legacy.domain.model.document.DocumentType
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.library.money.format
import com.zalsavel.library.text.capitalize
import java.util.Locale

/**
 * The when has no else branch, so every DocumentType case must be listed here; TAXPAYER_ID, UIN
 * and UNKNOWN all share the same icon.
 */
@DrawableRes
fun DocumentSubscription.getIcon(): Int {
    return when (documentType) {
        DocumentType.VEHICLE_REGISTRATION -> R.drawable.icon_migrated_doc_sts_54dp
        DocumentType.DRIVER_LICENSE -> R.drawable.icon_migrated_doc_driver_license_54dp
        DocumentType.TAXPAYER_ID, DocumentType.UIN -> R.drawable.icon_migrated_doc_inn_54dp
        DocumentType.PASSPORT -> R.drawable.icon_migrated_doc_passport_54dp
        DocumentType.SNILS -> R.drawable.icon_migrated_doc_snils_54dp
        DocumentType.UNKNOWN -> R.drawable.icon_migrated_doc_inn_54dp
    }
}

/**
 * The details text joins the capitalized payment system value with the last five characters of the
 * masked number; takeLast returns the whole string if it is shorter. Logo and colour are null when
 * bankDesign is null.
 */
fun AttachedCard.toUiEntity() =
    CardUIEntity(
        title = title,
        details = "${paymentSystem.rawValue.capitalize(Locale.getDefault())} ${maskCardNum.takeLast(5)}",
        bankLogoUrl = bankDesign?.bankLogoUrl,
        bgColor = bankDesign?.bgColorInt
    )

fun DocumentSubscription.toUiEntity() =
    DocumentUIEntity(
        subscriptionName = subscriptionName,
        documentNumber = documentNumber,
        icon = getIcon()
    )

/**
 * The balance is formatted with showPositiveSign = false, so positive sums get no plus sign.
 */
fun Template.toUiEntity() =
    TemplateUIEntity(
        title = name,
        sum = balance.format(showPositiveSign = false),
        merchantLogoUrl = merchantIconUrl,
        iconUrl = iconUrl
    )
