/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package androidx.core.content;

public final class LIlil11_2 {
}
