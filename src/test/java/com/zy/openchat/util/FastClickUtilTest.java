package com.zy.openchat.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FastClickUtilTest {

    @Test
    public void secondClickWithin800msOnSameViewIsRejected() {
        View button = new View(RuntimeEnvironment.getApplication());
        View other = new View(RuntimeEnvironment.getApplication());

        assertFalse(FastClickUtil.isFastClick(button));
        assertTrue(FastClickUtil.isFastClick(button));
        // A view without an id gets its own generated id, so it is not throttled by the first.
        assertFalse(FastClickUtil.isFastClick(other));
    }
}
