/*
 * Requires credit fetching, form submission and config fetching; config reports completion through
 * a callback.
 */
package com.zalrotix.pro.utils.api

import okhttp3.FormBody

interface ApiIntegration{

    fun fetchCredits()

    fun googleFormPremium(requestBody : FormBody)

    fun fetchConfig(callback: () -> Unit)
}
