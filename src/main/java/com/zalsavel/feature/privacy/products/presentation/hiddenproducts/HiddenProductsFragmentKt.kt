package com.zalsavel.feature.privacy.products.presentation.hiddenproducts
