/*
 * Holds the list screen's state; its defaults describe the first moment, with no statements yet
 * and Loading.
 */
package com.zalsavel.feature.profile.statement.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.profile.statement.presentation.entity.ProfileStatementUiEntity

data class ProfileStatementListStateUiEntity(
    val statementList: List<ProfileStatementUiEntity> = emptyList(),
    val lcenState: LcenState<Unit> = LcenState.Loading
)
