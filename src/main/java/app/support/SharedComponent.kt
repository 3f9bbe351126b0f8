package app.support

/**
 * Marks an object shared by the whole app.
 */
interface SharedComponent
