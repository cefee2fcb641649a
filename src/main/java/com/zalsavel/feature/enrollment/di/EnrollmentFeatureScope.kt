/*
 * Opens a short-lived Toothpick subscope of the injected parent with EnrollmentModule and
 * self-bound interactors for enrollment lists, availability, intro state and authorization.
 * install hands the scope to the caller's block and passes it to close() as soon as the block
 * returns.
 */
package com.zalsavel.feature.enrollment.di

import com.zalsavel.feature.enrollment.domain.GetEnrollmentsInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentsLiveInteractor
import com.zalsavel.feature.enrollment.domain.IsAuthorizedLiveInteractor
import com.zalsavel.feature.enrollment.domain.IsEnrollmentIntroShowedInteractor
import com.zalsavel.feature.enrollment.domain.IsEnrollmentsAvailableInteractor
import com.zalsavel.feature.enrollment.domain.IsEnrollmentsAvailableLiveInteractor
import com.zalsavel.feature.enrollment.domain.SetEnrollmentIntroShowedInteractor
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class EnrollmentFeatureScope @Inject constructor(
    private val parentScope: Scope,
) {

    fun install(block: Scope.() -> Unit) {
        // Lookups must finish inside block, since close() runs right after it. The fixed name
        // means every call opens the same-named child of parentScope.
        parentScope.openSubScope("enrollment_feature")
            .installModules(
                EnrollmentModule(),
                createBindingsModule()
            )
            .apply(block)
            .close()
    }

    private fun createBindingsModule() = module {
        bind<GetEnrollmentsInteractor>()

        bind<GetEnrollmentsLiveInteractor>()

        bind<IsEnrollmentsAvailableInteractor>()

        bind<IsEnrollmentsAvailableLiveInteractor>()

        bind<IsEnrollmentIntroShowedInteractor>()

        bind<SetEnrollmentIntroShowedInteractor>()

        bind<IsAuthorizedLiveInteractor>()
    }
}
