/*
 * Copies the three fields one-to-one between the storage and domain forms of a dictionary item,
 * with no conversion or checks.
 */
package com.zalsavel.feature.selection.fielddictionary.domain.mapper

import com.zalsavel.feature.data.storage.bankpoints.entity.DictionaryItemStorageEntity
import com.zalsavel.feature.selection.fielddictionary.domain.entity.DictionaryItem

internal fun DictionaryItemStorageEntity.toDomainEntity() = DictionaryItem(
	fieldId = fieldId,
	referenceId = referenceId,
	value = value
)

internal fun DictionaryItem.toStorageEntity() = DictionaryItemStorageEntity(
	fieldId = fieldId,
	referenceId = referenceId,
	value = value
)
