/*
 * Holds one shared MapIcon per marker kind. Offices, ATMs, cash-in ATMs and groups each have a
 * plain icon and a selected icon that uses the "_big" drawable, and there is also a premium office
 * marker. Each icon is built on first access and then reused.
 */
package com.zalsavel.legacy.model.app.offices

import com.zalsavel.legacy.R
import kotlin.LazyThreadSafetyMode

object MapIconsFactory {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so two threads reading an icon for the first time
     * at once could each build a separate instance.
     */
    val selectedAtmCashInIcon: MapIcon by lazy(LazyThreadSafetyMode.NONE) {
        MapIcon.Resource(R.drawable.ico_atm_plus_money_on_the_map_big)
    }

    val atmCashInIcon: MapIcon by lazy(LazyThreadSafetyMode.NONE) {
        MapIcon.Resource(R.drawable.ico_atm_plus_money_on_the_map)
    }

    val selectedAtmIcon: MapIcon by lazy(LazyThreadSafetyMode.NONE) {
        MapIcon.Resource(R.drawable.ico_atm_on_the_map_big)
    }

    val atmIcon: MapIcon by lazy(LazyThreadSafetyMode.NONE) {
        MapIcon.Resource(R.drawable.ico_atm_on_the_map)
    }

    val selectedOfficeIcon: MapIcon by lazy(LazyThreadSafetyMode.NONE) {
        MapIcon.Resource(R.drawable.ico_office_on_the_map_big)
    }

    val officeIcon: MapIcon by lazy(LazyThreadSafetyMode.NONE) {
        MapIcon.Resource(R.drawable.ico_office_on_the_map)
    }

    val selectedGroupIcon: MapIcon by lazy(LazyThreadSafetyMode.NONE) {
        MapIcon.Resource(R.drawable.ico_group_1_big)
    }

    val groupIcon: MapIcon by lazy(LazyThreadSafetyMode.NONE) {
        MapIcon.Resource(R.drawable.ico_group_1)
    }

    val premiumIcon: MapIcon by lazy(LazyThreadSafetyMode.NONE) {
        MapIcon.Resource(R.drawable.icon_premium_office_marker)
    }

}
