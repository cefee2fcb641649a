/*
 * Wraps a single OpenBonus value as an account's bonus data.
 */
package com.zalsavel.domain.entity.accumulation

data class AccountBonuses(val openBonus: OpenBonus)
