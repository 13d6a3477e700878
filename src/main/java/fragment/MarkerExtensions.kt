package fragment

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import Strings.StringDecoder
import results.ActivityResultFragment
import results.FragmentHost

/** Поиск активности, которую требуется для запуска контекста */
fun Marker.getActivity(): FragmentActivity? = when (this) {
    is FragmentActivity -> this
    is Fragment -> requireActivity()
    else -> null
}

/**
 * Запуск действия [intent] и возврат результата в обратном вызове
 * [actionLambda].
 * Результат принимает [ActivityResultFragment], который удаляется после вызова.
 * Если активность не найдена, ничего не происходит.
 *
 * @param actionLambda обратный вызов результата запуска действия.
 */
fun Marker.startForResult(intent: Intent, actionLambda: ((Intent?) -> Unit)? = null) {
    val helper = FragmentHost.requests
    val activity = getActivity()
    if (activity != null) {
        val fragment = ActivityResultFragment()
        helper.updateCode(FragmentHost.requestCode + 1)
        fragment.launch(FragmentHost.requestCode, intent) { intent ->
            actionLambda?.invoke(intent)
            activity.fragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }
        CashOutItem.add(
            ActivityResultFragment::class.java,
            activity.fragmentManager.beginTransaction(),
            fragment
        )
    }
}

/**
 * Встроенная функция запуска новой действия и вызова данных в переданном
 * свойстве. Позволяет запускать действия, не прописывая Intent() и вызывать все его поля
 * по очереди.
 *
 * Применение:
 *
 * <code>
 *   startActivity<SampleActivity>("login" to "Sample")
 * </code>
 *
 * @param T          завершающий класс действия
 * @param properties список поле, которые требуется передать в создаваемое действие
 */
inline fun <reified T : Activity> Marker.startActivity(
    vararg properties: Pair<String, Any?>,
    noinline lambda: ((Intent?) -> Unit)? = null
) {
    val activity = getActivity()
    val addIntent = Intent(activity, T::class.java)
    val bundle = bundleOf(*properties)
    addIntent.putExtras(bundle)
    startForResult(addIntent, lambda)
}

/** Закрытие экрана через обработку нажатия «Назад» у активности */
fun Marker.finish() = when (this) {
    is FragmentActivity -> onBackPressed()
    is Fragment -> requireActivity().onBackPressed()
    else -> Unit
}

/** Менеджер фрагментов активности или дочерний менеджер фрагмента */
fun Marker.obtainFragmentManager(): FragmentManager = if (this is FragmentActivity) {
    supportFragmentManager
} else if (this is Fragment) {
    childFragmentManager
} else {
    throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
