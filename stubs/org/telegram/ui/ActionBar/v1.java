// Stands in for the host app: its alert dialog, with a title, a view and buttons.
package org.telegram.ui.ActionBar;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class v1 extends Dialog {

    public v1(Context context) {
        super(context);
    }

    public static class i_2 {
        private final Context context;
        private CharSequence title;
        private View view;
        private final LinearLayout buttons;
        private v1 dialog;

        public i_2(Context context) {
            this.context = context;
            buttons = new LinearLayout(context);
        }

        public i_2 o(CharSequence title) {
            this.title = title;
            return this;
        }

        public i_2 s(View view) {
            this.view = view;
            return this;
        }

        public i_2 m(CharSequence text, DialogInterface.OnClickListener listener) {
            return button(text, listener, DialogInterface.BUTTON_POSITIVE);
        }

        public i_2 i(CharSequence text, DialogInterface.OnClickListener listener) {
            return button(text, listener, DialogInterface.BUTTON_NEGATIVE);
        }

        private i_2 button(CharSequence text, DialogInterface.OnClickListener listener, int which) {
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
                dialog.dismiss();
            });
            // Buttons sit in the order they were added, unlike the host app's dialog, which places
            // each by its kind.
            buttons.addView(button);
            return this;
        }

        /** Builds the dialog. */
        public v1 a() {
            dialog = new v1(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundColor(Theme.J0("dialogBackground"));
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(20);
                titleView.setTextColor(Theme.J0("dialogTextBlack"));
                layout.addView(titleView);
            }
            if (view != null) {
                ScrollView scrollView = new ScrollView(context);
                scrollView.addView(view);
                layout.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            }
            layout.addView(buttons);
            dialog.setContentView(layout);
            return dialog;
        }

        /** Builds and shows the dialog. */
        public v1 u() {
            a().show();
            return dialog;
        }

        /** What dismisses the dialog. */
        public Runnable c() {
            return () -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
            };
        }
    }
}
