package com.zalsavel.feature.investment.openaccount.uk.di

private const val SCOPE_NAME = "uk_assets_scope"
