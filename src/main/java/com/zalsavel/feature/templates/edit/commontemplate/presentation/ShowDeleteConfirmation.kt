/*
 * Stateless singleton event that asks the screen to show a delete confirmation.
 */
package com.zalsavel.feature.templates.edit.commontemplate.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object ShowDeleteConfirmation : Event
