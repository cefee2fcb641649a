package com.zalsavel.feature.privacy.products.di
