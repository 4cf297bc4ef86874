/*
 * A named, mutable ArrayList subtype holding RecentlyCreatedApiModelItem entries; it starts empty.
 */
package com.zalrotix.pro.utils.api.model

class RecentlyCeatedApiModel : ArrayList<RecentlyCreatedApiModelItem>()
