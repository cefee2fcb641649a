/*
 * Asks the repository which detector setup the scanner should use, without caching or mapping the
 * result.
 */
package com.zalsavel.feature.codescan.domain

import com.zalsavel.feature.codescan.domain.model.DetectorData

import io.reactivex.Single

import javax.inject.Inject

class GetDetectorTypeInteractor @Inject constructor(private val repository: CodeScanRepository) {

    operator fun invoke(): Single<DetectorData> = repository.getDetectorType()
}
