package com.draratia.ui.view

/**
 * Marks what a page hands to its views as their listener (the fitness go page's FitnessGoBinder for
 * its FitnessControlView); the view casts it back to the page's type.
 */
interface HomeViewMarker
