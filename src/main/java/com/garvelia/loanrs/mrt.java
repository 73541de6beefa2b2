/*
 * Runs a single-screen loan calculator. The user enters an amount, an annual rate and a number of
 * years, then picks a repayment frequency and a loan type. calculate() turns these into a
 * per-payment amount, total interest and total payable, using the annuity formula for the
 * amortized type or flat interest on the original amount for the simple-interest type. It then
 * draws a yearly line chart and a per-period table, and shows these result panels in place of the
 * input panel until the back button restores it. onCreate must run first, since it binds the
 * spinners, fields and chart that calculate() and its helpers read, and it also starts the banner
 * and interstitial ad loads.
 */
package com.garvelia.loanrs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.text.NumberFormat;
import java.util.ArrayList;

import formatting.NumberTextWatcher;
import formatting.XAxisFormatter;

import loan.amortization.calculator.R;

/**
 * Activity that holds both the input form and the result views in one layout, and switches between
 * them by visibility instead of opening another screen.
 */
public class mrt extends AppCompatActivity {

    /**
     * Amount input; NumberTextWatcher adds grouping separators to its text, so calculate() strips
     * them before parsing.
     */
    private EditText amountField;
    private EditText rateField;
    private EditText periodField;
    /**
     * Repayment frequency; its selected position indexes R.array.repay_values, so that array must
     * line up entry for entry with R.array.repay_array, which the adapter displays.
     */
    private Spinner repaySpinner;
    /**
     * Loan type; its selected position indexes R.array.type_values, which must follow the same
     * order as R.array.type_array.
     */
    private Spinner typeSpinner;
    private LineChart chart;
    /**
     * Semi-transparent blue, alpha 150 of 255, drawn behind the chart grid once results are shown.
     */
    private int gridColor = Color.argb(150, 51, 181, 229);

    /**
     * Panels toggled by visibility; onCreate, calculate() and the back handler look up summary,
     * chart and table, while only the latter two look up the input panel.
     */
    private RelativeLayout inputLayout;
    private RelativeLayout summaryLayout;
    private RelativeLayout chartLayout;
    private RelativeLayout tableLayout;
    /**
     * Dialogs built in the error helpers use this activity as their context.
     */
    final Context context = this;
    /**
     * Formats the three summary figures in the default locale's currency.
     */
    NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance();
    /**
     * Set by the load callback in onCreate and cleared on load failure and after each show, so
     * null here means no ad is ready.
     */
    private InterstitialAd interstitialAd;

    /**
     * Shows the shared dg_layout dialog with the empty-amount message; its OK button only
     * dismisses it, so the form stays as it was.
     */
    private void showAmountError() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dg_layout);
        dialog.setTitle("Error");
        TextView message = dialog.findViewById(R.id.lnmessg);
        message.setText("Loan Amount field is empty");
        Button dialogButton = dialog.findViewById(R.id.customDialogOk);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show(); }

    /**
     * Same dialog as showAmountError, with the empty-rate message.
     */
    private void showRateError() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dg_layout);
        dialog.setTitle("Error");
        TextView message = dialog.findViewById(R.id.lnmessg);
        message.setText("Interest Rate field is empty");
        Button dialogButton = dialog.findViewById(R.id.customDialogOk);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show(); }

    /**
     * Same dialog with the empty-period message; unlike the other two helpers it sets no title.
     */
    private void showPeriodError() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dg_layout);
        TextView message = dialog.findViewById(R.id.lnmessg);
        message.setText("Loan Period field is empty");
        Button dialogButton = dialog.findViewById(R.id.customDialogOk);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show(); }

    /**
     * Fills the shared TableLayout with a header row and one row per repayment, using the same
     * periodic rate and payment as the summary. Each row charges interest on the running balance,
     * treats the rest of the payment as principal, and reduces the balance by that principal.
     * Example: 10000 at 0.005 with a payment of 193.33 gives row 1 interest 50.00, principal
     * 143.33 and balance 9856.67.
     */
    private void buildAmortizationTable(int nper, double irate, double pv, double pmt, int repay) {

        double b = pv;
        String period_type = "";
        // repay is the payments-per-year value; only 1, 12, 26 and 52 get a heading, and any other
        // value leaves the first header cell blank.
        if ( repay == 1 ) {
            period_type = getResources().getString(R.string.year);
        }
        else if ( repay == 12 ) {
            period_type = getResources().getString(R.string.month);
        }
        else if (repay == 26) {
            period_type = "Fnight";
        }
        else if (repay == 52) {
            period_type = getResources().getString(R.string.week);
        }

        NumberFormat cf = NumberFormat.getCurrencyInstance();

        TableLayout stk = findViewById(R.id.lshowTab);
        // Removes the rows of an earlier calculation so repeated presses do not append a second
        // schedule.
        stk.removeAllViewsInLayout();

        TableRow tbrow0 = new TableRow(this);

        TextView per_type = new TextView(this);
        per_type.setText(" " + period_type + " ");
        per_type.setGravity(Gravity.CENTER_HORIZONTAL);
        per_type.setBackgroundColor(Color.rgb(	25, 118, 210));
        per_type.setTextColor(Color.WHITE);
        per_type.setPadding(0, 15, 0, 15);
        tbrow0.addView(per_type);

        TextView int_paid = new TextView(this);
        int_paid.setText(" " + getResources().getString(R.string.interest_paid) + " ");
        int_paid.setBackgroundColor(Color.rgb(25, 118, 210));
        int_paid.setTextColor(Color.WHITE);
        int_paid.setGravity(Gravity.CENTER_HORIZONTAL);
        int_paid.setPadding(0, 15, 0, 15);
        tbrow0.addView(int_paid);

        TextView pri_paid = new TextView(this);
        pri_paid.setText(" " + getResources().getString(R.string.principal_paid) + " ");
        pri_paid.setBackgroundColor(Color.rgb(25, 118, 210));
        pri_paid.setTextColor(Color.WHITE);
        pri_paid.setGravity(Gravity.CENTER_HORIZONTAL);
        pri_paid.setPadding(0, 15, 0, 15);
        tbrow0.addView(pri_paid);

        TextView rem_bal = new TextView(this);
        rem_bal.setText(" " + getResources().getString(R.string.Balance) + " ");
        rem_bal.setBackgroundColor(Color.rgb(25, 118, 210));
        rem_bal.setTextColor(Color.WHITE);
        rem_bal.setGravity(Gravity.CENTER_HORIZONTAL);
        rem_bal.setPadding(0, 15, 0, 15);
        tbrow0.addView(rem_bal);

        stk.addView(tbrow0);

        double int_temp, prin_temp;

        // The balance is updated before the row is built, so each row shows what is left after
        // that payment.
        for (int i = 1; i <= nper; ++i) {
            int_temp = b * irate;
            prin_temp = pmt - int_temp;
            b -= prin_temp;
            // Rounding in the payment can leave a tiny negative remainder on the final row;
            // clamping it makes that row show zero.
            if ( b < 0 ) b = 0;

            TableRow tbrow = new TableRow(this);

            TextView per_type_val = new TextView(this);
            per_type_val.setPadding(0, 10, 0, 10);
            per_type_val.setText(Integer.toString(i));
            per_type_val.setTextColor(Color.rgb(33, 33, 33));
            per_type_val.setGravity(Gravity.CENTER);
            per_type_val.setBackgroundResource(R.drawable.tble_layout);
            tbrow.addView(per_type_val);

            TextView int_paid_val = new TextView(this);
            int_paid_val.setText(cf.format(int_temp));
            int_paid_val.setTextColor(Color.rgb(33, 33, 33));
            int_paid_val.setGravity(Gravity.CENTER);
            int_paid_val.setPadding(0, 10, 0, 10);
            int_paid_val.setBackgroundResource(R.drawable.tble_layout);
            tbrow.addView(int_paid_val);

            TextView pri_paid_val = new TextView(this);
            pri_paid_val.setText(cf.format(prin_temp));
            pri_paid_val.setTextColor(Color.rgb(33, 33, 33));
            pri_paid_val.setGravity(Gravity.CENTER);
            pri_paid_val.setPadding(0, 10, 0, 10);
            pri_paid_val.setBackgroundResource(R.drawable.tble_layout);
            tbrow.addView(pri_paid_val);

            TextView rem_bal_val = new TextView(this);
            rem_bal_val.setText(cf.format(b));
            rem_bal_val.setTextColor(Color.rgb(33, 33, 33));
            rem_bal_val.setGravity(Gravity.CENTER);
            rem_bal_val.setPadding(0, 10, 0, 10);
            rem_bal_val.setBackgroundResource(R.drawable.tble_layout);
            tbrow.addView(rem_bal_val);

            stk.addView(tbrow);
        }
    }

    /**
     * Builds the same table shape for the simple-interest type. Here pmt is the per-period
     * interest, not a full payment, and interest is always charged on the original amount pv. With
     * 10000, 0.005 and 60 periods, the interest column is 50.00 on every row and the principal
     * column repeats 10000.00.
     */
    private void buildSimpleInterestTable(int nper, double irate, double pv, double pmt, int repay) {
        String period_type = "";
        if ( repay == 1 ) {
            period_type = "Year";
        }
        else if ( repay == 12 ) {
            period_type = "Month";
        }
        else if (repay == 26) {
            period_type = "Fnight";
        }
        else if (repay == 52) {
            period_type = "Week";
        }

        // The owing figure starts at the amount plus all interest: 10000 + 50 × 60 = 13000 in the
        // example.
        double total_balance = pv + (pmt * nper);

        NumberFormat cf = NumberFormat.getCurrencyInstance();

        TableLayout stk = findViewById(R.id.lshowTab);
        stk.removeAllViewsInLayout();

        TableRow tbrow0 = new TableRow(this);

        TextView per_type = new TextView(this);
        per_type.setText(" " + period_type + " ");
        per_type.setGravity(Gravity.CENTER_HORIZONTAL);
        per_type.setBackgroundColor(Color.rgb(	25, 118, 210));
        per_type.setTextColor(Color.WHITE);
        per_type.setPadding(0, 15, 0, 15);
        tbrow0.addView(per_type);

        TextView int_paid = new TextView(this);
        int_paid.setText(" Interest Paid ");
        int_paid.setBackgroundColor(Color.rgb(25, 118, 210));
        int_paid.setTextColor(Color.WHITE);
        int_paid.setGravity(Gravity.CENTER_HORIZONTAL);
        int_paid.setPadding(0, 15, 0, 15);
        tbrow0.addView(int_paid);

        TextView pri_paid = new TextView(this);
        pri_paid.setText(" Principal ");
        pri_paid.setBackgroundColor(Color.rgb(25, 118, 210));
        pri_paid.setTextColor(Color.WHITE);
        pri_paid.setGravity(Gravity.CENTER_HORIZONTAL);
        pri_paid.setPadding(0, 15, 0, 15);
        tbrow0.addView(pri_paid);

        TextView owing = new TextView(this);
        owing.setText(" Owing ");
        owing.setBackgroundColor(Color.rgb(25, 118, 210));
        owing.setTextColor(Color.WHITE);
        owing.setGravity(Gravity.CENTER_HORIZONTAL);
        owing.setPadding(0, 15, 0, 15);
        tbrow0.addView(owing);

        stk.addView(tbrow0);

        double int_temp, owe_temp;


        // Each row takes one period's interest off the owing figure, so row 1 shows 12950.00 and
        // the last row shows the original 10000.00.
        for (int i = 1; i <= nper; ++i) {
            int_temp = pv * irate;
            owe_temp = total_balance - int_temp;
            total_balance = owe_temp;

            TableRow tbrow = new TableRow(this);

            TextView per_type_val = new TextView(this);
            per_type_val.setPadding(0, 10, 0, 10);
            per_type_val.setText(Integer.toString(i));
            per_type_val.setTextColor(Color.rgb(33, 33, 33));
            per_type_val.setGravity(Gravity.CENTER);
            per_type_val.setBackgroundResource(R.drawable.tble_layout);
            tbrow.addView(per_type_val);

            TextView int_paid_val = new TextView(this);
            int_paid_val.setText(cf.format(int_temp));
            int_paid_val.setTextColor(Color.rgb(33, 33, 33));
            int_paid_val.setGravity(Gravity.CENTER);
            int_paid_val.setPadding(0, 10, 0, 10);
            int_paid_val.setBackgroundResource(R.drawable.tble_layout);
            tbrow.addView(int_paid_val);

            TextView pri_paid_val = new TextView(this);
            pri_paid_val.setText(cf.format(pv));
            pri_paid_val.setTextColor(Color.rgb(33, 33, 33));
            pri_paid_val.setGravity(Gravity.CENTER);
            pri_paid_val.setPadding(0, 10, 0, 10);
            pri_paid_val.setBackgroundResource(R.drawable.tble_layout);
            tbrow.addView(pri_paid_val);

            TextView owing_val = new TextView(this);
            owing_val.setText(cf.format(owe_temp));
            owing_val.setTextColor(Color.rgb(33, 33, 33));
            owing_val.setGravity(Gravity.CENTER);
            owing_val.setPadding(0, 10, 0, 10);
            owing_val.setBackgroundResource(R.drawable.tble_layout);
            tbrow.addView(owing_val);

            stk.addView(tbrow);
        }
    }

    /**
     * Plots yearly figures: nper is the number of years, and irate and pmt are the annual rate and
     * payment. Both series share the left axis: the principal left after each year, and the total
     * of payments still to make. With 10000 at 6% over 5 years, pmt is about 2373.96, so the first
     * points are 8226 and 9496 and the last total point is 0.
     */
    private void plotAmortizationChart(int nper, double irate, double pmt, double pv) {
        chart.clear();
        double b = pv;
        double int_temp, prin_temp;
        // Sum of all yearly payments; one payment is removed per year to give the second series.
        double t_balance = pmt * nper;

        ArrayList<Entry> yVal = new ArrayList<Entry>();
        ArrayList<Entry> yt = new ArrayList<Entry>();

        for (int i = 0; i < nper; ++i) {
            int_temp = b * irate;
            prin_temp = pmt - int_temp;
            b -= prin_temp;
            t_balance -= pmt;
            // Entry x is the zero-based year index, matching the x axis range 0 to years - 1 set
            // in calculate(); values are rounded to whole currency units.
            yVal.add(new Entry(i, Math.round(b)));
            yt.add(new Entry(i, Math.round(t_balance)));
        }

        // When data is already attached, the sets at index 0 and 1 are replaced in place and the
        // chart is told to recompute; this relies on the order the else branch creates.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            LineDataSet set0 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(1);

            set0.setValues(yVal);
            set1.setValues(yt);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set0 = new LineDataSet(yVal, "Principal Paid");
            set0.setAxisDependency(YAxis.AxisDependency.LEFT);
            set0.setColor(Color.CYAN);
            set0.setDrawCircles(false);
            set0.setLineWidth(2f);
            set0.setCircleRadius(3f);
            set0.setFillAlpha(255);
            set0.setDrawFilled(true);
            set0.setFillColor(Color.CYAN);
            set0.setHighLightColor(Color.rgb(244, 117, 117));
            set0.setDrawCircleHole(false);
            // Fills the principal series down to the left axis minimum, shading the area under
            // that line.
            IFillFormatter fill = new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            };
            set0.setFillFormatter(fill);

            LineDataSet set1 = new LineDataSet(yt, "Total Loan");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.rgb(25, 118, 210));
            set1.setDrawCircles(false);
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(255);
            set1.setDrawFilled(true);
            set1.setFillColor(Color.WHITE);
            set1.setDrawCircleHole(false);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            // Fills the total series up to the left axis maximum in white, so the area above that
            // line covers the grid background.
            IFillFormatter fill1 = new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMaximum();
                }
            };
            set1.setFillFormatter(fill1);

            // create a data object with the data sets
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set0);
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            // Point values are not printed; only the lines and fills are drawn.
            data.setDrawValues(false);
            chart.setData(data);
        }
    }
    /**
     * Yearly chart for the simple-interest type, where int_paid is one year's interest on pv. The
     * first series stays flat at pv. The second starts at pv plus all interest and drops by one
     * year's interest, recomputed as pv × irate, at each point. With 10000 at 6% over 5 years it
     * runs 12400, 11800, 11200, 10600, 10000.
     */
    private void plotSimpleInterestChart(int nper, double irate, double int_paid, double pv) {
        chart.clear();
        double int_temp;
        double t_balance = pv + (int_paid * nper);

        ArrayList<Entry> yVal = new ArrayList<Entry>();
        ArrayList<Entry> yt = new ArrayList<Entry>();

        for (int i = 0; i < nper; ++i) {
            int_temp = pv * irate;
            t_balance -= int_temp;
            yVal.add(new Entry(i, Math.round(pv)));
            yt.add(new Entry(i, Math.round(t_balance)));
        }

        // Same in-place update path as the amortized chart, relying on the same dataset order.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            LineDataSet set0 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(1);

            set0.setValues(yVal);
            set1.setValues(yt);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set0 = new LineDataSet(yVal, "Principal Paid");
            set0.setAxisDependency(YAxis.AxisDependency.LEFT);
            set0.setColor(Color.CYAN);
            set0.setDrawCircles(false);
            set0.setLineWidth(2f);
            set0.setCircleRadius(3f);
            set0.setFillAlpha(255);
            set0.setDrawFilled(true);
            set0.setFillColor(Color.CYAN);
            set0.setHighLightColor(Color.rgb(244, 117, 117));
            set0.setDrawCircleHole(false);
            // Same fill to the axis minimum as the amortized principal series.
            IFillFormatter fill = new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            };
            set0.setFillFormatter(fill);

            LineDataSet set1 = new LineDataSet(yt, "Total Loan");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.rgb(25, 118, 210));
            set1.setDrawCircles(false);
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(255);
            set1.setDrawFilled(true);
            set1.setFillColor(Color.WHITE);
            set1.setDrawCircleHole(false);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            // Same white fill up to the axis maximum as the amortized total series.
            IFillFormatter fill1 = new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMaximum();
                }
            };
            set1.setFillFormatter(fill1);

            // create a data object with the data sets
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set0);
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            data.setDrawValues(false);
            chart.setData(data);
        }
    }

    /**
     * Reads the form, checks that the three text fields are non-empty, then fills the summary,
     * chart and table for the chosen loan type. The checks run in the order amount, rate, period,
     * so only the first empty field is reported and nothing else changes.
     */
    void calculate() {
        int paymentsPerYear;
        int repayPos = repaySpinner.getSelectedItemPosition();
        String[] repayValues = getResources().getStringArray(R.array.repay_values);
        // Integer.valueOf throws NumberFormatException if the array entry is not a whole number.
        paymentsPerYear = Integer.valueOf(repayValues[repayPos]);

        int loanType;
        int typePos = typeSpinner.getSelectedItemPosition();
        String[] typeValues = getResources().getStringArray(R.array.type_values);
        // Only type values 1 and 2 produce results; any other value still switches to the result
        // panels but leaves them unfilled.
        loanType = Integer.valueOf(typeValues[typePos]);

        if(TextUtils.isEmpty(amountField.getText().toString())){
            showAmountError();
        }
        else if(TextUtils.isEmpty(rateField.getText().toString())) {
            showRateError();
        }
        else if(TextUtils.isEmpty(periodField.getText().toString())) {
            showPeriodError();
        }
        else {
            inputLayout = findViewById(R.id.linpLayout);
            summaryLayout = findViewById(R.id.lsumLayout);
            chartLayout = findViewById(R.id.lchtLayout);
            tableLayout = findViewById(R.id.lmrtTabLayout);


            // Hides the form and shows the three result panels; the back button reverses exactly
            // these four changes.
            inputLayout.setVisibility(View.GONE);
            summaryLayout.setVisibility(View.VISIBLE);
            chartLayout.setVisibility(View.VISIBLE);
            tableLayout.setVisibility(View.VISIBLE);

            TextView repAmountTxtView = findViewById(R.id.repamtAmt);
            TextView IntPaidTxtView = findViewById(R.id.lintPaidAmt);
            TextView amountPayableTxtView = findViewById(R.id.lamtPaidAmt);

            double IntRate;
            int Nper;

            String amountValue = amountField.getText().toString(); // Get input from amount field

            // Removes the dollar signs and grouping commas that the formatter adds, so 12,500
            // parses as 12500.0.
            double amount = Double.valueOf(amountValue.replaceAll("[$,]", ""));

            // The rate is entered as a percent, for example 6 for 6%; Float.valueOf throws on text
            // that is not a number.
            float rate = Float.valueOf(rateField.getText().toString()); //Get value from rate top input field
            // The period is in whole years; Integer.valueOf rejects fractional text such as 2.5.
            int number_of_years = Integer.valueOf(periodField.getText().toString()); //Get input from number of periods

            // Converts the percent to a fraction, so 6 becomes 0.06.
            float annual_rate = rate / 100;

            // rate and number of periods per repayment interval
            IntRate = annual_rate / paymentsPerYear;

            // For example, 5 years with monthly repayments (12 a year) gives 60 periods, and 6%
            // gives 0.005 per period.
            Nper = number_of_years * paymentsPerYear;

            // type 1: amortized repayments, type 2: simple interest
            if ( loanType == 1 ) {
                // Annuity payment: P * r(1+r)^n / ((1+r)^n - 1). With P = 10000, r = 0.005 and n =
                // 60 this is about 193.33 per period, 11599.68 in total and 1599.68 in interest.
                // At a zero rate there is no interest, so each payment is P / n.
                double temp_pmt = IntRate == 0 ? 1.0 / Nper : (IntRate * Math.pow((IntRate + 1), Nper)) / (Math.pow((1 + IntRate), Nper) - 1);
                // The factor above is per unit of principal, so multiplying by the amount gives
                // the payment, about 193.33 for 10000.
                temp_pmt *= amount;
                // Also used below as the top of the chart's left axis.
                double t_balance = temp_pmt * Nper;
                repAmountTxtView.setText(currencyFormatter.format(temp_pmt));
                IntPaidTxtView.setText(currencyFormatter.format(t_balance - amount));
                amountPayableTxtView.setText(currencyFormatter.format(t_balance));

                // the chart uses yearly figures
                double annual_int_rate = annual_rate,
                        pmt = annual_int_rate == 0 ? amount / number_of_years : annual_int_rate * Math.pow((annual_int_rate + 1), number_of_years) / (Math.pow((1 + annual_int_rate), number_of_years) - 1) * amount;

                // Passes years rather than periods so the chart has one point per year, while the
                // table below keeps the per-period schedule.
                plotAmortizationChart(number_of_years, annual_int_rate, pmt, amount);
                buildAmortizationTable(Nper, IntRate, amount, temp_pmt, paymentsPerYear);


                // Styling is reapplied on each calculation; the simple-interest branch repeats the
                // same settings.
                chart.setBackgroundColor(Color.TRANSPARENT);

                chart.setGridBackgroundColor(gridColor);
                chart.setDrawGridBackground(true);
                chart.setDescription("");
                chart.setPinchZoom(false);

                Legend l = chart.getLegend();
                l.H(true);
                // Places the legend inside the chart area on the right.
                l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);

                XAxis x = chart.getXAxis();
                x.setAxisMinimum(0f);
                // Matches the zero-based year indexes of the plotted entries, so 5 years spans 0
                // to 4.
                x.setAxisMaximum(number_of_years - 1);
                x.setPosition(XAxis.XAxisPosition.BOTTOM);
                x.setValueFormatter(new XAxisFormatter());

                YAxis leftAxis = chart.getAxisLeft();
                // The axis top is the total repaid under the per-period schedule, 11600 in the
                // example; the white fill of the total series reaches up to it.
                leftAxis.setAxisMaximum(Math.round(t_balance));
                leftAxis.setAxisMinimum(0f);
                leftAxis.setDrawAxisLine(false);
                leftAxis.setDrawZeroLine(false);
                leftAxis.setDrawGridLines(false);

                YAxis rightAxis = chart.getAxisRight();
                // Only the left axis is used, since both series depend on it.
                rightAxis.setEnabled(false);
                // Redraws the chart with the new data and settings.
                chart.invalidate();
            }
            else if ( loanType == 2 ) {
                // Simple interest per period is the periodic rate times the original amount, 0.005
                // × 10000 = 50, and is shown as the repayment amount.
                double temp_pmt = IntRate * amount;
                // All interest over the term, 50 × 60 = 3000; adding the amount gives 13000
                // payable.
                double t_balance = temp_pmt * Nper;
                double total_temp = t_balance + amount;
                repAmountTxtView.setText(currencyFormatter.format(temp_pmt));
                IntPaidTxtView.setText(currencyFormatter.format(t_balance));
                amountPayableTxtView.setText(currencyFormatter.format(total_temp));

                // the chart uses yearly figures
                double annual_int_rate = annual_rate,
                        int_amount = annual_int_rate * amount;

                // The yearly interest, 0.06 × 10000 = 600, drives the yearly chart.
                plotSimpleInterestChart(number_of_years, annual_int_rate, int_amount, amount);
                buildSimpleInterestTable(Nper, IntRate, amount, temp_pmt, paymentsPerYear);


                chart.setBackgroundColor(Color.TRANSPARENT);

                chart.setGridBackgroundColor(gridColor);
                chart.setDrawGridBackground(true);
                chart.setDescription("");
                chart.setPinchZoom(false);

                Legend l = chart.getLegend();
                l.H(true);
                l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);

                XAxis x = chart.getXAxis();
                x.setAxisMinimum(0f);
                x.setAxisMaximum(number_of_years - 1);
                x.setPosition(XAxis.XAxisPosition.BOTTOM);
                x.setValueFormatter(new XAxisFormatter());

                YAxis leftAxis = chart.getAxisLeft();
                // The axis top equals the amount plus all interest, the starting total in
                // plotSimpleInterestChart.
                leftAxis.setAxisMaximum(Math.round(total_temp));
                leftAxis.setAxisMinimum(0f);
                leftAxis.setDrawAxisLine(false);
                leftAxis.setDrawZeroLine(false);
                leftAxis.setDrawGridLines(false);

                YAxis rightAxis = chart.getAxisRight();
                rightAxis.setEnabled(false);
                chart.invalidate();
            }
        }
    }

    /**
     * Binds the views, starts ad loading and sets up the button handlers; calculate() and its
     * helpers rely on the fields assigned here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mrt);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Initializes the Mobile Ads SDK before the banner and interstitial requests below.
        MobileAds.initialize(this);

        // Load an ad into the AdMob banner view.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Create the InterstitialAd and set it up.
        final AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        // Loads asynchronously; until onAdLoaded runs, presses of the calculate button skip the
        // ad.
        InterstitialAd.load(this,
                getResources().getString(R.string.interstitial_ad_unit_id),
                interstitialAdRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("APP", loadAdError.getMessage());
                        // Leaves the field null, so the calculate button goes straight to
                        // calculate().
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        interstitialAd = loadedAd;
                        Log.i("APP", "onAdLoaded");
                    }
                } );

        summaryLayout = findViewById(R.id.lsumLayout);
        chartLayout = findViewById(R.id.lchtLayout);
        tableLayout = findViewById(R.id.lmrtTabLayout);


        // Only the input panel starts visible; calculate() reveals the result panels.
        summaryLayout.setVisibility(View.GONE);
        chartLayout.setVisibility(View.GONE);
        tableLayout.setVisibility(View.GONE);
        //Spinner drop down elements

        repaySpinner = findViewById(R.id.lnrepDown);
        typeSpinner = findViewById(R.id.lnreptypeDown);

        // The adapters show the display labels from repay_array and type_array; calculate() maps
        // the selected positions to the matching values arrays.
        ArrayAdapter repayAdapter = ArrayAdapter.createFromResource(this, R.array.repay_array, android.R.layout.simple_spinner_item);

        ArrayAdapter typeAdapter = ArrayAdapter.createFromResource(this, R.array.type_array, android.R.layout.simple_spinner_item);

        repayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        repaySpinner.setAdapter(repayAdapter);
        typeSpinner.setAdapter(typeAdapter);


        amountField = findViewById(R.id.lndetAmt);
        rateField = findViewById(R.id.lnintAmt);
        periodField = findViewById(R.id.lnpedAmt);

        // add a listener to amountField
        amountField.addTextChangedListener(new NumberTextWatcher(amountField,"#,###"));

        // Must be bound before calculate() runs, since both plot helpers and the styling code use
        // it.
        chart = findViewById(R.id.lchart);

        Button calBtn = findViewById(R.id.lncalBtn);
        // Each press shows the interstitial when one is ready, then calculates at once without
        // waiting for the ad to close.
        calBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the ad if it's ready, then calculate.
                if (interstitialAd != null) {
                    interstitialAd.show(mrt.this);
                    // The ad shows only once, so it is dropped after use.
                    interstitialAd = null;
                    calculate();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                    calculate();
                }
            }

        });
        Button backBtn = findViewById(R.id.lnbackBtn);
        // Restores the input form with its earlier values; the chart and table keep their content
        // until the next calculation rewrites them.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input panel is only found here and in calculate(), so it is looked up again
                // before use.
                inputLayout = findViewById(R.id.linpLayout);
                summaryLayout = findViewById(R.id.lsumLayout);
                chartLayout = findViewById(R.id.lchtLayout);
                tableLayout = findViewById(R.id.lmrtTabLayout);


                inputLayout.setVisibility(View.VISIBLE);
                summaryLayout.setVisibility(View.GONE);
                chartLayout.setVisibility(View.GONE);
                tableLayout.setVisibility(View.GONE);
            }

        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mrt, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_privacy_policy) {
            // Opens the privacy policy page in whatever app handles web links.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://policy.example/privacy")));
            // Consumes the event, so the superclass handler is skipped.
            return true;
        }
        // Opens the store listing; unlike the privacy item, it then falls through to the super
        // call and returns that result.
        if (id == R.id.action_rate_app) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=loan.amortization.calculator")));
        }

        return super.onOptionsItemSelected(item);
    }

}
