/*
 * Toothpick module binding RequisitesTransferFeature to RequisitesTransferFeatureImpl, which is
 * then built through its @Inject constructor.
 */
package com.zalsavel.feature.transfers.requisitestransfer

import com.zalsavel.feature.api.transfers.requisites.RequisitesTransferFeature

import toothpick.config.Module
import toothpick.ktp.binding.bind

class RequisitesTransferFeatureModule : Module() {

    init {
        bind<RequisitesTransferFeature>().toClass<RequisitesTransferFeatureImpl>()
    }
}
