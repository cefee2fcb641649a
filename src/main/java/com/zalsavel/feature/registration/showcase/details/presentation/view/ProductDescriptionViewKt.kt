package com.zalsavel.feature.registration.showcase.details.presentation.view
