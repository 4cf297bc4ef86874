/*
 * Hilt module that builds the app's single Picasso with its own LruCache. It keeps a reference to
 * that cache so clearPicassoCache can empty it.
 */
package com.zalrotix.pro.utils.picasso

import android.content.Context
import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PicassoModule {

    /**
     * Null until Hilt first asks for Picasso, so clearing before then does nothing.
     */
    private var memoryCache: LruCache? = null

    @Singleton
    @Provides
    fun providePicasso(@ApplicationContext context: Context): Picasso {
        // This LruCache sizes itself from the app's available memory.
        val cache = LruCache(context)
        memoryCache = cache
        return Picasso.Builder(context).memoryCache(cache).build()
    }

    /** Frees the decoded images when the system runs low on memory. */
    fun clearPicassoCache() {
        memoryCache?.clear()
    }
}
