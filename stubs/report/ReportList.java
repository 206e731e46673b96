// Stand-in for Firebase Crashlytics: a read-only list of a report.
package report;

import java.util.AbstractList;
import java.util.List;

public final class ReportList extends AbstractList {
    public final List items;

    public ReportList(List items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }
}
