package com.zalsavel.feature.card.presentation
