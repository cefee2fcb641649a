package com.zalsavel.design.kit.components.comment
