package com.zalsavel.feature.registration.showcase.products.presentation.view
