/*
 * Stateless singleton event asking the screen to show CVC information.
 */
package com.zalsavel.feature.transferunauth.presentation.form

import com.zalsavel.base.presentation.viewmodel.Event

object ShowCvcInfoDialog : Event
