/*
 * Declares an empty class with no members, constructor or behaviour.
 */
package com.zalsavel.feature.spendbonuses.presentation.view

class CompensationTransactionViewKt
