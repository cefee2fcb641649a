package com.zalsavel.feature.cardclose.close.presentation
