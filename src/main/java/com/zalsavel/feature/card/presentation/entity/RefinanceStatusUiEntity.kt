package com.zalsavel.feature.card.presentation.entity
