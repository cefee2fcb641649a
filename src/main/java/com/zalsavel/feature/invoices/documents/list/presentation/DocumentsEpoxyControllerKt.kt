package com.zalsavel.feature.invoices.documents.list.presentation
