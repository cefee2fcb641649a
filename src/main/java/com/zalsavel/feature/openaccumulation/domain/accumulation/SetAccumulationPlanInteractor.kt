/*
 * Stores the picked plan's product code. GetPickedAccumulationDetailsInteractor reads
 * planProductCode from the same storage and fails if it is null.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPlanStorage
import javax.inject.Inject

class SetAccumulationPlanInteractor @Inject constructor(
    private val planStorage: OpenAccumulationPlanStorage
) {

    operator fun invoke(productCode: String) {
        planStorage.setPlanProductCode(productCode)
    }
}
