package com.zalsavel.feature.cardclose.unclosable.presentation
