/*
 * Exposes the post-activation actions as a read-write property whose storage is delegated to
 * AppMemory; null means nothing is held.
 */
package com.zalsavel.feature.cardactivation.pin.data

import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.feature.cardactivation.pin.domain.ActivationSuccessStorage
import com.zalsavel.feature.cardactivation.pin.domain.entity.ActivationSuccessActions
import javax.inject.Inject

internal class ActivationSuccessMemoryStorage @Inject constructor(
    memory: AppMemory
) : ActivationSuccessStorage {

    override var activationSuccessActions: ActivationSuccessActions? by memory.nullable()
}
