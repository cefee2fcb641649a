package com.zalsavel.feature.airback.root.presentation
