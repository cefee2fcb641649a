/*
 * Event asking for a month and year to be picked for a field, with the year range set by minYear
 * and maxYear.
 */
package com.zalsavel.feature.offers.form.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class SelectShortDate(val fieldId: Int, val month: Int, val year: Int, val minYear: Int, val maxYear: Int) : Event
