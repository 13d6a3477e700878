/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package app.track.db;

public final class StringHelper {}
