/*
 * Writes the chosen region to the shared point storage. A null region is stored as an empty
 * Optional, which clears the selection.
 */
package com.zalsavel.feature.selection.region.domain

import com.gojuno.koptional.toOptional
import com.zalsavel.domain.entity.Region
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage
import javax.inject.Inject

class SetSelectedRegionInteractor @Inject constructor(
    private val selectedPointStorage: SelectedPointStorage
) {
    operator fun invoke(region: Region?) {
        selectedPointStorage.updateRegion(region.toOptional())
    }
}
