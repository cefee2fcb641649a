package com.zalsavel.design.kit.components.sum
