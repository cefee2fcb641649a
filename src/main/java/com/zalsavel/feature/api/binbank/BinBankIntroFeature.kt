/*
 * Reports once, as a Single, whether the BinBank intro should be shown.
 */
package com.zalsavel.feature.api.binbank

import io.reactivex.Single

interface BinBankIntroFeature {

    fun getShowBinBankIntro(): Single<Boolean>

}
