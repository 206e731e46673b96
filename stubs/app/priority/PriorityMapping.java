// Stand-in for Google's event transport: the priority stored under a number.
package app.priority;

import encoding.Priority;

public final class PriorityMapping {
    public static Priority valueOf(int value) {
        Priority[] priorities = Priority.values();
        if (value < 0 || value >= priorities.length) {
            throw new IllegalArgumentException("No priority is stored under " + value);
        }
        return priorities[value];
    }
}
