// Stand-in for com.warkiz.widget.SeekParams (IndicatorSeekBar library, served by no registry here): the value
// an IndicatorSeekBar reports while it moves.
package com.warkiz.widget;

public class SeekParams {
    public int progress;
}
