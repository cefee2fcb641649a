/*
 * Saves a chosen dictionary item: it is mapped to its storage form and handed to
 * SelectedPointStorage wrapped as a present optional, so this path never clears the stored item.
 */
package com.zalsavel.feature.selection.fielddictionary.domain

import com.gojuno.koptional.toOptional
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage
import com.zalsavel.feature.selection.fielddictionary.domain.entity.DictionaryItem
import com.zalsavel.feature.selection.fielddictionary.domain.mapper.toStorageEntity
import javax.inject.Inject

class SetSelectedItemInteractor @Inject constructor(
	private val selectedPointStorage: SelectedPointStorage
) {
	operator fun invoke(item: DictionaryItem) {
		selectedPointStorage.updateDictionaryItem(item.toStorageEntity().toOptional())
	}
}
