/*
 * Sealed root for the rows of a used-coupon details dialog; its subclasses must share its package
 * and module.
 */
package com.zalsavel.feature.airback.root.presentation.entity

sealed class AirBackUsedCouponDetailsBottomDialogUiEntity
