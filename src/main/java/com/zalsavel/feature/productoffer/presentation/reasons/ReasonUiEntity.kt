package com.zalsavel.feature.productoffer.presentation.reasons
