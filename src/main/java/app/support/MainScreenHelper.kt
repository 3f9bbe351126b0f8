package app.support

/** A helper the main screen can hold for its screens. */
class MainScreenHelper
