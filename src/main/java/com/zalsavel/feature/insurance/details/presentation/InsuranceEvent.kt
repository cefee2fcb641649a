/*
 * Sealed root type for the insurance details screen's Event values.
 */
package com.zalsavel.feature.insurance.details.presentation

import com.zalsavel.base.presentation.viewmodel.Event

sealed class InsuranceEvent : Event
