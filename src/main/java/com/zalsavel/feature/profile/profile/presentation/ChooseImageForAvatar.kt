/*
 * Singleton Event with no payload; every emission is the same instance.
 */
package com.zalsavel.feature.profile.profile.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object ChooseImageForAvatar : Event
