/*
 * Base for tree nodes; children may be null or mutable.
 */
package tree

abstract class Node {
    abstract fun getChildren(): MutableList<Node>?
}
