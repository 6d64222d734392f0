/*
 * Stand-in for dmax.dialog.SpotsDialog (the spots-dialog library), which no registry reachable here
 * serves: a plain progress dialog that shows its message.
 */
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class SpotsDialog extends AlertDialog {

    SpotsDialog(Context context, String message) {
        super(context);
        setMessage(message);
    }

    public static class Builder {
        private Context context;
        private String message;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public AlertDialog build() {
            return new SpotsDialog(context, message);
        }
    }
}
