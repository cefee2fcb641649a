/*
 * Singleton error emitted when a non-empty template name fails the pattern check.
 */
package com.zalsavel.feature.moneyoperations.details.domain

object WrongTemplateNameError : Error()
