/*
 * Node subtype adding a mutable expanded flag, true by default.
 */
package tree

abstract class ExpandableNode: Node() {
    var expanded: Boolean = true
}
