/*
 * Dagger scope: bindings marked with it live once per component.
 */
package com.elvevan.android.push_lite.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class PushScope
