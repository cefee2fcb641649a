package com.zalsavel.feature.atmsandoffices.presentation.view
