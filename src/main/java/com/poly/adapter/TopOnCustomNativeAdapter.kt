/*
 * Empty subclass exposing NativeAdapter under this package and name.
 */
package com.poly.adapter

import com.mitavio.sdk.api.toponCustom.NativeAdapter

class TopOnCustomNativeAdapter: NativeAdapter()
