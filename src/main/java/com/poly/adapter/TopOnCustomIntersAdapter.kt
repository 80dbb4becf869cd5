/*
 * Empty subclass exposing InterstitialAdapter under this package and name.
 */
package com.poly.adapter

import com.mitavio.sdk.api.toponCustom.InterstitialAdapter

class TopOnCustomIntersAdapter: InterstitialAdapter()
