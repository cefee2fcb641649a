/*
 * Holds display-ready data for one bank point's details, with titles, distance, working mode and
 * service texts already turned into strings.
 */
package com.zalsavel.feature.atmsandoffices.presentation.details.entity

import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLng
import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.domain.entity.money.Money

/**
 * Nullable texts stay null when a point type lacks them, and enrollment is set only when an
 * existing enrollment matched this office.
 */
data class BankPointDetailsUiEntity(
    val id: String,
    val imageUrl: String?,
    val title: String,
    val description: String?,
    val currencies: List<Money.Currency>,
    val workingMode: String?,
    val address: String,
    val distance: String,
    val additionalInfo: String?,
    val position: LatLng,
    val isSelectionEnabled: Boolean,
    val isEnrollmentEnabled: Boolean,
    val enrollment: Enrollment?,
    @DrawableRes val fallbackIconRes: Int
)
