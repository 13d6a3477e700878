package util

/**
 * 审核模式：打开时隐藏提现、道具等入口，PK 只显示输赢
 */
object AuditMode {
    var enabled = false
}
