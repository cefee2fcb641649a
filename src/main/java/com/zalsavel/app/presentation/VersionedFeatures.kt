/*
 * Declares a runtime-retained injection qualifier for marking versioned-feature bindings.
 */
package com.zalsavel.app.presentation

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class VersionedFeatures
