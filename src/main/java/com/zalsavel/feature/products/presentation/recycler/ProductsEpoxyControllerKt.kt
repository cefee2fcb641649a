package com.zalsavel.feature.products.presentation.recycler
