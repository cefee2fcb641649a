/*
 * Toothpick module that makes the report-letter interactor injectable and binds the two repository
 * interfaces it needs to their data implementations.
 */
package com.zalsavel.feature.domain.reportletter.di

import com.zalsavel.feature.domain.reportletter.GetReportLetterInteractor
import com.zalsavel.legacy.data.repository.DeviceInfoDataRepository
import com.zalsavel.legacy.data.repository.UserInfoDataRepository
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import com.zalsavel.legacy.domain.repository.UserInfoRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ReportLetterModule : Module() {

    init {
        // Binds the interactor to itself, so Toothpick builds it through its @Inject constructor.
        bind<GetReportLetterInteractor>()
        bind<UserInfoRepository>().toClass<UserInfoDataRepository>()
        bind<DeviceInfoRepository>().toClass<DeviceInfoDataRepository>()
    }
}
