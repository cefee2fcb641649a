package com.zalsavel.feature.invoices.adddocuments.presentation.controller
