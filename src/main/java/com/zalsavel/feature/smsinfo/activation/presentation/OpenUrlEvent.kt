/*
 * One-off event asking the screen to open the given URL.
 */
package com.zalsavel.feature.smsinfo.activation.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class OpenUrlEvent(
    val url: String
) : Event
