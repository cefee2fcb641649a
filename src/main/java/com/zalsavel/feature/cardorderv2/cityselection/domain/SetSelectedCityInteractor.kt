/*
 * Writes the chosen city into the shared card order parameters. A null city is passed on as an
 * empty Optional rather than skipped.
 */
package com.zalsavel.feature.cardorderv2.cityselection.domain

import com.gojuno.koptional.toOptional
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.feature.cardorderv2.common.domain.CardOrderParamsStorage
import javax.inject.Inject

class SetSelectedCityInteractor @Inject constructor(private val cardOrderParamsDataStorage: CardOrderParamsStorage) {

    operator fun invoke(city: City?) {
        cardOrderParamsDataStorage.updateCity(city.toOptional())
    }
}
