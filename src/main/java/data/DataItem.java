/*
 * An empty class with no fields and no methods.
 */
package data;

public class DataItem {}
