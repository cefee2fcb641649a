/*
 * Nullable title and description pair shown as extra information for an advantage.
 */
package com.zalsavel.feature.registration.showcase.details.presentation.entity

data class AdditionalInfoUiEntity(val title: String?, val description: String?)
