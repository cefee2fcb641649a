package com.zalsavel.feature.presentation.scheme.schemeHandler.entity
