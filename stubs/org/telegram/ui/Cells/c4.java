// Stands in for the host app: the chat preview of the settings, two message cells.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.LinearLayout;

import org.telegram.messenger.MessageObject;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.l2;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.Theme;

public class c4 extends LinearLayout {
    private final u0[] cells = new u0[2];

    /**
     * Ignores parentLayout and type, so every preview shows the same two messages; the host app's
     * preview varies with type.
     */
    public c4(Context context, ActionBarLayout parentLayout, int type) {
        super(context);
        setOrientation(VERTICAL);
        setPadding(24, 24, 24, 24);
        setBackground(Theme.G0());
        String[] texts = {"Good morning! How are you?", "Fine, thanks. And you?"};
        for (int a = 0; a < 2; a++) {
            l2 message = new l2();
            message.a = a + 1;
            message.b = a + 1;
            message.f = texts[a];
            cells[a] = new u0(context);
            cells[a].S2(new MessageObject(UserConfig.selectedAccount, message, true, false), null, false, false);
            addView(cells[a], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public u0[] getCells() {
        return cells;
    }
}
