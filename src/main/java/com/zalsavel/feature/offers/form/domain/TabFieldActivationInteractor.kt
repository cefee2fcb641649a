/*
 * Decides which dependent fields become visible after a field's value changes. The work runs on a
 * computation thread and returns to the UI thread. The changed field's id selects the list of
 * dependent wrappers from the activation map. Each wrapper's isVisible flag is set by comparing
 * the new value with its activation value under an EQUAL or NOT_EQUAL predicate, and the updated
 * wrappers are returned.
 */
package com.zalsavel.feature.offers.form.domain

import com.zalsavel.legacy.data.entity.network.credit.FieldActivationPredicate
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleComputationToUi
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper
import io.reactivex.Single
import javax.inject.Inject

class TabFieldActivationInteractor @Inject constructor(
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(
        fieldId: Int,
        value: String?,
        activationMap: Map<Int, List<FieldWrapper>>
    ): Single<List<FieldWrapper>> {
        return Single.fromCallable {
            mutableListOf<FieldWrapper>().createTabFieldActivations(
                fieldId,
                value,
                activationMap
            )
        }.scheduleComputationToUi(scheduler)
    }

    private fun MutableList<FieldWrapper>.createTabFieldActivations(
        fieldId: Int,
        value: String?,
        activationMap: Map<Int, List<FieldWrapper>>
    ): List<FieldWrapper> {
        // An id that is missing from the map yields an empty list. The wrappers are changed in
        // place, so anyone holding the same objects sees the new visibility.
        activationMap[fieldId]?.forEach {
            // A dependent with no activation or no predicate is hidden. For example, EQUAL with
            // activation value "1" shows the field for "1" and hides it for "2" or null.
            it.isVisible = it.field.activation?.predicate?.isActivate(value, it.field.activation?.value) ?: false
            add(it)
        }
        // Returns a read-only copy instead of the mutable receiver list.
        return toList()
    }

    private fun FieldActivationPredicate.isActivate(fieldValue: String?, activationValue: String?): Boolean {
        return when (this) {
            FieldActivationPredicate.EQUAL -> {
                fieldValue == activationValue
            }
            FieldActivationPredicate.NOT_EQUAL -> {
                fieldValue != activationValue
            }
        }
    }
}
