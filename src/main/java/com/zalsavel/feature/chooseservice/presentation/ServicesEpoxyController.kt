/*
 * Turns grouped services into an Epoxy list. Each group gets a title, then its service rows
 * separated by dividers, then a grey spacer before the next group. A row click reports that
 * service's id through the constructor callback.
 */
package com.zalsavel.feature.chooseservice.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.chooseservice.presentation.model.ServicesGroupUi
import com.zalsavel.feature.chooseservice.presentation.view.ServiceItemViewModel_
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.divider

class ServicesEpoxyController(private val onServiceClicked: (Long) -> Unit) :
    TypedEpoxyController<List<ServicesGroupUi>>() {

    override fun buildModels(data: List<ServicesGroupUi>) {
        data.forEachIndexed { serviceGroupIndex, serviceGroupUi ->
            EmphasizedTitleModel_()
                .id(serviceGroupUi.groupId)
                .title(serviceGroupUi.groupName)
                .addTo(this)

            val services = serviceGroupUi.services
            services.forEachIndexed { index, service ->
                ServiceItemViewModel_()
                    .id(service.id)
                    .service(service)
                    .clickListener { onServiceClicked(service.id) }
                    .addTo(this)

                // Dividers go only between rows of a group, so a group of three services gets two.
                if (index != services.lastIndex) {
                    divider("service_divider_${service.id}")
                }
            }

            // The grey spacer, 12 high, is skipped after the last group. For example, two groups
            // give title, rows, spacer, title, rows.
            if (serviceGroupIndex != data.lastIndex) {
                OpaqueSpaceModel_()
                    .backgroundAttribute(R.attr.color_gray_20)
                    .id("divider_${serviceGroupUi.groupId}")
                    .height(12)
                    .addTo(this)
            }
        }
    }
}
