/*
 * Empty subclass exposing RewardAdapter under this package and name.
 */
package com.poly.adapter

import com.mitavio.sdk.api.toponCustom.RewardAdapter

class TopOnCustomRewardAdapter: RewardAdapter()
