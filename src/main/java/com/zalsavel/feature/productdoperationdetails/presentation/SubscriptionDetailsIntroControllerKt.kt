/*
 * Start delay shared by the intro's title and subtitle fade-outs.
 */
package com.zalsavel.feature.productdoperationdetails.presentation

internal const val DefaultAnimatorTimeout = 6450L
