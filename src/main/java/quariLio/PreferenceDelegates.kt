package quariLio

/** Фабрика для создания класса [PreferenceProperty] */
fun <T> preference(key: String, default: T): PreferenceProperty<T> = PreferenceProperty(key, default)
