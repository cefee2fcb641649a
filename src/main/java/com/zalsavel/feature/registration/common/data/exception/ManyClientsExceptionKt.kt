/*
 * Error code constant, exposed to Java as ManyClientsExceptionKt.
 */
@file:JvmName("ManyClientsExceptionKt")

package com.zalsavel.feature.registration.common.data.exception

const val MANY_CLIENTS_ERROR = "BUSINESS_AUTH_MANY_CLIENT"
