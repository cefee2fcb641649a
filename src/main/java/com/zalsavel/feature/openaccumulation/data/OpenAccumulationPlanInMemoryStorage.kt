/*
 * Holds the selected plan product code in a session-memory BehaviorSubject; setPlanProductCode
 * emits into it and planProductCode reads its latest value, null before any code has been emitted.
 */
package com.zalsavel.feature.openaccumulation.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * In Memory implementation for [OpenAccumulationPlanStorage]
 */
internal class OpenAccumulationPlanInMemoryStorage @Inject constructor(sessionMemory: SessionMemory) : OpenAccumulationPlanStorage {

    /**
     * Exposed as the subject itself, so subscribers get the latest code on subscription.
     */
    override val openAccumulationPlanProductCode: BehaviorSubject<String> by behaviorSubject(sessionMemory)

    override val planProductCode: String?
        get() = openAccumulationPlanProductCode.value

    override fun setPlanProductCode(productCode: String) {
        openAccumulationPlanProductCode.onNext(productCode)
    }
}
