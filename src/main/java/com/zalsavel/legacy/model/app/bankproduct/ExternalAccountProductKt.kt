/*
 * Holds the default id for ExternalAccountProduct; the JVM class is ExternalAccountProductKt.
 */
@file:JvmName("ExternalAccountProductKt")

package com.zalsavel.legacy.model.app.bankproduct

const val EXTERNAL_ACCOUNT_PRODUCT_ID = "external_account_product"
