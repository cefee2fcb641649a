/*
 * Event asking for a date to be picked for a field; minDate and maxDate default to null, which
 * leaves that bound unset.
 */
package com.zalsavel.feature.offers.form.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import org.joda.time.DateTime

data class SelectDate(val fieldId: Int, val date: DateTime, val minDate: DateTime? = null, val maxDate: DateTime? = null) : Event
