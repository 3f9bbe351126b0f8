package com.calvetec.saver.controller.model

/** A function the add-shortcut dialog offers: its label, icon and the screen the shortcut opens. */
data class ShortcutDto(
    val shortcutName: String,
    val shortcutIconRes: Int,
    val activityType: ActivityType
)
