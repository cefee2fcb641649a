/*
 * Defines the id that marks the synthetic add-member tile.
 */
@file:JvmName("MyFamilyViewModelKt")

package com.zalsavel.feature.myfamily.presentation

const val ADD_MEMBER_FAKE_ID = -1L
