/*
 * A stateless singleton Error; its stack trace is captured once, when the object initializes.
 */
package com.zalsavel.feature.domain.moneyoperations.paginator.entity

object AllPagesLoadedError: Error()
