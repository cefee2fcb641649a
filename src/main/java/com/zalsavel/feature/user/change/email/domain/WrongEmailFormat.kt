/*
 * Stateless singleton Error; every throw shares this one instance, so identity checks match.
 */
package com.zalsavel.feature.user.change.email.domain

object WrongEmailFormat : Error()
