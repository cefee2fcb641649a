package com.zalsavel.feature.templates.list.presentation.view
