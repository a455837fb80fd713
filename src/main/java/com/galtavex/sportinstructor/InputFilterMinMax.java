package com.galtavex.sportinstructor;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a field hold only whole numbers from min to max: an edit whose result is anything else is
 * refused and the field keeps its text.
 */
class InputFilterMinMax implements InputFilter {
    private final int min, max;

    InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text the field would hold after this edit: what comes before the change, then the
        // new text, then what follows it.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        try {
            int value = Integer.parseInt(result);
            if (value >= min && value <= max) return null;
        } catch (NumberFormatException ignored) {
        }
        // Returning "" drops the inserted text. A deletion already has empty source text, so a
        // deletion is never refused.
        return "";
    }
}
