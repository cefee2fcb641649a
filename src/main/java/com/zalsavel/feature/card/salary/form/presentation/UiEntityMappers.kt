/*
 * Turns organization suggestion results into list items and hint text for the salary card form.
 * Each organization becomes an item whose view state shows its name as title and its inn as
 * description. An empty result gives a hint message; a non-empty one gives none.
 */
package com.zalsavel.feature.card.salary.form.presentation

import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.feature.card.salary.R
import com.zalsavel.feature.card.salary.form.domain.SuggestOrganization
import com.zalsavel.library.resources.ResourceReader

/**
 * The original organization stays in the item so a selected row can hand back the domain object.
 */
private fun toUiEntityItem(organization: SuggestOrganization): SuggestOrganizationUiEntity {
    val state = TitleDescriptionViewState(
            title = organization.name,
            description = organization.inn
    )

    return SuggestOrganizationUiEntity(
            organization = organization,
            state = state
    )
}

/**
 * Gives the server-error hint; unlike toHint, it does not depend on the result list.
 */
fun ResourceReader.getSearchResultHint(): String = getString(R.string.salary_card_form_query_error_server)

/**
 * Returns null for any non-empty list. For an empty list, isDigitsOnly picks the message: true
 * gives the inn message, false gives the name message.
 */
fun List<SuggestOrganization>.toHint(isDigitsOnly: Boolean, resourceReader: ResourceReader): String? {
    if (isNotEmpty()) {
        return null
    }

    return resourceReader.getString(
            resId = if (isDigitsOnly) {
                R.string.salary_card_form_query_error_company_inn
            } else {
                R.string.salary_card_form_query_error_company_name
            }
    )
}

/**
 * Keeps the input order and size, one item per organization.
 */
fun List<SuggestOrganization>.toUiEntity(): List<SuggestOrganizationUiEntity> = map { toUiEntityItem(it) }
