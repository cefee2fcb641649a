/*
 * Event carrying a new value for one field, found by id; the value may be null.
 */
package com.zalsavel.feature.offers.form.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class UpdateFieldValue(val fieldId: Int, val value: String?) : Event
