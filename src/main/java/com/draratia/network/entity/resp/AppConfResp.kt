package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class AppConfResp(@SerializedName("app_conf") var app_conf: AppConf)
