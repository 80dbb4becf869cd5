/*
 * Wraps MMKV key-value storage behind typed get and put calls that catch and print any exception
 * and fall back to a default. Every call resolves its store through getDefaultMmkv: with replace
 * false it uses defaultMmkv when set, otherwise MMKV.defaultMMKV(). Objects are stored as Gson
 * JSON strings. Lists are spread over numbered keys (key + index), with the element count kept
 * under key + "_array_index", which getArraySize reads back.
 */
package app.storage

import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import com.google.gson.reflect.TypeToken

object MmkvHolder {
   var storeName: String? = null
   var defaultMmkv: MMKV? = null


   /**
    * Gives defaultValue both for a missing key and when the lookup throws; the getters below
    * follow the same pattern.
    */
   fun getBoolean(key: String, defaultValue: Boolean = false, replace: Boolean = false): Boolean {
      var result = defaultValue
      try {
         result = getDefaultMmkv(replace).decodeBool(key, defaultValue)

      } catch (ex: Exception) {
         ex.printStackTrace()
      }
      return result
   }


   /**
    * Always reads through the cached store, with replace fixed to false.
    */
   fun getFloat(defaultValue: Float, key: String): Float {
      var result = defaultValue
      try {

         result = getDefaultMmkv(false).decodeFloat(key, defaultValue)

      } catch (ex: Exception) {
         ex.printStackTrace()
      }

      return result
   }

   fun getInt(defaultValue: Int, key: String, replace: Boolean): Int {

      var result = defaultValue
      try {
         result = getDefaultMmkv(replace).decodeInt(key, defaultValue)
      } catch (ex: Exception) {
         ex.printStackTrace()
      }

      return result
   }

   /**
    * Reads the element count that putList keeps under key + "_array_index"; decodeInt without a
    * default yields 0, so a list never written counts as empty.
    */
   fun getArraySize(key: String, replace: Boolean): Int {
      var result = 0

      try {
         result = getDefaultMmkv(replace).decodeInt(key)
      } catch (ex: Exception) {
         ex.printStackTrace()
      }

      return result
   }

   fun getLong(key: String, defaultValue: Long, replace: Boolean): Long {
      var result = defaultValue
      try {
         result = getDefaultMmkv(replace).decodeLong(key, defaultValue)
      } catch (ex: Exception) {
         ex.printStackTrace()
      }

      return result
   }

   fun getLongOrZero(key: String, replace: Boolean): Long {
      var result: Long = 0
      try {
         result = getDefaultMmkv(replace).decodeLong(key)
      } catch (ex: Exception) {
         ex.printStackTrace()
      }

      return result
   }

   /**
    * With replace true, or while defaultMmkv is null, returns MMKV.defaultMMKV(); the result is
    * not stored back, and nothing here assigns defaultMmkv.
    */
   fun getDefaultMmkv(replace: Boolean): MMKV {
      if (defaultMmkv != null && !replace) {
         return defaultMmkv!!
      }
      val id = MMKV.defaultMMKV()
      return id
   }

   fun getString(key: String, defaultValue: String, replace: Boolean): String {
      var result = defaultValue
      try {
         val temp = getDefaultMmkv(replace).decodeString(key)
         // A missing key decodes to null, which falls back to defaultValue.
         result = temp ?: defaultValue
      } catch (ex: Exception) {
         ex.printStackTrace()
      }

      return result
   }

   fun getStringOrEmpty(key: String, replace: Boolean): String {
      var result = ""
      try {
         val temp = getDefaultMmkv(replace).decodeString(key)
         result = temp ?: result
      } catch (ex: Exception) {
         ex.printStackTrace()
      }

      return result
   }

   fun getStringOrBlank(key: String): String {

      return getString(key, "", false)
   }


   /**
    * Decoding with "" as the default sends a missing key and a blank string straight to elseBloc;
    * JSON that Gson fails to parse is caught and also ends in elseBloc.
    */
   fun <T> getObject(key: String, type: TypeToken<*>, replace: Boolean,  elseBloc:()->T): T {
      try {
         var result = getDefaultMmkv(replace).decodeString(key, "")
         if (result != null && !result.isBlank()) {

            // The cast is unchecked and erased, so a type that doesn't match T fails later at the
            // caller, not inside this try.
            @Suppress("UNCHECKED_CAST")
            return GsonUtils.getGson().fromJson<Any?>(result, type.type) as T
         }

         else{
            return elseBloc()
         }
      } catch (ex: java.lang.Exception) {
         ex.printStackTrace()
         return elseBloc()
      }

   }


   fun <T> getObjectDefault(key: String, type: TypeToken<*>,elseBloc:()->T): T {
       return getObject(key, type, false,elseBloc)

   }

   fun putList(key: String, value: List<*>?, replace: Boolean) {
      try {
         val mv = getDefaultMmkv(replace)
         if (value == null || value.isEmpty()) {
            // Every index below the previous count goes through removeValueForKey before anything is written,
            // so a shorter list is not mixed with old entries.
            val count = getArraySize(key + "_array_index", replace)
            for (i in 0 until count) {
               mv.removeValueForKey(key + i)
            }
            putInt(0, key + "_array_index", replace)
         } else {
            // Example: an old count of 5 and a new 3-element list removes key0 to key4, writes
            // key0 to key2 as JSON, then stores 3.
            val count = getArraySize(key + "_array_index", replace)
            for (i in 0 until count) {

               mv.removeValueForKey(key + i)
            }
            val size = value.size
            for (i in 0 until size) {

               putString(key + i, GsonUtils.getGson().toJson(value[i]), replace)
            }
            // The count goes in last, after every element write has been attempted.
            putInt(value.size, key + "_array_index", replace)

         }

      } catch (ex: Exception) {
         ex.printStackTrace()
      }
   }

   fun putObject(value: Any?, key: String, replace: Boolean) {
      try {
         val mv = getDefaultMmkv(replace)
         // A null value is removed instead of being serialized.
         if (value == null) {
            mv.removeValueForKey(key)
         } else {
            // Stored through putString as a JSON string, which getObject reads back.
            putString(key, GsonUtils.getGson().toJson(value), replace)
         }

      } catch (ex: Exception) {
         ex.printStackTrace()
      }
   }

   fun putBoolean(key: String, value: Boolean, replace: Boolean = false) {
      try {

         getDefaultMmkv(replace).encode(key, value)
      } catch (ex: Exception) {
         ex.printStackTrace()
      }
   }

   /**
    * Always writes to the cached store; there is no replace parameter.
    */
   fun putDouble(value: Double, key: String) {
      try {
         getDefaultMmkv(false).encode(key, value)
      } catch (ex: Exception) {
         ex.printStackTrace()
      }
   }

   fun putInt(value: Int, key: String, replace: Boolean) {
      try {
         getDefaultMmkv(replace).encode(key, value)
      } catch (ex: Exception) {
         ex.printStackTrace()
      }
   }

   fun putLong(key: String, value: Long, replace: Boolean) {
      try {

         getDefaultMmkv(replace).encode(key, value)
      } catch (ex: Exception) {
         ex.printStackTrace()
      }
   }

   fun putString(key: String, value: String?, replace: Boolean) {
      try {
         getDefaultMmkv(replace).encode(key, value)
      } catch (ex: Exception) {
         ex.printStackTrace()
      }
   }

   /**
    * Unlike putObject, a null value is serialized rather than removed, and sync() runs
    * after the write.
    */
   fun putObjectSync(value: Any?, key: String, replace: Boolean) {
      try {
         getDefaultMmkv(replace).encode(key, GsonUtils.getGson().toJson(value))
         // sync() flushes to file before returning, at the cost of a blocking write.
         getDefaultMmkv(replace).sync()
      } catch (ex: Exception) {
         ex.printStackTrace()
      }
   }

   // The shorter forms other callers use: a zero or empty default, and the holder's own instance.
   val mmkv: MMKV? get() = defaultMmkv
   fun getMmkv(replace: Boolean): MMKV = getDefaultMmkv(replace)
   /**
    * The two-argument forms delegate with a 0 or empty default; getLong(key, replace) goes to
    * getLongOrZero, while getLong(key, default, replace) takes a default.
    */
   fun getInt(key: String, replace: Boolean): Int = getInt(0, key, replace)
   fun getIntOrDefault(defaultValue: Int, key: String, replace: Boolean): Int = getInt(defaultValue, key, replace)
   fun getLong(key: String, replace: Boolean): Long = getLongOrZero(key, replace)
   fun getLongOrDefault(key: String, defaultValue: Long, replace: Boolean): Long = getLong(key, defaultValue, replace)
   fun getString(key: String, replace: Boolean): String = getStringOrEmpty(key, replace)
}
