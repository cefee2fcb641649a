/*
 * Pairs a service account's mask with its value; ProductOperation holds one optionally.
 */
package com.zalsavel.domain.entity.transfers

data class ProductOperationServiceAccount(
        val mask: String,
        val value: String
)
