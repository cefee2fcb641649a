/*
 * Stateless singleton event, so every emission is the same instance.
 */
package com.zalsavel.feature.account.presentation.details

import com.zalsavel.base.presentation.viewmodel.Event

object SuccessRenameEvent : Event
