package com.zalsavel.feature.intro.presentation.view
