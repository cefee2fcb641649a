/*
 * Holds the query length at or below which provider search skips the repository.
 */
@file:JvmName("SearchProvidersInteractorKt")

package com.zalsavel.feature.moneyoperations.list.domain

const val SEARCH_QUERY_LENGTH_THRESHOLD = 1
