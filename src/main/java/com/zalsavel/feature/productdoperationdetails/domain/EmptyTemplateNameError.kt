/*
 * Singleton failure emitted when a template name is empty.
 */
package com.zalsavel.feature.productdoperationdetails.domain

object EmptyTemplateNameError : Error()
