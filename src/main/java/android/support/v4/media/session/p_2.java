package android.support.v4.media.session;

import java.util.ArrayList;
import java.util.List;

/** Merged holder: the billing logger (H) and the broadcast manager's listener slot (j). */
public class p_2 {
    public Object j;
    public final List<Object> logged = new ArrayList<>();

    public void H(Object entry) {
        logged.add(entry);
    }
}
