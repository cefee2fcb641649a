/*
 * A payload-free event; every emission shares this single object instance.
 */
package com.zalsavel.feature.offers.restructuring.contract.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object ErrorContract : Event
