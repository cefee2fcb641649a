/*
 * Two possible outcomes of an exchange: it failed or it succeeded.
 */
package com.zalsavel.feature.myfamily.bonus.domain.entity

enum class ExchangeResultType {
    ERROR,
    SUCCESS,
}
