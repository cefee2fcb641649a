/*
 * Initial transfer data, with each piece held in its own LcenState, plus a flag for requesting a
 * name on bank change.
 */
package com.zalsavel.feature.transferbyphone.domain.entity

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.lcen.LcenState

data class InitialScheme(
    val requisites: LcenState<Optional<SchemeRequisites>>,
    val sources: LcenState<Sources>,
    val limits: LcenState<Limits>,
    val banks: LcenState<Banks>,
    val requestNameOnBankChangeNeeded: Boolean
)
