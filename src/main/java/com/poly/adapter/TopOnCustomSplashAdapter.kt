/*
 * Empty subclass exposing SplashAdapter under this package and name.
 */
package com.poly.adapter

import com.mitavio.sdk.api.toponCustom.SplashAdapter

class TopOnCustomSplashAdapter: SplashAdapter()
