/*
 * Event carrying the address, subject and message for a problem-report email.
 */
package com.zalsavel.feature.moneyoperations.refinace.presentation.rateapp

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowSendEmailAboutProblems(
    val address: String,
    val subject: String,
    val message: String
) : Event
