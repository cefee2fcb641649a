/*
 * Singleton Event with no fields; only one instance ever exists.
 */
package com.zalsavel.feature.products.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object WidgetDialogShown : Event
