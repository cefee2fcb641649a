/*
 * Contract that stores one user parity group and returns nothing.
 */
package com.zalsavel.legacy.domain.repository

import com.zalsavel.legacy.domain.model.user.UserParityGroup

interface MetricsRepository {
  fun storeUserParityGroup(group: UserParityGroup)
}
