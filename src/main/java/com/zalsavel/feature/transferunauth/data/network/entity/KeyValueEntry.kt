/*
 * Domain pair of key and value built by KeyValueEntryNetworkEntity.
 */
package com.zalsavel.feature.transferunauth.data.network.entity

data class KeyValueEntry(

        val key: String,

        val value: String
)
