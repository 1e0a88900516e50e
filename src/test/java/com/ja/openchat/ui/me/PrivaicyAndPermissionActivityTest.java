/*
 * Builds PrivaicyAndPermissionActivity fully and checks that its data binding points at the same
 * views found by id, that the message row shows its default text, and that the toolbar shows the
 * title and finishes the screen from its back icon.
 */
package com.ja.openchat.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ja.openchat.R;
import com.ja.openchat.databinding.ActivityPricyAndPermissionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.databinding.DataBindingUtil;

/** PrivaicyAndPermissionActivity on ActivityPricyAndPermissionBinding with the toolbar. */
@RunWith(RobolectricTestRunner.class)
public class PrivaicyAndPermissionActivityTest {

    @Test
    public void opensWithItsRowsAndToolbar_backFinishes() {
        // setup() runs create, start and resume, so the binding and toolbar are in place.
        PrivaicyAndPermissionActivity activity = Robolectric.buildActivity(PrivaicyAndPermissionActivity.class).setup().get();
        // The layout's root carries its binding.
        ActivityPricyAndPermissionBinding binding = DataBindingUtil.getBinding((View) activity.findViewById(R.id.phoneLayout).getParent());
        // Binding fields and findViewById must give the same instances, not copies from a second
        // inflation.
        assertEquals(activity.findViewById(R.id.phoneValueText), binding.phoneValueText);
        assertEquals(activity.findViewById(R.id.blackLayout), binding.blackLayout);
        assertEquals(activity.findViewById(R.id.lookOtherScopeText), binding.lookOtherScopeText);
        assertEquals("所有人", binding.messageValueText.getText().toString());
        assertEquals("隐私与权限", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The toolbar's back icon closes the screen without starting another.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
