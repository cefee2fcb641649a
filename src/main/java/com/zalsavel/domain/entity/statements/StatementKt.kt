/*
 * Holds one string constant, compiled into a JVM class named StatementKt.
 */
@file:JvmName("StatementKt")

package com.zalsavel.domain.entity.statements

const val STATE_EMPLOYEE = "STATE_EMPLOYEE"
