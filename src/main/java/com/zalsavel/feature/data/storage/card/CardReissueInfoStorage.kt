/*
 * Read side of the card reissue info, as a live string stream.
 */
package com.zalsavel.feature.data.storage.card

import io.reactivex.Observable

internal interface CardReissueInfoStorage {

    fun getLive(): Observable<String>
}
