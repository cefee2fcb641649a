/*
 * Contract used by the scanning interactors. It has reactive lookups that turn a decoded code into
 * services or a scheme, a query for the detector setup, and a save of a scan result with its mode
 * that returns no reactive type.
 */
package com.zalsavel.feature.codescan.domain

import com.zalsavel.domain.entity.codescan.RequisiteDomainEntity
import com.zalsavel.domain.entity.codescan.SchemeResult
import com.zalsavel.domain.entity.codescan.ServiceDomainEntity
import com.zalsavel.feature.codescan.domain.model.DetectorData
import com.zalsavel.feature.domain.codescan.ScanMode

import io.reactivex.Single

interface CodeScanRepository {

    fun getDetectorType(): Single<DetectorData>

    fun getCodeServices(decodedCode: String, isNewQrLib: Boolean?): Single<List<ServiceDomainEntity>>

    fun getServiceScheme(
        serviceId: Long,
        isFreePayment: Boolean,
        requisites: List<RequisiteDomainEntity>,
        sourceId: String? = null
    ): Single<SchemeResult>

    fun getSchemeByQrCode(decodedCode: String, isNewQrLib: Boolean?, sourceId: String? = null): Single<SchemeResult>

    fun saveScanResult(mode: ScanMode, result: String?)
}
