package config

import com.google.gson.reflect.TypeToken

/** Gson type of a saved list of group chat topics. */
class TypeTokenHolder : TypeToken<List<String>>()
