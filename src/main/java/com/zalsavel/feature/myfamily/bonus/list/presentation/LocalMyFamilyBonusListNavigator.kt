/*
 * Navigation actions that the bonus list can trigger from its rows.
 */
package com.zalsavel.feature.myfamily.bonus.list.presentation

interface LocalMyFamilyBonusListNavigator {
    fun pushDemandBonusesScreen()
    fun pushSendBonusesScreen(memberId: Long)
}
