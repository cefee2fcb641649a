/*
 * Pairs a domain organization with the title-and-description view state that shows it in the
 * suggestion list.
 */
package com.zalsavel.feature.card.salary.form.presentation

import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.feature.card.salary.form.domain.SuggestOrganization

data class SuggestOrganizationUiEntity(
        val organization: SuggestOrganization,
        val state: TitleDescriptionViewState
)
