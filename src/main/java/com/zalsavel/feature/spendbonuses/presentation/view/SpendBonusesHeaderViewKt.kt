package com.zalsavel.feature.spendbonuses.presentation.view
