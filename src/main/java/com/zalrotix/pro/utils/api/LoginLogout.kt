/*
 * Sign-in and sign-out actions an implementer provides, neither taking arguments nor returning
 * results.
 */
package com.zalrotix.pro.utils.api

interface LoginLogout {
    fun signIn()

    fun signOut()
}
