package model

/** A view model's lazily made state holder (VoidCallback 14), under the package the lazy factories import it from. */
typealias ModelHolder = com.draratia.ui.viewmodel.CalculateResultLiveData
