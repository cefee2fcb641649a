/*
 * Singleton failure emitted when a non-empty template name fails the pattern.
 */
package com.zalsavel.feature.productdoperationdetails.domain

object WrongTemplateNameError : Error()
