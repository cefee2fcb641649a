package com.zalsavel.feature.credit.overdue.presentation
