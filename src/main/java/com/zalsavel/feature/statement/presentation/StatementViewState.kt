/*
 * Immutable screen state: the statement list's load status (starting as Loading), the tapped
 * statement, and an optional product design.
 */
package com.zalsavel.feature.statement.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.statement.domain.entity.Statement
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign

data class StatementViewState(
    val referenceList: LcenState<List<Statement>> = LcenState.Loading,
    val currentReference: Statement? = null,
    val productDesign: BankProductDesign? = null
)
