package com.zalsavel.feature.data.storage.cardorder

import com.zalsavel.domain.entity.cardorder.City

/**
 * Storage for [City] objects list.
 */
interface CitiesStorage {

    /**
     * Null and an empty list differ: null means nothing stored.
     */
    var cities: List<City>?
}
