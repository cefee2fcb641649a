/*
 * An Event with no data, so a single shared object instance suffices.
 */
package com.zalsavel.feature.moneyoperations.result.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object ShowTemplateChangeDialog : Event
