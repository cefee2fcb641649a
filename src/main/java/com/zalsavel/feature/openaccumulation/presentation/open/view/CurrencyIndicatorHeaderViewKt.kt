package com.zalsavel.feature.openaccumulation.presentation.open.view
