// Stand-in for com.ferfalk:simplesearchview (not served by the registries here): a search field that a toolbar
// menu item opens; it reports query changes and submits to OnQueryTextListener and closes on back.
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

public class SimpleSearchView extends FrameLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);

        boolean onQueryTextCleared();
    }

    private final EditText editText;
    private OnQueryTextListener listener;
    private boolean keepQuery;
    private boolean open;

    public SimpleSearchView(Context context) {
        this(context, null);
    }

    /**
     * Builds only a bare EditText; the library's view inflates its own layout with back and clear
     * buttons.
     */
    public SimpleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setHint(android.R.string.search_go);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override public void afterTextChanged(Editable s) {
                if (open && listener != null) listener.onQueryTextChange(s.toString());
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (listener != null) listener.onQueryTextSubmit(editText.getText().toString());
            return true;
        });
        setVisibility(GONE);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    public void setKeepQuery(boolean keepQuery) {
        this.keepQuery = keepQuery;
    }

    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch();
            return true;
        });
    }

    public boolean isSearchOpen() {
        return open;
    }

    /**
     * Opens at once with no reveal animation, which the library plays by default.
     */
    public void showSearch() {
        open = true;
        setVisibility(VISIBLE);
        editText.requestFocus();
    }

    public void closeSearch() {
        if (!open) return;
        open = false;
        if (!keepQuery) {
            editText.setText("");
            if (listener != null) listener.onQueryTextCleared();
        }
        setVisibility(GONE);
    }

    /** Closes an open search and returns true; returns false when there was none to close. */
    public boolean onBackPressed() {
        if (!open) return false;
        closeSearch();
        return true;
    }
}
