/*
 * Category code that marks an operation as a subscription.
 */
package com.zalsavel.feature.productdoperationdetails.domain

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal const val CATEGORY_CODE_SUBSCRIPTION = "SUBSCRIPTION"
