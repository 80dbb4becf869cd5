/*
 * Declares an empty public class whose only member is a companion object.
 */
package com.draratia.business.video.core

public class YouTubePlayerBridge {

    public companion object
}
