/*
 * Holds the map screen's whole state as one LcenState that wraps the personal manager office.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.map

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.premiumadvantages.domain.entity.PersonalManagerOffice

internal data class AdvantagePersonalManagerMapViewState(
    val lcenState: LcenState<PersonalManagerOffice>
)
