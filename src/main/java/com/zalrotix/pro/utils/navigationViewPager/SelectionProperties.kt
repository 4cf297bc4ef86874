/*
 * Value type holding a position plus optional icon fields and two flags, defaulting to null or
 * false.
 */
package com.zalrotix.pro.utils.navigationViewPager

import android.widget.ImageView

data class SelectionProperties(
    val position: Int,
    val selectedIcon: Int? = null,
    val icon: ImageView? = null,
    val requiresLogin: Boolean = false,
    val useNavigation: Boolean = false
    )
