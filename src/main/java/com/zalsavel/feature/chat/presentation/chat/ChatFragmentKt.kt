/*
 * Holds a top-level constant that Java sees on class ChatFragmentKt.
 */
@file:JvmName("ChatFragmentKt")

package com.zalsavel.feature.chat.presentation.chat

const val ATTACH_CODE = 223
