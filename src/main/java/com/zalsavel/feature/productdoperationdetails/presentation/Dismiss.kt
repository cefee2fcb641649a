/*
 * Marks a request to close the details sheet; the fragment's onEvent answers it with dismiss().
 */
package com.zalsavel.feature.productdoperationdetails.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal object Dismiss : Event
