/*
 * Singleton error for a template name given as an empty string.
 */
package com.zalsavel.feature.moneyoperations.result.domain

object EmptyTemplateNameError : Error()
