/*
 * Hilt module, installed in the singleton component, that supplies the app's one SharedPreferences
 * file. The file is opened in private mode and named after the application id plus "_preferences",
 * so an id of a.b gives a.b_preferences.
 */
package com.zalrotix.pro.utils.sharedpreference

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SharedPreferencesModule {

    /**
     * The singleton scope means every Sp shares this one instance.
     */
    @Singleton
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
