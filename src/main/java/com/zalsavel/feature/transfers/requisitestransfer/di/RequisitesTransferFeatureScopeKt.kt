/*
 * Names the child scope that RequisitesTransferFeatureScope.install opens.
 */
@file:JvmName("RequisitesTransferFeatureScopeKt")

package com.zalsavel.feature.transfers.requisitestransfer.di

const val REQUISITES_TRANSFER_FEATURE_SCOPE: String = "requisites_transfer_feature"
