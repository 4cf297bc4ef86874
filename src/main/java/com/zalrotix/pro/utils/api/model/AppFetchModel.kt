/*
 * Holds four text fields for one app: banner, developer, logo, name.
 */
package com.zalrotix.pro.utils.api.model

data class AppFetchModel(val banner : String,
                         val developer : String,
                         val logo : String,
                         val name : String)
