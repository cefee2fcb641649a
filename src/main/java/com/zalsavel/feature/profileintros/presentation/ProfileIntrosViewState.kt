/*
 * Immutable snapshot of the intro screen. Its defaults give an UNKNOWN intro with id -1, empty
 * texts and no dismissal, which the view model then copies.
 */
package com.zalsavel.feature.profileintros.presentation

import com.zalsavel.domain.entity.intro.ClientProfileIntro
import com.zalsavel.domain.entity.intro.Intros

data class ProfileIntrosViewState(
        val clientProfileIntro: ClientProfileIntro = ClientProfileIntro(
                introId = -1,
                introName = Intros.UNKNOWN
        ),
        val title: String = "",
        val description: String = "",
        val btnTitle: String = "",
        val shouldDismiss: Boolean = false
)
