/*
 * Rewrites an EditText's text with grouping marks after every edit: afterTextChanged drops the
 * commas, parses what is left as a BigDecimal and writes back the DecimalFormat result. The format
 * is built once with US symbols, so ',' groups and '.' marks decimals whatever the device locale,
 * which is what lets exactly ',' be stripped before parsing.
 */
package formatting;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Re-formats a whole-number field as the user types, with the given DecimalFormat pattern and ','
 * as the grouping mark, so 12500 shows as 12,500. The cursor is kept at the end.
 */
public class NumberTextWatcher implements TextWatcher {

    private final EditText field;
    private final DecimalFormat format;

    public NumberTextWatcher(EditText field, String pattern) {
        this.field = field;
        this.format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replace(",", "");
        if (digits.isEmpty()) {
            return;
        }
        // The listener is taken off while the text is replaced, so that it does not set itself off.
        field.removeTextChangedListener(this);
        // Text that BigDecimal cannot read, such as a lone '.', makes this line throw
        // NumberFormatException.
        field.setText(format.format(new BigDecimal(digits)));
        field.setSelection(field.getText().length());
        field.addTextChangedListener(this);
    }
}
