/*
 * Top-level string constants naming cities and a region, placed in a JVM class named
 * SelectionViewStateKt.
 */
@file:JvmName("SelectionViewStateKt")

package com.zalsavel.feature.selection.base.presentation

const val MOSCOW = "Москва"
const val ST_PETERSBURG = "Санкт-Петербург"
const val CITY_KHANTY_MANSYISK = "Ханты-Мансийск"
const val REGION_KHANTY_MANSY = "Ханты-Мансийский АО - Югра АО"
