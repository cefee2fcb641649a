/*
 * An Event with no fields or behaviour, so receivers can react only to the fact that it was sent.
 */
package com.zalsavel.feature.credit.presentation.insurance.renew

import com.zalsavel.base.presentation.viewmodel.Event

class ShowDialogEvent : Event
