/*
 * Signals that a bank-point result came back empty; being an object, every use shares one
 * instance.
 */
package com.zalsavel.feature.atmsandoffices.domain.exception

object BankPointsNotFoundException : RuntimeException()
