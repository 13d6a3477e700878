/*
 * Contract for any object that reports an integer status code.
 */
package app.state

/**
 * 状态码调用接口
 *
 */
interface CodeProvider {

    val code: Int

}
