/*
 * Supplies a tree Node; implementations may return null.
 */
package tree

interface NodeProvider{
    fun getNode(): Node?
}
