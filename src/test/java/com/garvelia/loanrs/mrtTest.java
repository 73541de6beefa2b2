/*
 * Drives activity mrt under Robolectric as a user would: each test types into the amount, rate and
 * period fields, picks the two spinners and clicks Calculate. It then reads the summary texts, the
 * schedule TableLayout and the chart's two data sets. Because the activity is built in a field
 * initializer and JUnit makes a new instance per test method, every test starts fresh. Tests that
 * calculate again click Back first, and calculate() clears each field before typing.
 */
package com.garvelia.loanrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.NumberFormat;
import java.util.List;

import loan.amortization.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class mrtTest {

    private static final int YEARLY = 0, MONTHLY = 1, FORTNIGHTLY = 2, WEEKLY = 3;
    private static final int AMORTIZED = 0, SIMPLE = 1;

    private final mrt activity = Robolectric.buildActivity(mrt.class).setup().get();

    /** Types each field as a user would (empty text leaves the field empty), picks the spinners and clicks Calculate. */
    private void calculate(String amount, String rate, String years, int repay, int type) {
        type(R.id.lndetAmt, amount);
        type(R.id.lnintAmt, rate);
        type(R.id.lnpedAmt, years);
        ((Spinner) activity.findViewById(R.id.lnrepDown)).setSelection(repay);
        ((Spinner) activity.findViewById(R.id.lnreptypeDown)).setSelection(type);
        activity.findViewById(R.id.lncalBtn).performClick();
    }

    private void type(int id, String text) {
        EditText field = activity.findViewById(id);
        // Clearing first matters because fields keep their text after Back; appending one
        // character at a time runs the amount field's watcher after each, as typing does.
        field.getText().clear();
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String money(double value) {
        // Under an en-US default, money(193.33) is "$193.33", so the screen must use the same
        // default-locale currency format for the assertions to match.
        return NumberFormat.getCurrencyInstance().format(value);
    }

    private TableLayout table() {
        return activity.findViewById(R.id.lshowTab);
    }

    private String cell(int row, int column) {
        // Row 0 is the header, so period n is row n.
        return ((TextView) ((TableRow) table().getChildAt(row)).getChildAt(column)).getText().toString();
    }

    private List<Entry> points(int set) {
        LineData data = ((LineChart) activity.findViewById(R.id.lchart)).getData();
        // Checks on every call that the chart holds exactly two data sets before returning the
        // entries of the one asked for.
        assertEquals(2, data.getDataSetCount());
        return ((LineDataSet) data.getDataSetByIndex(set)).getEntries();
    }

    private void assertInputShown(boolean shown) {
        // The input panel and the three result panels are exclusive, and hidden means GONE, not
        // INVISIBLE.
        assertEquals(shown ? View.VISIBLE : View.GONE, activity.findViewById(R.id.linpLayout).getVisibility());
        for (int id : new int[] {R.id.lsumLayout, R.id.lchtLayout, R.id.lmrtTabLayout}) {
            assertEquals(shown ? View.GONE : View.VISIBLE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void startsWithTheInputPanelAndBothSpinners() {
        // Non-null because setSupportActionBar hands the toolbar to the platform action bar.
        assertNotNull(activity.getActionBar());
        assertInputShown(true);
        Spinner repay = activity.findViewById(R.id.lnrepDown);
        Spinner type = activity.findViewById(R.id.lnreptypeDown);
        assertEquals(4, repay.getCount());
        assertEquals("Fortnightly", repay.getItemAtPosition(FORTNIGHTLY).toString());
        assertEquals(2, type.getCount());
        assertEquals("Simple Interest", type.getItemAtPosition(SIMPLE).toString());
    }

    @Test
    public void amountIsGroupedAsTypedAndCalculatedWithoutCommas() {
        type(R.id.lndetAmt, "12500");
        // Typed one digit at a time, 12500 ends as "12,500" with the cursor after its sixth
        // character.
        assertEquals("12,500", text(R.id.lndetAmt));
        assertEquals(6, ((EditText) activity.findViewById(R.id.lndetAmt)).getSelectionEnd());

        // 12500 at 10% simple for 1 year is 12500 × 0.10 × 1 = 1250 interest and 13750 repaid,
        // which needs the amount read without its commas.
        calculate("12500", "10", "1", YEARLY, SIMPLE);
        assertEquals(money(1250), text(R.id.lintPaidAmt));
        assertEquals(money(13750), text(R.id.lamtPaidAmt));
    }

    @Test
    public void amortizedMonthlyLoanFillsSummaryTableAndChart() {
        calculate("10000", "6", "5", MONTHLY, AMORTIZED);

        assertInputShown(false);
        // 10000 at 6% over 5 years monthly: r = 0.005, n = 60, payment 10000·r/(1 − 1.005^−60) ≈
        // 193.328. Since 60 × 193.33 would be 11599.80, the 11599.68 total expects the unrounded
        // payment times 60.
        assertEquals(money(193.33), text(R.id.repamtAmt));
        assertEquals(money(1599.68), text(R.id.lintPaidAmt));
        assertEquals(money(11599.68), text(R.id.lamtPaidAmt));

        assertEquals(61, table().getChildCount());
        assertEquals(" Month ", cell(0, 0));
        assertEquals("1", cell(1, 0));
        // Month 1: interest 10000 × 0.005 = 50, principal 193.33 − 50 = 143.33, balance 10000 −
        // 143.33 = 9856.67.
        assertEquals(money(50), cell(1, 1));
        assertEquals(money(143.33), cell(1, 2));
        assertEquals(money(9856.67), cell(1, 3));
        assertEquals(money(0), cell(60, 3));

        List<Entry> balance = points(0);
        // The chart has one point per year, not per month, and both sets end at 0 in year 5.
        assertEquals(5, balance.size());
        assertEquals(5, points(1).size());
        assertEquals(0f, balance.get(4).getY(), 0f);
        assertEquals(0f, points(1).get(4).getY(), 0f);
        LineChart chart = activity.findViewById(R.id.lchart);
        // X runs 0..4, and the formatter labels those ends 1 and 5.
        assertEquals(0f, chart.getXAxis().getAxisMinimum(), 0f);
        assertEquals(4f, chart.getXAxis().getAxisMaximum(), 0f);
        assertEquals("1", chart.getXAxis().getValueFormatter().getFormattedValue(0f));
        assertEquals("5", chart.getXAxis().getValueFormatter().getFormattedValue(4f));

        activity.findViewById(R.id.lnbackBtn).performClick();
        // At 0% the annuity formula would be 0/0, so this checks the no-interest case: 10000 / 60
        // shows as 166.67. The first yearly point is expected at exactly 10000 − 12 × 10000/60 =
        // 8000, not 10000 − 12 × 166.67.
        calculate("10000", "0", "5", MONTHLY, AMORTIZED);
        assertEquals(money(166.67), text(R.id.repamtAmt));
        assertEquals(money(0), text(R.id.lintPaidAmt));
        assertEquals(money(10000), text(R.id.lamtPaidAmt));
        assertEquals(money(166.67), cell(1, 2));
        assertEquals(money(0), cell(60, 3));
        assertEquals(8000f, points(0).get(0).getY(), 0f);
        assertEquals(0f, points(1).get(4).getY(), 0f);
    }

    @Test
    public void simpleInterestMonthlyLoanFillsSummaryTableAndChart() {
        calculate("10000", "6", "5", MONTHLY, SIMPLE);

        // Simple interest on 10000 at 6% for 5 years is 10000 × 0.06 × 5 = 3000, repaid as 3000 /
        // 60 = 50 a month, 13000 in all.
        assertEquals(money(50), text(R.id.repamtAmt));
        assertEquals(money(3000), text(R.id.lintPaidAmt));
        assertEquals(money(13000), text(R.id.lamtPaidAmt));

        assertEquals(61, table().getChildCount());
        assertEquals(" Owing ", cell(0, 3));
        // After month 1, 13000 − 50 = 12950 is owing while the principal column stays 10000; after
        // month 60 only the 10000 principal is left.
        assertEquals(money(12950), cell(1, 3));
        assertEquals(money(10000), cell(1, 2));
        assertEquals(money(10000), cell(60, 2));
        assertEquals(money(10000), cell(60, 3));

        // Set 0 stays at the principal every year, while set 1 falls by 12 × 50 = 600 a year, from
        // 12400 to 10000.
        assertEquals(5, points(0).size());
        for (Entry e : points(0)) {
            assertEquals(10000f, e.getY(), 0f);
        }
        assertEquals(12400f, points(1).get(0).getY(), 0f);
        assertEquals(10000f, points(1).get(4).getY(), 0f);
    }

    @Test
    public void repaymentFrequencySetsPeriodsAndHeaderForBothLoanTypes() {
        int[] positions = {YEARLY, FORTNIGHTLY, WEEKLY};
        // Five years at 1, 26 and 52 payments a year; each expected table size gets one more row
        // for the header.
        int[] rows = {5, 130, 260};
        String[] headers = {" Year ", " Fnight ", " Week "};
        for (int type : new int[] {AMORTIZED, SIMPLE}) {
            for (int i = 0; i < positions.length; i++) {
                calculate("10000", "6", "5", positions[i], type);
                assertEquals(rows[i] + 1, table().getChildCount());
                assertEquals(headers[i], cell(0, 0));
                activity.findViewById(R.id.lnbackBtn).performClick();
            }
        }
    }

    @Test
    public void firstEmptyFieldIsReportedInADialogThatOkCloses() {
        // Each case leaves exactly one field empty and names it in the expected message.
        String[][] cases = {
                {"", "6", "5", "Loan Amount field is empty"},
                {"10000", "", "5", "Interest Rate field is empty"},
                {"10000", "6", "", "Loan Period field is empty"},
        };
        for (String[] c : cases) {
            calculate(c[0], c[1], c[2], MONTHLY, AMORTIZED);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(c[3], ((TextView) dialog.findViewById(R.id.lnmessg)).getText().toString());
            dialog.findViewById(R.id.customDialogOk).performClick();
            assertFalse(dialog.isShowing());
            assertInputShown(true);
            // No rows at all, so nothing was built for the rejected input.
            assertEquals(0, table().getChildCount());
        }
    }

    @Test
    public void backKeepsTheInputAndARecalculationReplacesTheTable() {
        calculate("10000", "6", "5", MONTHLY, AMORTIZED);
        activity.findViewById(R.id.lnbackBtn).performClick();

        assertInputShown(true);
        // The fields still hold what was typed, the amount in its grouped form.
        assertEquals("10,000", text(R.id.lndetAmt));
        assertEquals("6", text(R.id.lnintAmt));
        assertEquals("5", text(R.id.lnpedAmt));

        // Only the period changes: 2 years monthly is 24 rows plus the header, 25, so the 61 rows
        // of the first run were replaced, not added to.
        type(R.id.lnpedAmt, "2");
        activity.findViewById(R.id.lncalBtn).performClick();
        assertInputShown(false);
        assertEquals(25, table().getChildCount());
    }

    @Test
    public void menuItemsOpenThePolicyAndTheStorePage() {
        shadowOf(activity).clickMenuItem(R.id.action_privacy_policy);
        // Robolectric records started intents instead of opening them; getNextStartedActivity
        // takes the recorded one off the list, so the later call sees only the store intent.
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://policy.example/privacy", policy.getDataString());

        shadowOf(activity).clickMenuItem(R.id.action_rate_app);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=loan.amortization.calculator", store.getDataString());
    }
}
