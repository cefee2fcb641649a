/*
 * Domain contract for switching one insurance on or off; the token may be null, and the outcome
 * arrives as a ToggleInsuranceResult.
 */
package com.zalsavel.feature.insurance.common.domain

import com.zalsavel.feature.insurance.common.domain.entity.ToggleInsuranceResult
import io.reactivex.Single

interface InsuranceDetailsRepository {
    fun toggleInsurance(
        code: String,
        enable: Boolean,
        contractId: String,
        token: String?
    ): Single<ToggleInsuranceResult>
}
