/*
 * A unit of work identified by a mutable string id.
 */
package model;

public class WorkRecord {
    public String id;
}
