/*
 * Reports two flags, supplies an OkHttp Interceptor, and runs a check on a pan string.
 */
package com.zalsavel.feature.api.testhostselection

import okhttp3.Interceptor

interface TestHostSelectionFeature {

    val isEnabled: Boolean

    val shouldSelectTestHost: Boolean

    val testHostSelectionInterceptor: Interceptor

    fun checkTestHostSelection(pan: String)
}
