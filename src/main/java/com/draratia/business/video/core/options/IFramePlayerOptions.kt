/*
 * Exposes the library's default IFramePlayerOptions through a same-named class here, next to an
 * empty nested Builder.
 */
package com.draratia.business.video.core.options

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions as PlayerOptions

public class IFramePlayerOptions {

    public companion object {

        /**
         * Delegates straight to the library's default options value.
         */
        public fun getDefault(): PlayerOptions {
            return PlayerOptions.default
        }
    }

    public class Builder {

        public companion object {

        }
    }
}
