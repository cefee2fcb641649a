/*
 * Event carrying the four ready-made texts shown in the agreement dialog.
 */
package com.zalsavel.feature.openmetalaccounts

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowAgreementDialog(
    val title: String,
    val sourceName: String,
    val sumDescription: String,
    val rate: String
) : Event
