package com.zalsavel.feature.documents.presentation.available
