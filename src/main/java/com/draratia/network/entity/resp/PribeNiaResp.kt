package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class PribeNiaResp(@SerializedName("result") var result: PribeNia?)
