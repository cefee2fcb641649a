/*
 * Data-free event asking the screen to show a delete confirmation.
 */
package com.zalsavel.feature.autopayments.edit.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal object ShowDeleteConfirmationDialog : Event
