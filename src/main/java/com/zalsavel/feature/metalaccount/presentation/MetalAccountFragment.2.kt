package com.zalsavel.feature.metalaccount.presentation

/**
 * Top-level, so every file in this package can use it as TAG.
 */
const val TAG = "MetalAccountFragment"
