/*
 * Stateless one-off event that asks the view to open the filters.
 */
package com.zalsavel.feature.atmsandoffices.presentation.root

import com.zalsavel.base.presentation.viewmodel.Event

object ShowFilters : Event
