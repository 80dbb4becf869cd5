package playercore

/** The commands a page sends to its embedded player; PlayerWrapper passes each one to the player page. */
interface PlayerController {
    fun loadVideo(startSeconds: Float, videoId: String)

    fun cueVideo(startSeconds: Float, videoId: String)

    fun play()

    fun pause()

    fun seekTo(time: Float)
}
