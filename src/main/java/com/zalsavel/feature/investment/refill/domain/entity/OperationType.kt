/*
 * Lists the kinds of investment refill operation and maps each kind to a string code equal to the
 * constant's own name.
 */
package com.zalsavel.feature.investment.refill.domain.entity

enum class OperationType {
    INVEST_UK,
    INVEST_BROKER,
    INVEST_BROKER_MULTICURRENCY,
}

/**
 * The when is used as an expression, so adding an enum constant will not compile until it gets a
 * branch here.
 */
fun codeFromType(type: OperationType): String {
    return when(type) {
        OperationType.INVEST_BROKER -> "INVEST_BROKER"
        OperationType.INVEST_UK -> "INVEST_UK"
        OperationType.INVEST_BROKER_MULTICURRENCY -> "INVEST_BROKER_MULTICURRENCY"
    }
}
