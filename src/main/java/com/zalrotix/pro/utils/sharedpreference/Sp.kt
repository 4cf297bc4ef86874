/*
 * Typed getters and savers over the injected SharedPreferences. Each saver uses apply(), which
 * updates memory at once and writes to disk in the background. A missing key gives null for
 * strings, the caller's default for ints and false for booleans.
 */
package com.zalrotix.pro.utils.sharedpreference

import android.content.SharedPreferences
import javax.inject.Inject

/** The app's key-value store: every screen reads and writes its settings and user data here. */
class Sp @Inject constructor() {

    /**
     * This is field-injected, so an Sp built with a plain Sp() outside Hilt throws
     * UninitializedPropertyAccessException on first use.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    fun getStringData(key: String): String? = sharedPreferences.getString(key, null)

    fun getIntData(key: String, default: Int): Int = sharedPreferences.getInt(key, default)

    fun getBooleanData(key: String): Boolean = sharedPreferences.getBoolean(key, false)

    fun saveData(key: String, value: String) = sharedPreferences.edit().putString(key, value).apply()

    fun saveData(key: String, value: Int) = sharedPreferences.edit().putInt(key, value).apply()

    fun saveData(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()
}
