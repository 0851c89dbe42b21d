package app.reflect

import com.google.gson.reflect.TypeToken

/**
 * Captures T for Gson: a subclass fixes the type argument and type gives it back.
 */
abstract class GenericType<T> : TypeToken<T>()
