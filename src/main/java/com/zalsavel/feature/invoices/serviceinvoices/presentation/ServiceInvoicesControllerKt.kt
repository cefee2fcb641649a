/*
 * Range of skeleton blocks for loading state: 0..5 gives six placeholder blocks.
 */
package com.zalsavel.feature.invoices.serviceinvoices.presentation

internal val skeletonRange = 0..5
