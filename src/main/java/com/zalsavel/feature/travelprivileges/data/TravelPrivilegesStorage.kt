/*
 * Storage contract for travel privileges: a snapshot list, a live Observable of the list, an
 * emptiness flag and whole-list replacement.
 */
package com.zalsavel.feature.travelprivileges.data

import com.zalsavel.feature.travelprivileges.domain.entity.TravelPrivileges
import io.reactivex.Observable

interface TravelPrivilegesStorage {

    val all: List<TravelPrivileges>

    val allLive: Observable<List<TravelPrivileges>>

    val isEmpty: Boolean

    fun set(newTravelPrivileges: List<TravelPrivileges>)

}
