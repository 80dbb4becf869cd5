package com.draratia.network.entity.resp

import r6.b_2

data class FoodItem(
    @b_2("brand_name")
    var brandName: String,

    @b_2("description")
    var description: String,

    @b_2("nutritional_contents")
    var nutritionalContents: NutritionalContent,

    @b_2("units")
    var units: ArrayList<Units>
)
