package quariLio

import Strings.StringDecoder
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Рзбор значения на тип данных, запись и использование значения из SharedPreferences
 * */
@Suppress("UNCHECKED_CAST")
class PreferenceProperty<T> constructor(
    @JvmField val key: String,
    @JvmField val defaultValue: T
) : ReadWriteProperty<PrefsProvider, T> {

    /**
     * Чтение значения по ключу [key] из SharedPreferences с учётом типа [defaultValue]
     *
     * @param thisRef   источник настроек [PrefsProvider]
     * @param property  делегируемое свойство
     * @return          значение, извлеченное из настроек по ключу
     * @throws IllegalArgumentException тип [defaultValue] не поддерживается
     */
    override fun getValue(thisRef: PrefsProvider, property: KProperty<*>): T {
        val result = when (defaultValue) {
            is Int -> thisRef.visibilityHelper.getInt(key, defaultValue)
            is Long -> thisRef.visibilityHelper.getLong(key, defaultValue)
            is Float -> thisRef.visibilityHelper.getFloat(key, defaultValue)
            is Boolean -> thisRef.visibilityHelper.getBoolean(key, defaultValue)
            is String -> thisRef.visibilityHelper.getString(key, defaultValue)
            else -> throw IllegalArgumentException(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + defaultValue
            )
        }
        return result as T
    }

    /**
     * Запись значения по ключу [key] в SharedPreferences
     *
     * @param thisRef   источник настроек [PrefsProvider]
     * @param property  делегируемое свойство
     * @param value     сохраняемое значение
     * @throws IllegalArgumentException тип [value] не поддерживается
     */
    override fun setValue(thisRef: PrefsProvider, property: KProperty<*>, value: T) {
        when (value) {
            is Int -> thisRef.application.putInt(key, value).commit()
            is Long -> thisRef.application.putLong(key, value).commit()
            is Float -> thisRef.application.putFloat(key, value).commit()
            is Boolean -> thisRef.application.putBoolean(key, value).commit()
            is String -> thisRef.application.putString(key, value).commit()
            else -> throw IllegalArgumentException(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value
            )
        }
    }
}
