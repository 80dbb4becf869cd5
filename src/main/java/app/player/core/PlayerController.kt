package app.player.core

/** The embedded player's command side, under the package the dialog callbacks import it from. */
typealias PlayerController = playercore.PlayerController
