/*
 * Singleton Event with no payload; every emission is the same instance.
 */
package com.zalsavel.feature.cardlimits.presentation.event

import com.zalsavel.base.presentation.viewmodel.Event

internal object HideKeyboard : Event
