/*
 * Singleton error for a non-empty template name that fails isValidTemplateName.
 */
package com.zalsavel.feature.moneyoperations.result.domain

object WrongTemplateNameError : Error()
