/*
 * Declares navigation to a general intro screen and to profile intros built from a
 * ClientProfileIntro.
 */
package com.zalsavel.app.intro

import com.zalsavel.domain.entity.intro.ClientProfileIntro

interface IntroNavigator {

    fun pushProfileIntrosScreen(intros: ClientProfileIntro)

    fun pushIntroScreen()

}
