/*
 * Singleton Error with no fields, so identity comparison is enough to detect it.
 */
package com.zalsavel.feature.internaltransfer.domain

object EskrouRefillForbidden : Error()
