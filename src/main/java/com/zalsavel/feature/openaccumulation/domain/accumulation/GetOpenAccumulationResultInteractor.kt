/*
 * Returns the open-accumulation result currently held in OpenAccumulationResultStorage
 * synchronously, with no Rx wrapping; null is passed through when the storage returns no result.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationResultStorage
import com.zalsavel.legacy.model.app.bankproduct.accumulation.OpenAccumulationResult

import javax.inject.Inject

class GetOpenAccumulationResultInteractor @Inject constructor(
    private val openAccumulationResultStorage: OpenAccumulationResultStorage
) {

    operator fun invoke(): OpenAccumulationResult? = openAccumulationResultStorage.getResult()
}
