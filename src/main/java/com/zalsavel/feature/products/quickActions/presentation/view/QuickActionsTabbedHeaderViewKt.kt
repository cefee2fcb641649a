package com.zalsavel.feature.products.quickActions.presentation.view
