/*
 * Holds the actions from the last successful activation, where null means none are stored.
 */
package com.zalsavel.feature.cardactivation.pin.domain

import com.zalsavel.feature.cardactivation.pin.domain.entity.ActivationSuccessActions

interface ActivationSuccessStorage {

    var activationSuccessActions: ActivationSuccessActions?
}
