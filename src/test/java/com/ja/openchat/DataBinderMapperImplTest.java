/*
 * Checks under Robolectric that DataBindingUtil receives the generated binding class for each
 * layout, that an included toolbar gets its own binding, and that a plain layout's root gives up
 * its tag to the binding. It also checks that BR ids map back to names, that a layout without
 * binding inflates to null, and that the mapper rejects a view without a layout tag.
 */
package com.ja.openchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.openchat.databinding.ActivityPricyAndPermissionBindingImpl;
import com.ja.openchat.databinding.FragmentRegisterBindingImpl;
import com.ja.openchat.databinding.ItemMyAlbumBindingImpl;
import com.ja.openchat.databinding.ToolbarBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void dataBindingUtilGetsEachLayoutItsBinding() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);

        ViewDataBinding register = DataBindingUtil.inflate(inflater, R.layout.fragment_register, null, false);
        assertTrue(register instanceof FragmentRegisterBindingImpl);

        ViewDataBinding privacy = DataBindingUtil.inflate(inflater, R.layout.activity_pricy_and_permission, null, false);
        assertTrue(privacy instanceof ActivityPricyAndPermissionBindingImpl);
        ViewGroup privacyRoot = (ViewGroup) privacy.getRoot();
        boolean toolbarBound = false;
        for (int i = 0; i < privacyRoot.getChildCount(); i++) {
            // The toolbar may sit at any child position, so the flag collects over all direct
            // children, and one bound child is enough.
            toolbarBound |= DataBindingUtil.getBinding(privacyRoot.getChildAt(i)) instanceof ToolbarBindingImpl;
        }
        assertTrue("toolbar include bound", toolbarBound);

        // A plain layout: its root trades the layout tag for the binding.
        ViewDataBinding album = DataBindingUtil.inflate(inflater, R.layout.item_my_album, null, false);
        assertTrue(album instanceof ItemMyAlbumBindingImpl);
        // After binding, the root no longer carries its layout tag, yet getBinding still finds the
        // binding from the root.
        assertNull(album.getRoot().getTag());
        assertSame(album, DataBindingUtil.getBinding(album.getRoot()));

        assertEquals("viewModel", DataBindingUtil.convertBrIdToString(BR.viewModel));
        // A platform layout has no data-binding tags, so no binding is known for it and inflate
        // returns null.
        assertNull(DataBindingUtil.inflate(inflater, android.R.layout.simple_list_item_1, null, false));

        View untagged = new FrameLayout(context);
        try {
            // The mapper is called directly on a bare FrameLayout, which carries no layout tag, so
            // the tag check is what must throw.
            new DataBinderMapperImpl().getDataBinder(null, untagged, R.layout.fragment_register);
            fail("untagged view accepted");
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }
}
