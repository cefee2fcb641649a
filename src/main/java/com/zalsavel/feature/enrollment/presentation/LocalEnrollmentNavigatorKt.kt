package com.zalsavel.feature.enrollment.presentation
