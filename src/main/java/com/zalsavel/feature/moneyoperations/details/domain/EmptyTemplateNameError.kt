/*
 * Singleton error emitted when a template name is empty.
 */
package com.zalsavel.feature.moneyoperations.details.domain

object EmptyTemplateNameError : Error()
