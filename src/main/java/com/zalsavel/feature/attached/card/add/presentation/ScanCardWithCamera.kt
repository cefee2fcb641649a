/*
 * Stateless event object asking for the card to be scanned with the camera.
 */
package com.zalsavel.feature.attached.card.add.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object ScanCardWithCamera : Event
