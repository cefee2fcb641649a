package com.zalsavel.feature.statement.presentation

/**
 * This is a compile-time constant, so its text stays fixed when any class it names is renamed.
 */
const val REFERENCES_TAG = "AccumulationReferencesFragment"
