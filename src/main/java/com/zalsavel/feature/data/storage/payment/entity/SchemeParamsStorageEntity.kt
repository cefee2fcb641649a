package com.zalsavel.feature.data.storage.payment.entity

import com.zalsavel.domain.entity.payments.SchemeParams

/**
 * Mapper from [SchemeParams] to [SchemeParams].
 */
internal fun SchemeParams.toDomainEntity(): SchemeParams = this
