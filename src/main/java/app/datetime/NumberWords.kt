/*
 * Maps 1 to 10 onto names entries; other integers become decimal strings.
 */
package app.datetime

object NumberWords {
    @JvmStatic
    fun toWord(i:Int):String{
        return if(i in 1..10){
            names[i-1]
        }else{
            i.toString()
        }
    }

    val names by lazy { emptyList<String>() }
}
