package com.draratia.repository

import com.draratia.network.entity.resp.Recipe
import typetoken.BaseDataHolder

/**
 * Type token for reading and writing Recipe values in storage.
 */
class RecipeTypeToken : BaseDataHolder<Recipe>()
