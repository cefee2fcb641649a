/*
 * Event carrying the report letter that the screen should send as an email.
 */
package com.zalsavel.feature.aboutapp.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.domain.reportletter.entity.ReportLetter

data class SendEmailToBankEvent(val reportLetter: ReportLetter) : Event
