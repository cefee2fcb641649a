/*
 * Screen state: an LcenState with a Unit payload, plus the rows the controller renders.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info

import com.zalsavel.domain.entity.lcen.LcenState
import kotlin.Unit

data class PersonalManagerViewState(
  val lcenState: LcenState<Unit>,
  val managerUiViews: List<PersonalManagerUiEntity>
)
