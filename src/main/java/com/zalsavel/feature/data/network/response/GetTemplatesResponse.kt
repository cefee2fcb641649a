/*
 * Builds the domain Templates from the server response. Each entity in templates is converted
 * through the Dto list convert, templates with unsupported operation types are removed, and a
 * missing list becomes empty. The notMigratedFromBinbank items are never converted; they only
 * decide the boolean flag.
 */
package com.zalsavel.feature.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.domain.entity.templates.Templates
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.data.network.entity.template.TemplateNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert

/**
 * Operation types whose templates are hidden, namely investment refills and anything
 * templateTypeMapper did not recognise.
 */
private val unsupportedOperationTypes: Set<MoneyOperation.Type> = setOf(
    MoneyOperation.Type.RefillInvestment,
    MoneyOperation.Type.Unknown
)

class GetTemplatesResponse(
    @SerializedName("templates") val templates: List<TemplateNetworkEntity>?,
    @SerializedName("notMigratedFromBinbank") val notMigratedFromBinbank: List<TemplateNetworkEntity>?
) : Dto<Templates> {

    // Drops templates whose related operation type is not supported
    private fun List<Template>.filterSupported(): List<Template> {
        // A template whose related operation or its type is null never matches the set, so it is
        // kept.
        return filterNot { template ->
            unsupportedOperationTypes.contains(element = template.relatedOperation?.type)
        }
    }

    // The flag is false both when notMigratedFromBinbank is absent and when it is an empty list.
    override fun convert(): Templates {
        return Templates(
            templates = templates
                ?.convert()
                ?.filterSupported()
                .orEmpty(),
            hasBinbankNotIntegratedTemplates = notMigratedFromBinbank?.isNotEmpty() ?: false
        )
    }
}
