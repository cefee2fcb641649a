/*
 * Display data for one insurance, with an optional image and hint and a list of conditions.
 */
package com.zalsavel.feature.insurance.details.presentation.entity

data class InsuranceUiEntity(
    val code: String,
    val imageUrl: String?,
    val name: String,
    val title: String,
    val insuranceHint: String?,
    val conditions: List<InsuranceConditionUiEntity>
)
