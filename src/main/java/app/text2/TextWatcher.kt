/*
 * Wraps EditText text-change callbacks in lambdas through an adapter whose three methods default
 * to no-ops, so each extension overrides only one callback. Every call registers a new listener.
 * limitLength and trimALineAfterToken use these hooks to rewrite over-long text and put the cursor
 * at its end.
 */
package app.text2

import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText

/** A TextWatcher whose three callbacks do nothing until overridden. */
abstract class TextWatcherAdapter : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}

fun EditText.onTextChanged(block: (CharSequence?,Int,Int,Int) -> Unit) = addTextChangedListener(object : TextWatcherAdapter() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        block(s,start,before,count)
    }
})

fun EditText.beforeTextChanged(block:CharSequence?.(Int,Int,Int)->Unit) = addTextChangedListener(object : TextWatcherAdapter() {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        block(s,start,count,after)
    }
})

fun EditText.afterTextChanged(block:(Editable?)->Unit) = addTextChangedListener(object : TextWatcherAdapter() {
    override fun afterTextChanged(s: Editable?) {
        block(s)
    }
})

/**
 * Gives a char's weight toward the limitLength budget: cjkWeight inside the ideograph range, 1
 * otherwise.
 */
fun weight(char: Char, cjkWeight: Int): Int {
    if (char.code in 0x4E00..0x9FA5)//是否是汉字  如果是则为cjkWeight  否则为1
        return cjkWeight
    return 1
}

fun EditText.onTextStringChanged(block: String.()->Unit) = addTextChangedListener(object : TextWatcherAdapter(){
    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Null text reaches the block as an empty string.
        s?.toString().orEmpty().block()
    }
})


fun EditText.limitLength(maxLength:Int,cjkWeight:Int = 1) = addTextChangedListener(object : TextWatcherAdapter() {
    override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
        // Detaches itself first because setText below fires onTextChanged again; it is reattached
        // once the text is settled.
        removeTextChangedListener(this)
        cs ?.toString().orEmpty().also { s ->
            if (s.toCharArray().let { charArray -> charArray.map { weight(it,cjkWeight) }.sum() } > maxLength) {
                mutableListOf<Char>().run {
                    for (char in s) {
                        // Keeps chars while the running weight plus the next char stays within
                        // maxLength: a, b and 中 reach 4, 文 would make 6, so "ab中" remains and the
                        // cursor goes to 3.
                        if (map { c-> weight(c,cjkWeight) }.sum() +
                            weight(char,cjkWeight) > maxLength
                        ) break
                        add(char)
                    }
                    with(this@limitLength){
                        setText(String(this@run.toCharArray()))
                        setSelection(this@run.size)
                    }
                }
            }
            addTextChangedListener(this)
        }
    }
})


fun EditText.trimALineAfterToken(
     length: Int) {
    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    onTextChanged { s, _, _, _ ->
        if (!TextUtils.isEmpty(s)) {
            val token = Strings.StringDecoder.decode(byteArrayOf(),byteArrayOf())
            // Measures the segment right after the first token, up to any second one; with length
            // 2 and five chars there, the surplus 3 are cut from the end of the whole text.
            if (s!!.contains(token)) s.split(token)[1].also { str ->
                str.length.minus(length).also { minus ->
                    if (minus > 0) s.subSequence(
                        0, s.length - minus
                    ).also {
                        this.setText(it)
                        this.setSelection(it.length)
                    }
                }
            }
        }
    }
}
