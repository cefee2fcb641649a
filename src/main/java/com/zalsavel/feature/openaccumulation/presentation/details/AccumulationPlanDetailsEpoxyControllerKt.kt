package com.zalsavel.feature.openaccumulation.presentation.details
