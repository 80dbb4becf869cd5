package com.frame.work.base.viewmodel

/** A view model's screen state holder, made lazily for each BaseViewModel (ServiceFactory mode 8). */
class UiState
