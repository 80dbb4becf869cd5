package player

import app.player.PlayerListener
import playercore.PlayerController

/** A view that hosts the embedded player: its command side and the listeners told of its events. */
interface PlayerView {
    val instance: PlayerController

    val listeners: Collection<PlayerListener>
}
