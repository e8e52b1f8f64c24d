// Stand-in for the IndeterminateCheckBox widget of com.buildware.widget.indeterm (no registry here serves it):
// a check box with a third, indeterminate state; checking or unchecking it leaves that state.
package com.buildware.widget.indeterm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class IndeterminateCheckBox extends AppCompatCheckBox {
    private boolean indeterminate;

    public IndeterminateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isIndeterminate() {
        return indeterminate;
    }

    public void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        refreshDrawableState();
    }

    @Override
    public void setChecked(boolean checked) {
        indeterminate = false;
        super.setChecked(checked);
    }
}
