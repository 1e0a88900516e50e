/*
 * Signs in as bob with fine location granted and GPS enabled, opens NearbyFragment and reads
 * NearbyItemViewModel items from its BindingRecyclerViewAdapter. With a last-known GPS fix the
 * list holds two users sorted nearest first, and the first row shows the item's distance text.
 * With no fix the list stays empty.
 */
package com.ja.openchat.viewmodels;

import static com.ja.openchat.viewmodels.SignedIn.open;
import static com.ja.openchat.ui.LaunchSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ja.openchat.R;
import com.ja.openchat.ui.contact.NearbyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/** NearbyViewModel (PagedViewModel, NearbyItemViewModel, item_nearby) on NearbyFragment, as bob. */
@RunWith(RobolectricTestRunner.class)
public class NearbyViewModelTest {
    // Read per test: a field initialiser would still see the previous test's application.
    private Application app;
    private LocationManager locationManager;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SignedIn.as("bob");
        // Without this grant the screen would not be allowed to read the location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // An enabled GPS provider is needed for its last-known fix to be available.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void listsUsersNearTheKnownLocationNearestFirst() throws InterruptedException {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.91); // bob's place in Beijing: alice ~700 m, frank a few km
        here.setLongitude(116.41);
        // The fix gets a current timestamp instead of the default of zero.
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        RecyclerView list = open(NearbyFragment.class, null).findViewById(R.id.recycler_view);
        BindingRecyclerViewAdapter<NearbyItemViewModel> adapter = adapter(list);
        // Users arrive from the server asynchronously, so the count is polled.
        waitFor(() -> adapter.getItemCount() == 2);
        NearbyItemViewModel first = adapter.getAdapterItem(0);
        NearbyItemViewModel second = adapter.getAdapterItem(1);
        assertEquals("Alice Wang", first.name);
        assertEquals("Frank Zhao", second.name);
        // Order is by the raw distance, smallest first.
        assertTrue(first.info.distance < second.info.distance);

        // A measure and layout create the row views so the first row's text can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row's third child shows the formatted distance held by the item.
        assertEquals(first.distance, ((TextView) ((ViewGroup) row).getChildAt(2)).getText().toString());
    }

    @Test
    public void noKnownLocationGivesAnEmptyList() {
        Activity activity = open(NearbyFragment.class, null);
        // Runs pending main-thread work first, so the empty list is the settled result and not
        // just an early read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(0, adapter(list).getItemCount());
    }

    @SuppressWarnings("unchecked")
    private static BindingRecyclerViewAdapter<NearbyItemViewModel> adapter(RecyclerView list) {
        // The cast is unchecked because the adapter's item type is lost at runtime.
        return (BindingRecyclerViewAdapter<NearbyItemViewModel>) list.getAdapter();
    }
}
