/*
 * Plain holder of public fields with no logic, all null until assigned; nothing here ties a button
 * to its message, so callers must keep the positive, negative and neutral pairs aligned.
 */
package alert;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

/** An alert dialog's three buttons, the messages they send, and the handler that dismisses the dialog. */
public class AlertButtonController {
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
    public Handler handler;
    public DialogInterface dialog;
}
