/*
 * Checks the help screen and its layout. Opening it from the main screen's illustrate button must
 * list twenty numbered topics in order, and its back button must finish it. The layout behind
 * ActivityWordBinding must inflate with both its PDF view and its toolbar.
 */
package com.fenvonia.cold_motor;

import static com.fenvonia.cold_motor.Links.pairedDevices;
import static com.fenvonia.cold_motor.Links.row;
import static com.fenvonia.cold_motor.Links.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.widget.ListView;

import com.fenvonia.cold_motor.databinding.ActivityWordBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IllustrateActivityTest {
    @Test
    public void mainScreenOpensTwentyTopicsAndBackCloses() {
        // Called before MainActivity is built, since its onResume reads the bonded devices.
        pairedDevices();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.illustrate).performClick();
        // Built from the Intent that the button started, so the test also covers how MainActivity
        // opens this screen.
        IllustrateActivity activity = Robolectric.buildActivity(IllustrateActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = activity.findViewById(R.id.lv_tips);
        assertEquals(20, list.getAdapter().getCount());
        assertEquals("1", text(row(list, 0), R.id.number));
        assertEquals("产品检查", text(row(list, 0), R.id.title));
        assertEquals("20", text(row(list, 19), R.id.number));
        assertEquals("故障排除", text(row(list, 19), R.id.title));
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wordLayoutInflatesWithBothViews() {
        // Inflated from the application context without an activity, so only the layout and its
        // generated binding are tested.
        ActivityWordBinding binding = ActivityWordBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertNotNull(binding.pdfView);
        assertNotNull(binding.toolbar);
    }
}
