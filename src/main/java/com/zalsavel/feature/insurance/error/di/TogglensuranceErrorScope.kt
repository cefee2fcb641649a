package com.zalsavel.feature.insurance.error.di

// Prefix of the sub-scope opened for each set of navigation arguments
internal const val SCOPE_TYPE = "change_insurance_status_error"
