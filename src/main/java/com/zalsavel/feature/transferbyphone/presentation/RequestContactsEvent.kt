/*
 * Singleton event with no payload; every emission is the same instance.
 */
package com.zalsavel.feature.transferbyphone.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal object RequestContactsEvent : Event
