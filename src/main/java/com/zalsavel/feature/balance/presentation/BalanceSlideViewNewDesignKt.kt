/*
 * Declares an empty class that has no members, state or behaviour.
 */
package com.zalsavel.feature.balance.presentation

class BalanceSlideViewNewDesignKt
