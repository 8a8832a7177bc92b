// Stand-in for androidx.appcompat's AppCompatActivity, which is not served here: a plain
// android.app.Activity. The screens call only members that Activity already has.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
