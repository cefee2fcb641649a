package com.zalsavel.feature.enrollment.presentation.operations.view
