/*
 * Defines the one-shot events the My Family profile screen can emit. DialogAlert carries the
 * dialog type, its texts and its button labels.
 */
package com.zalsavel.feature.myfamily.member.profile.presentation

import com.zalsavel.base.presentation.viewmodel.Event

/**
 * UI events for My Family Profile screen.
 */
sealed class MyFamilyProfileEvent : Event {
    data class DialogAlert(
        val type: DialogType,
        val title: String,
        val description: String? = null,
        val confirmButton: String,
        val cancelButton: String,
    ) : MyFamilyProfileEvent()
}
