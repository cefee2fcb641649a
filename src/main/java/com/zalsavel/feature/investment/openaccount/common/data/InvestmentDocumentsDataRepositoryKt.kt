/*
 * Fixes the Java class name that holds this top-level folder constant.
 */
@file:JvmName("InvestmentDocumentsDataRepositoryKt")

package com.zalsavel.feature.investment.openaccount.common.data

const val EXPORTED_TRANSACTIONS_FOLDER = "documents"
