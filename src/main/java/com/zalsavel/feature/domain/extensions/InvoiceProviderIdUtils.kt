/*
 * Checks a ProviderId against fixed provider ids by exact, case-sensitive equality on its id
 * string.
 */
package com.zalsavel.feature.domain.extensions

private const val FNS_PROVIDER_ID = "11745"

private const val FSSP_PROVIDER_ID = "11750"

private const val GIBDD_PROVIDER_ID = "11754"

/**
 * Of the four ids, only this one is visible outside this file.
 */
const val UIN_PROVIDER_ID = "11749"

fun ProviderId.isFnsProviderId(): Boolean {
  return id == FNS_PROVIDER_ID
}

fun ProviderId.isFsspProviderId(): Boolean {
  return id == FSSP_PROVIDER_ID
}

fun ProviderId.isGibddProviderId(): Boolean {
  return id == GIBDD_PROVIDER_ID
}

fun ProviderId.isUinProviderId(): Boolean {
  return id == UIN_PROVIDER_ID
}
