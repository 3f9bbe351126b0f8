package app.support

/** Hands the other-apps list's checked packages to its screen. */
class AppClickCallback(@JvmField val fragment: OtherAppsFragment)
