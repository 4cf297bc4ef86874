/*
 * Hilt module that gives the whole app one shared FirebaseAuth, taken from the default Firebase
 * app the first time it is injected.
 */
package com.zalrotix.pro.utils.firebase

import com.google.firebase.auth.FirebaseAuth

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FirebaseModule {

    @Singleton
    @Provides
    fun provideFirebaseAuth(): FirebaseAuth{
        return FirebaseAuth.getInstance()
    }
}
