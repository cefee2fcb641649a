/*
 * Exposes one flag to other modules: it loads the intro data through the interactor and keeps only
 * its showMigrationMessageBinbank field.
 */
package com.zalsavel.feature.binbank

import com.zalsavel.feature.api.binbank.BinBankIntroFeature
import com.zalsavel.feature.binbank.domain.GetBinBankIntroDataInteractor
import io.reactivex.Single
import javax.inject.Inject

class BinBankIntroFeatureImpl @Inject constructor(
    private val getBinBankIntroData: GetBinBankIntroDataInteractor,
) : BinBankIntroFeature {

    override fun getShowBinBankIntro(): Single<Boolean> = getBinBankIntroData()
        .map { it.showMigrationMessageBinbank }
}
