/*
 * Reads and writes typed values in the private "share_data" preferences, which are opened lazily
 * on first use. Each value that is read or written is kept in an in-memory map, and later reads
 * return it without touching storage.
 */
package app.data.prefs

import android.content.Context
import android.content.SharedPreferences

class PrefsStore(context: Context) {

    private val prefs: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences("share_data", Context.MODE_PRIVATE)
    }

    fun getPrefs() = prefs.value

    private val cache: HashMap<String, Any> = HashMap()

    fun getPref(key: String, defaultValue: Any): Any? {
        // A cached key returns its cached value whatever default is passed; a null string read is
        // cached as "".
        if (cache.containsKey(key)) return cache[key]

        // The default's runtime type picks the getter: getPref("n", 0) calls getInt. Unsupported
        // types return null and are not cached.
        return when (defaultValue) {
            is Int -> getPrefs().getInt(key, defaultValue).also { cache[key] = it }
            is Boolean -> getPrefs().getBoolean(key, defaultValue).also { cache[key] = it }
            is String -> getPrefs().getString(key, defaultValue).also { cache[key] = it ?: "" }
            is Long -> getPrefs().getLong(key, defaultValue).also { cache[key] = it }
            is Float -> getPrefs().getFloat(key, defaultValue).also { cache[key] = it }
            else -> null
        }
    }

    fun putPref(key: String, value: Any) {
        // Only these five types are stored, and values of any other type are ignored; commit
        // writes synchronously, then the cache is updated to match.
        when (value) {
            is Int -> {
                getPrefs().edit().putInt(key, value).commit()
                cache[key] = value
            }
            is Boolean -> {
                getPrefs().edit().putBoolean(key, value).commit()
                cache[key] = value
            }
            is String -> {
                getPrefs().edit().putString(key, value).commit()
                cache[key] = value
            }
            is Float -> {
                getPrefs().edit().putFloat(key, value).commit()
                cache[key] = value
            }
            is Long -> {
                getPrefs().edit().putLong(key, value).commit()
                cache[key] = value
            }
        }
    }
}
