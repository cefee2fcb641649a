/*
 * The storage layer reuses the domain BankPoint type, so its mapping is identity.
 */
package com.zalsavel.feature.atmsandoffices.data.storage.entity

import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint

internal typealias BankPointStorageEntity = BankPoint
