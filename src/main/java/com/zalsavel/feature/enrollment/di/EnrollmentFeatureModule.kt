/*
 * A Toothpick module that maps the EnrollmentFeature API to EnrollmentFeatureImpl and registers
 * the binding in its constructor, so installing an instance is enough.
 */
package com.zalsavel.feature.enrollment.di

import com.zalsavel.feature.api.enrollment.EnrollmentFeature
import com.zalsavel.feature.enrollment.EnrollmentFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class EnrollmentFeatureModule : Module() {

    init {
        bind<EnrollmentFeature>()
            .toClass<EnrollmentFeatureImpl>()
    }
}
