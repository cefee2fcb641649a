/*
 * Holds the inputs for the bank intro flow: two flags plus lists of templates, document
 * subscriptions and attached cards, all empty or false by default.
 */
package com.zalsavel.feature.binbank.domain.model

import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.legacy.domain.model.document.DocumentSubscription
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import java.io.Serializable

data class BinBankIntroData(
    val showMigrationMessageBinbank: Boolean = false,
    val binbankTemplatesExist: Boolean = false,
    val templates: List<Template> = emptyList(),
    val documents: List<DocumentSubscription> = emptyList(),
    val cards: List<AttachedCard> = emptyList()
) : Serializable
