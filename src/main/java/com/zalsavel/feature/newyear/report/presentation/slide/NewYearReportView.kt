package com.zalsavel.feature.newyear.report.presentation.slide
