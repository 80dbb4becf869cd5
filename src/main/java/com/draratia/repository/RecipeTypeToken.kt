/*
 * Gson type token for Recipe; subclassing keeps the generic type at runtime.
 */
package com.draratia.repository

import com.draratia.network.entity.resp.Recipe
import com.google.gson.reflect.TypeToken

class RecipeTypeToken : TypeToken<Recipe>()
