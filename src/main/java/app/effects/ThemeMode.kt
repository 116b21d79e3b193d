package app.effects

/** Light, dark, or following the system. */
enum class ThemeMode { SYSTEM, LIGHT, DARK }

/** The theme choice that the theme setting stores. */
typealias PayloadHolder = ThemeMode
