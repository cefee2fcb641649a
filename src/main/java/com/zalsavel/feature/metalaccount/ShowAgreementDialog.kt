/*
 * Event carrying the text an agreement dialog shows: title, source, sum and rate.
 */
package com.zalsavel.feature.metalaccount

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowAgreementDialog(
    val title: String,
    val sourceName: String,
    val sumDescription: String,
    val rate: String
) : Event
