/*
 * Empty subclass exposing BannerAdapter under this package and name.
 */
package com.poly.adapter

import com.mitavio.sdk.api.toponCustom.BannerAdapter

class TopOnCustomBannerAdapter: BannerAdapter()
