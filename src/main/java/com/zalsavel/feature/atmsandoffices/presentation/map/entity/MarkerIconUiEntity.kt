/*
 * Maps every marker kind on the ATM and office map to a pair of drawable resources wrapped as
 * MapIcon values: one shown normally and one shown when the marker is selected.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.entity

import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.legacy.model.app.offices.MapIcon

/**
 * Both icons are fixed per constant, so a kind's pair can only change by editing its entry here.
 */
enum class MarkerIconUiEntity(
    val iconBitmapDescriptor: MapIcon,
    val iconSelectedBitmapDescriptor: MapIcon
) {
    ATM(
        iconBitmapDescriptor = MapIcon.Resource(R.drawable.icon_atm_40x47dp),
        iconSelectedBitmapDescriptor = MapIcon.Resource(R.drawable.icon_atm_selected_45x53dp)
    ),
    ATM_PARTNER(
        iconBitmapDescriptor = MapIcon.Resource(R.drawable.icon_atm_partner_40x47dp),
        iconSelectedBitmapDescriptor = MapIcon.Resource(R.drawable.icon_atm_partner_selected_45x53dp)
    ),
    OFFICE(
        iconBitmapDescriptor = MapIcon.Resource(R.drawable.icon_office_40x47dp),
        iconSelectedBitmapDescriptor = MapIcon.Resource(R.drawable.icon_office_selected_45x53dp)
    ),
    GROUP(
        iconBitmapDescriptor = MapIcon.Resource(R.drawable.icon_group_point_40x47dp),
        iconSelectedBitmapDescriptor = MapIcon.Resource(R.drawable.icon_group_point_selected_45x53dp)
    )
}
