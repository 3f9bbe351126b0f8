package app.support

/** Hands the uninstall list's checked packages to the uninstall screen. */
class AppSelectionCallback(@JvmField val fragment: AppUninstallFragment)
