/*
 * Display data for one insurance; code is the value passed to detail navigation.
 */
package com.zalsavel.feature.insurance.showcase.presentation

data class InsuranceUiEntity(
    val code: String,
    val name: String,
    val description: String,
    val imageUrl: String
)
