// Stand-in for blackmambalibrary's range bar (a local module, no artifact): only the members this app calls.
package com.example.blackmambalibrary.listeners;

public interface OnRangeSeekbarChangeListener {
    void onRangeChanged(Number minValue, Number maxValue);
}
