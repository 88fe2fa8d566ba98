package config

import com.google.gson.reflect.TypeToken

/** Gson type of a saved list of topic slugs. */
class SlugListTypeToken : TypeToken<List<String>>()
