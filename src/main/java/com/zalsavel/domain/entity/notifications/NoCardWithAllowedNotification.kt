/*
 * Declares an exception subclass with no message, cause or fields.
 */
package com.zalsavel.domain.entity.notifications

class NoCardWithAllowedNotification : Exception()
