package app.support

/**
 * Marks a service object shared by the whole app.
 */
interface SharedService
