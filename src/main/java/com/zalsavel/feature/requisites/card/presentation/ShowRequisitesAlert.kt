/*
 * Singleton event that tells the screen to show the requisites alert.
 */
package com.zalsavel.feature.requisites.card.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object ShowRequisitesAlert : Event
