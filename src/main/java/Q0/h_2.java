/*
 * One-method callback that takes a result code and an Intent of data.
 */
package Q0;

import android.content.Intent;

public interface h_2 {
    void a(int resultCode, Intent data);
}
