/*
 * One-off screen events; the only event says no manager is assigned and carries the title and
 * description to show.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info

import com.zalsavel.base.presentation.viewmodel.Event

sealed class PersonalManagerEvents : Event {
    data class ManagerNotAssigned(val title: String,
                                  val description: String): PersonalManagerEvents()
}
