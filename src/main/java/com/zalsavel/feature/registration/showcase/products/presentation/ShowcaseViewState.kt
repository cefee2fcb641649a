/*
 * An immutable snapshot for the showcase list, holding the load status with no payload, the remote
 * registration visibility flag and the sections.
 */
package com.zalsavel.feature.registration.showcase.products.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.registration.showcase.products.presentation.entity.ShowcaseSectionUiEntity

data class ShowcaseViewState(
    val lcenState: LcenState<Unit>,
    val showRemoteRegistrationSection: Boolean,
    val sections: List<ShowcaseSectionUiEntity>
)
