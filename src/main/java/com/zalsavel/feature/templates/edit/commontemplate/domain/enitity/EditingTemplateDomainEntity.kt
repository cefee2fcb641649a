/*
 * Pairs a loaded template with the bank products offered as its possible sources.
 */
package com.zalsavel.feature.templates.edit.commontemplate.domain.enitity

import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class EditingTemplateDomainEntity(
    val template: DetailedTemplate,
    val sources: List<BankProduct>,
)
