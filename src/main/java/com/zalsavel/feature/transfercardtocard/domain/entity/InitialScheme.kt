/*
 * Collects the initial transfer data, with each part held in its own LcenState so that requisites,
 * sources, destinations, banks and both limits can load or fail separately. Requisites are also
 * wrapped in Optional, so a loaded state can carry no value.
 */
package com.zalsavel.feature.transfercardtocard.domain.entity

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.model.transfers.info.LegacyBankInfo
import com.zalsavel.legacy.domain.model.transfers.info.TransferLimitations

data class InitialScheme(
    val requisites: LcenState<Optional<SchemeRequisites>>,
    val sources: LcenState<Sources>,
    val destinations: LcenState<Destinations>,
    val banks: LcenState<List<LegacyBankInfo>>,
    val transferLimits: LcenState<TransferLimitations>,
    val refinanceLimits: LcenState<TransferLimitations>
)
