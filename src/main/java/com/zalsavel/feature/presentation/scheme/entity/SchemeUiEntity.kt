/*
 * Groups a scheme's fields with its optional session id and provider data.
 */
package com.zalsavel.feature.presentation.scheme.entity

data class SchemeUiEntity(
    val fields: List<SchemeFieldUiEntity>,
    val sessionId: String?,
    val provider: ProviderUiEntity,
    val providerInfo: ProviderInfoUiEntity,
)
