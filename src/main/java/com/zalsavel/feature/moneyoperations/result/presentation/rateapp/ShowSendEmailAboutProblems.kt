/*
 * Event that carries the address, subject and body text for a problem-report email.
 */
package com.zalsavel.feature.moneyoperations.result.presentation.rateapp

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowSendEmailAboutProblems(val address: String, val subject: String, val message: String) : Event
