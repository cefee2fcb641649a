/*
 * Stateless singleton Error that UpdateEmailInteractor throws when the new email equals the last
 * one.
 */
package com.zalsavel.feature.user.change.email.domain

object SameEmail : Error()
