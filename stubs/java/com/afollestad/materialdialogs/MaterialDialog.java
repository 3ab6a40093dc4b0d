// Stand-in for material-dialogs 0.9.x MaterialDialog (Builder API): a list or single-choice android.app.AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import java.util.Collection;

public class MaterialDialog {

    /** Called when a list item is tapped; the dialog then closes. */
    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    /**
     * Called with the checked item, as a String, when the positive button is pressed; false keeps
     * the dialog open. (String: a caller compares it with String?.equals.)
     */
    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, String text);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private CharSequence[] items;
        private ListCallback listCallback;
        private ListCallbackSingleChoice singleChoiceCallback;
        private int selectedIndex = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder items(Collection<?> collection) {
            CharSequence[] array = new CharSequence[collection.size()];
            int i = 0;
            for (Object item : collection) {
                array[i++] = item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
            }
            this.items = array;
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items = items;
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.listCallback = callback;
            this.singleChoiceCallback = null;
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.singleChoiceCallback = callback;
            this.listCallback = null;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }

    private final AlertDialog dialog;
    private final CharSequence[] items;
    private int selectedIndex;

    private MaterialDialog(Builder builder) {
        this.items = builder.items == null ? new CharSequence[0] : builder.items;
        this.selectedIndex = builder.selectedIndex;
        AlertDialog.Builder alert = new AlertDialog.Builder(builder.context);
        if (builder.title != null) {
            alert.setTitle(builder.title);
        }
        if (builder.negativeText != null) {
            alert.setNegativeButton(builder.negativeText, null);
        }
        // With no positive text this stub adds an OK button and answers only when that button is
        // pressed; material-dialogs instead answers and closes as soon as an item is tapped.
        if (builder.singleChoiceCallback != null) {
            alert.setSingleChoiceItems(items, selectedIndex, (d, which) -> selectedIndex = which);
            // The listener is set after show so that a false answer can keep the dialog open.
            alert.setPositiveButton(builder.positiveText != null ? builder.positiveText : "OK", null);
        } else {
            if (builder.positiveText != null) {
                alert.setPositiveButton(builder.positiveText, null);
            }
            if (builder.listCallback != null) {
                ListCallback callback = builder.listCallback;
                alert.setItems(items, (d, which) -> callback.onSelection(this, itemView(which), which, items[which]));
            } else if (items.length > 0) {
                alert.setItems(items, null);
            }
        }
        dialog = alert.create();
        if (builder.singleChoiceCallback != null) {
            ListCallbackSingleChoice callback = builder.singleChoiceCallback;
            dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                boolean accepted = true;
                if (selectedIndex >= 0 && selectedIndex < items.length) {
                    accepted = callback.onSelection(this, itemView(selectedIndex), selectedIndex, items[selectedIndex].toString());
                }
                if (accepted) {
                    dialog.dismiss();
                }
            }));
        }
    }

    private View itemView(int position) {
        ListView listView = dialog.getListView();
        if (listView == null) {
            return null;
        }
        return listView.getChildAt(position - listView.getFirstVisiblePosition());
    }

    public void show() {
        dialog.show();
    }
}
