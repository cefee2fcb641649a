package com.zalsavel.feature.documents.domain.available
