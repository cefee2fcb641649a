/*
 * Reads the repository's isIntroShowed property on each call, and its return type is inferred from
 * it.
 */
package com.zalsavel.feature.enrollment.domain

import javax.inject.Inject

class IsEnrollmentIntroShowedInteractor @Inject constructor(
    private val repository: EnrollmentRepository
) {
    operator fun invoke() = repository.isIntroShowed
}
