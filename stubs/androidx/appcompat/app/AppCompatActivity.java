// Stand-in for AndroidX AppCompat's AppCompatActivity, which no registry here serves: a plain
// Activity that hands the support toolbar to the platform action bar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        // Sets the platform action bar, where AppCompat keeps its own support action bar instead.
        setActionBar(toolbar);
    }
}
