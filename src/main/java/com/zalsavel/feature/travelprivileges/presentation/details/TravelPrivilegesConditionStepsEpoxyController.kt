/*
 * Epoxy controller that turns a list of condition steps into one numbered row model per step,
 * added in list order.
 */
package com.zalsavel.feature.travelprivileges.presentation.details

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.travelprivileges.presentation.entity.TravelPrivilegesConditionStepsUiEntity
import com.zalsavel.feature.travelprivileges.view.TravelPrivilegesConditionStepItemViewModel_

internal class TravelPrivilegesConditionStepsEpoxyController : TypedEpoxyController<List<TravelPrivilegesConditionStepsUiEntity>>() {

    override fun buildModels(data: List<TravelPrivilegesConditionStepsUiEntity>?) {
        data?.forEachIndexed { index, entity ->
            val model = TravelPrivilegesConditionStepItemViewModel_().apply {
                // Ids come from list position, and the displayed number is 1-based, so the step at
                // index 0 shows 1.
                id(index)
                this.index(index + 1)
                // This is true only when the list has exactly one step, and a null list adds no
                // models.
                onlyOneItem(data.size == 1)
                step(entity)
            }
            add(model)
        }
    }
}
