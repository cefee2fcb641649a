/*
 * Writes the flag to the repository's isIntroShowed property, which
 * IsEnrollmentIntroShowedInteractor reads back.
 */
package com.zalsavel.feature.enrollment.domain

import javax.inject.Inject

class SetEnrollmentIntroShowedInteractor @Inject constructor(
    private val repository: EnrollmentRepository
) {
    operator fun invoke(isShowed: Boolean) {
        repository.isIntroShowed = isShowed
    }
}
