/*
 * Event queued once acceptOffer completes, before navigating back to products.
 */
package com.zalsavel.feature.offers.recall.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal class ShowSuccessMessage : Event
