package content

/** A view model's lazily made state holder (VoidCallback 13), under the package the lazy factories import it from. */
typealias ContentHolder = com.draratia.ui.viewmodel.LiveDataTriple
