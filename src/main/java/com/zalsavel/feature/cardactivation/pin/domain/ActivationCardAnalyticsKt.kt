/*
 * Screen names for analytics events, taken from the simple class names of the PAN and PIN
 * fragments.
 */
package com.zalsavel.feature.cardactivation.pin.domain

import com.zalsavel.feature.cardactivation.pan.presentation.CardActivationPanFragment
import com.zalsavel.feature.cardactivation.pin.presentation.CardActivationPinFragment

internal val panScreenName = CardActivationPanFragment::class.java.simpleName

internal val pinScreenName = CardActivationPinFragment::class.java.simpleName
