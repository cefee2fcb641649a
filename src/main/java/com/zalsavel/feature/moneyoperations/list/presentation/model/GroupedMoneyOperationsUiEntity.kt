/*
 * Groups operations into labelled buckets by running the supplied key function on each one when
 * the entity is constructed.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.model

data class GroupedMoneyOperationsUiEntity(
    val operations: List<MoneyOperationUiEntity>,
    val grouping: (MoneyOperationUiEntity) -> String
) {

    val groups: Set<Map.Entry<String, List<MoneyOperationUiEntity>>> =
        operations.groupBy { operation -> grouping(operation) }.entries

}
