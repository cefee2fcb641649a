/*
 * Declares storage for the plan product code as a nullable snapshot and an Observable.
 */
package com.zalsavel.feature.openaccumulation.data

import io.reactivex.Observable

interface OpenAccumulationPlanStorage {

    val openAccumulationPlanProductCode: Observable<String>

    val planProductCode: String?

    fun setPlanProductCode(productCode: String)
}
