package com.draratia.business.video.core.options

import playeroptions.PlayerOptions

public class IFramePlayerOptions {

    public companion object {

        public fun getDefault(): PlayerOptions {
            return PlayerOptions.DEFAULT
        }
    }

    public class Builder {

        public companion object {

        }
    }
}
