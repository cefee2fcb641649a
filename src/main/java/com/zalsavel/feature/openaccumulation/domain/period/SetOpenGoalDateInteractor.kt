/*
 * Stores the chosen goal date by passing the DateTime straight to the shared period storage,
 * running synchronously on the caller's thread.
 */
package com.zalsavel.feature.openaccumulation.domain.period

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPeriodStorage

import javax.inject.Inject

import org.joda.time.DateTime

class SetOpenGoalDateInteractor @Inject constructor(
    private val storage: OpenAccumulationPeriodStorage
) {

    operator fun invoke(date: DateTime) =
        storage.setGoalDate(date)
}
